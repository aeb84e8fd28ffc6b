/*
 * Holds one surgery-service entry: required spinners for service location type, surgery service
 * type and service organization type, a required organization name, and a surgery date with no
 * validation rule. id, uuid, pipbh, ssfwbh, needTb, tbh and the LgVO user name and region carry no
 * view annotation. Accessors copy values in and out unchanged, and toString lists every instance
 * field alphabetically.
 */
package com.th.mobile.collection.android.vo.lg;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.ItemLovid;

import java.sql.Date;

@SuppressWarnings("serial")
public class MobileFloatInSsfwVO extends LgVO implements  InputType , ItemLovid{

	@Excluded
	private static final long serialVersionUID = 5018553160223561999L;

	private Long id;
	private String uuid;
	private String pipbh;
	/**
	 * ssfwbh has no annotation. The fwdlx field below uses the same R.id.fwdlx view id as
	 * MobileFloatInHySyVO but names lovId 2054 instead of 2010, so the same view id is paired with
	 * a different list id in each class. All four validated fields in this class use type 4.
	 */
	private String ssfwbh;
	/**
	 * 服务地类型.2054
	 */
	
	@Validation(name = "服务地类型", nullAble = false, type = 4)
	@ViewId(id = R.id.fwdlx, lovId =2054, type = SPINNER)
	private String fwdlx;
	
	
	/**
	 * 手术服务类型.2053
	 */
	
		@Validation(name = "手术服务类型", nullAble = false, type = 4)
	@ViewId(id = R.id.ssfwlx, lovId = 2053, type = SPINNER)
	private String ssfwlx;
	
	/**
	 * 时间
	 */
	@ViewId(id = R.id.ssrq, type = DATE)
	private Date ssrq;
	
	/**
	 * 服务机构名称
	 */
	
		@Validation(name = "服务机构名称", nullAble = false, type = 4)
	@ViewId(id = R.id.fwjgmc, type = TEXT)
	private String fwjgmc;
	
	/**
	 * 服务机构类型.16
	 */
		@Validation(name = "服务机构类型", nullAble = false, type = 4)
	@ViewId(id = R.id.fwjglx, lovId =16, type = SPINNER)
	private String fwjglx;
	
	
	
	
	/**
	 * needTb and tbh repeat the pair found in the other In forms in this package: a Long and a
	 * String, both without annotations.
	 */
	private Long needTb;
	private String tbh;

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

	public String getSsfwbh() {
		return ssfwbh;
	}

	public void setSsfwbh(String ssfwbh) {
		this.ssfwbh = ssfwbh;
	}

	public String getFwdlx() {
		return fwdlx;
	}

	public void setFwdlx(String fwdlx) {
		this.fwdlx = fwdlx;
	}

	public String getSsfwlx() {
		return ssfwlx;
	}

	public void setSsfwlx(String ssfwlx) {
		this.ssfwlx = ssfwlx;
	}

	public Date getSsrq() {
		return ssrq;
	}

	public void setSsrq(Date ssrq) {
		this.ssrq = ssrq;
	}

	public String getFwjgmc() {
		return fwjgmc;
	}

	public void setFwjgmc(String fwjgmc) {
		this.fwjgmc = fwjgmc;
	}

	public String getFwjglx() {
		return fwjglx;
	}

	public void setFwjglx(String fwjglx) {
		this.fwjglx = fwjglx;
	}

	public Long getNeedTb() {
		return needTb;
	}

	public void setNeedTb(Long needTb) {
		this.needTb = needTb;
	}

	public String getTbh() {
		return tbh;
	}

	public void setTbh(String tbh) {
		this.tbh = tbh;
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

	/**
	 * Declared last, after their accessors. They are protected, so subclasses may assign them
	 * directly.
	 */
	protected String userRegion;
	protected String userName;

	@Override
	public String toString() {
		return "MobileFloatInSsfwVO [fwdlx=" + fwdlx + ", fwjglx=" + fwjglx
				+ ", fwjgmc=" + fwjgmc + ", id=" + id + ", needTb=" + needTb
				+ ", pipbh=" + pipbh + ", ssfwbh=" + ssfwbh + ", ssfwlx="
				+ ssfwlx + ", ssrq=" + ssrq + ", tbh=" + tbh + ", userName="
				+ userName + ", userRegion=" + userRegion + ", uuid=" + uuid
				+ "]";
	}

	
}
