/*
 * Carries the signed-in user: account name, password, region number, phone, device identifiers,
 * state code, roles, session identifier and the Region object. Unlike the persisted value classes
 * beside it, it has no Table or Column annotations; only serialVersionUID is marked Excluded.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 登录用户，以JSON缓存在"user"下
 */
public class UserInfo extends VO {

	@Excluded
	private static final long serialVersionUID = 3418224934468870154L;

	/** 用户名 */
	private String userName;
	/** 密码(登录前替换为摘要) */
	private String pwd;
	/** 区域编号 */
	private String bh;
	/** 手机号 */
	private String tel;
	private String imei;
	private String imsi;
	/** 用户状态码 */
	private Integer state;
	/** 角色，以";"分隔 */
	private String permission;
	/** 会话标识，随每次远程调用发送 */
	private String sessionId;
	/** 所属区域 */
	private Region region;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	/**
	 * Roles come as one ;-separated string, e.g. "1;2", and are returned unsplit.
	 */
	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * region and bh are separate fields; setting one does not update the other, so a caller that
	 * changes the region sets both.
	 */
	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}
}
