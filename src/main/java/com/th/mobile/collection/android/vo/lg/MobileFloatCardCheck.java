/*
 * Holds one record made of a required check date, the free-text fields bz, dbwh and hyzmhm
 * annotated with layout views, and the unannotated values comindex, yzyh, yzdbm and livStat_Id.
 * id, uuid, pipbh and the user name and region demanded by LgVO tie the record to its owner and
 * storage. Every getter and setter reads or writes its field as is, with no checks. toString lists
 * every instance field.
 */
package com.th.mobile.collection.android.vo.lg;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.ItemLovid;

import java.sql.Date;

/**
 * 卡证检查.
 * 
 */
public class MobileFloatCardCheck extends  LgVO implements InputType, ItemLovid {
	@Excluded
	private static final long serialVersionUID = 9120546618447070733L;

	private Long id;

	/**
	 * uuid, pipbh, userRegion and userName are protected, unlike id, so a subclass can set them
	 * without going through the accessors.
	 */
	protected String uuid;

	protected String pipbh;

	protected String userRegion;

	protected String userName;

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

	@Override
	public String getPipbh() {
		return pipbh;
	}

	@Override
	public void setPipbh(String pipbh) {
		this.pipbh = pipbh;
	}

	@ViewId(id = R.id.bz, type = TEXT)
	protected String bz;
	protected String comindex;
	@ViewId(id = R.id.dbwh, type = TEXT)
	protected String dbwh;
	/**
	 * The field is named hyzmhm while its view id is R.id.hyzmh, so the annotation, not the field
	 * name, is what names the view.
	 */
	@ViewId(id = R.id.hyzmh, type = TEXT)
	protected String hyzmhm;

	public Long getLivStat_Id() {
		return livStat_Id;
	}

	public void setLivStat_Id(Long livStat_Id) {
		this.livStat_Id = livStat_Id;
	}

	/**
	 * Declared below its accessors, which Java allows. It carries no view or validation
	 * annotation.
	 */
	private Long livStat_Id;

	public String getComindex() {
		return comindex;
	}

	public void setComindex(String comindex) {
		this.comindex = comindex;
	}

	public String getHyzmhm() {
		return hyzmhm;
	}

	public void setHyzmhm(String hyzmhm) {
		this.hyzmhm = hyzmhm;
	}

	/**
	 * yzrq is the only field in this class with a validation rule. It is marked nullAble = false
	 * with type 1, the same type given to the birth date syrq in MobileFloatInHySyVO.
	 */
	@Validation(name = "验证日期", nullAble = false, type = 1)
	@ViewId(id = R.id.yzrq, type = DATE)
	protected Date yzrq;
	protected String yzyh;
	protected String yzdbm;

	public Date getYzrq() {
		return yzrq;
	}

	public void setYzrq(Date yzrq) {
		this.yzrq = yzrq;
	}

	public String getYzyh() {
		return yzyh;
	}

	public void setYzyh(String yzyh) {
		this.yzyh = yzyh;
	}

	public String getYzdbm() {
		return yzdbm;
	}

	public void setYzdbm(String yzdbm) {
		this.yzdbm = yzdbm;
	}

	public String getDbwh() {
		return dbwh;
	}

	public void setDbwh(String dbwh) {
		this.dbwh = dbwh;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	@Override
	public String getUserRegion() {
		return userRegion;
	}

	@Override
	public void setUserRegion(String userRegion) {
		this.userRegion = userRegion;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		return "MobileFloatCardCheck [bz=" + bz + ", comindex=" + comindex
				+ ", dbwh=" + dbwh + ", hyzmhm=" + hyzmhm + ", id=" + id
				+ ", livStat_Id=" + livStat_Id +  ", pipbh="
				+ pipbh + ", userName=" + userName + ", userRegion="
				+ userRegion + ", uuid=" + uuid + ", yzdbm=" + yzdbm
				+ ", yzrq=" + yzrq + ", yzyh=" + yzyh + "]";
	}

}
