/*
 * Records one local save on its way through syncing: which person (uuid), which row (cardId in the
 * table named by dataType), what was done, its sync status, when it was saved and committed, and
 * by which user and region. Each instance field has a Column annotation for LOCAL_DATA_INFO, with
 * id as the primary key.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

import java.util.Date;

/**
 * 本地数据同步记录，每条保存的记录对应一行
 */
@Table(name = "LOCAL_DATA_INFO", pk = "id")
public class LocalDataInfo extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = -4409046962325727135L;

	@Column(name = "ID")
	@Excluded
	private Long id;

	/** 人员uuid */
	@Column(name = "UUID")
	private String uuid;

	/** 记录在其所在表中的id */
	@Column(name = "CARDID")
	private Integer cardId;

	/** 记录所在的表名，如PEOPLE_INFO、WISTABLE0 */
	@Column(name = "DATATYPE")
	private String dataType;

	/** 操作类型：1新增 2删除 3修改 */
	@Column(name = "OPERATETYPE")
	private Integer operateType;

	/** 状态：UNCOMMITTED、COMMITTED、SYNCHRONIZED、IGNORED */
	@Column(name = "STATUS")
	private String status;

	/** 保存时间 */
	@Column(name = "SAVETIME")
	private Date saveTime;

	/** 提交时间 */
	@Column(name = "COMMITTIME")
	private Date commitTime;

	/** 保存的用户 */
	@Column(name = "USERNAME")
	private String userName;

	/** 保存用户的区域编号 */
	@Column(name = "USERREGION")
	private String userRegion;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * cardId and dataType together locate the saved row: dataType PEOPLE_INFO with cardId 7 points
	 * at the row whose id is 7 in PEOPLE_INFO.
	 */
	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * The code is an Integer, so a record whose type was never set returns null, not 0.
	 */
	public Integer getOperateType() {
		return operateType;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	/**
	 * Any string is accepted; the setter does not check it against the states listed on the field.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(Date saveTime) {
		this.saveTime = saveTime;
	}

	/**
	 * commitTime is independent of saveTime and stays null until it is set.
	 */
	public Date getCommitTime() {
		return commitTime;
	}

	public void setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserRegion() {
		return userRegion;
	}

	public void setUserRegion(String userRegion) {
		this.userRegion = userRegion;
	}
}
