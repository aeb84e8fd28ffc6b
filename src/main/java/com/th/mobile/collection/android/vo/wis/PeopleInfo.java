/*
 * Indexes one person in the WisVO family: local id, PIP person number, uuid, name, ID card number,
 * birth date, photo path, operation type and a local version. Columns map to PEOPLE_INFO with id
 * as the primary key. Its id, uuid and opType accessors override the supertype's, and
 * getPipRecordId returns null for every instance.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;

import java.util.Date;

/**
 * 人员索引信息，每个人一行
 */
@Table(name = "PEOPLE_INFO", pk = "id")
public class PeopleInfo extends WisVO {

	@Excluded
	private static final long serialVersionUID = -3350985405434566014L;

	@Column(name = "ID")
	@Excluded
	private Long id;

	/** PIP人员编号 */
	@Column(name = "PIP_ID")
	private Long pipId;

	/** 人员uuid */
	@Column(name = "UUID")
	private String uuid;

	/** 姓名 */
	@Column(name = "NAME")
	private String name;

	/** 身份证号 */
	@Column(name = "CARD")
	private String card;

	/** 出生日期 */
	@Column(name = "BIRTH")
	private Date birth;

	/** 照片路径 */
	@Column(name = "PH_PATH")
	private String phPath;

	/** 操作类型 */
	@Column(name = "OP_TYPE")
	private Integer opType;

	/** 本地版本号 */
	@Column(name = "VERSION")
	private Long version;

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * pipId is the PIP person number, distinct from id, the local row key, and from the record
	 * number that getPipRecordId leaves null.
	 */
	public Long getPipId() {
		return pipId;
	}

	public void setPipId(Long pipId) {
		this.pipId = pipId;
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public Date getBirth() {
		return birth;
	}

	public void setBirth(Date birth) {
		this.birth = birth;
	}

	public String getPhPath() {
		return phPath;
	}

	public void setPhPath(String phPath) {
		this.phPath = phPath;
	}

	@Override
	public Integer getOpType() {
		return opType;
	}

	@Override
	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	/**
	 * version is a Long, so a person whose version was never set returns null, not 0.
	 */
	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	/**
	 * 索引信息没有PIP记录编号
	 */
	@Override
	public Long getPipRecordId() {
		return null;
	}
}
