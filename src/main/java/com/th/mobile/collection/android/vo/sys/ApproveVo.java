/*
 * A request body sent to the authentication service, with a numeric request type and four string
 * fields. Values are stored exactly as given.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 发往CSP认证服务的请求，空值的键不发送
 */
public class ApproveVo extends VO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = 5014655637862906217L;

	/** 请求类型：2001激活，2002认证 */
	private int type;
	/** 联网标识 */
	private String linkid;
	/** 应用码 */
	private String appcode;
	/** 手机号 */
	private String tel;
	/**
	 * Taken as given; this class does not check its format.
	 */
	private String imei;

	public ApproveVo() {
	}

	/**
	 * Sets only tel and imei. type stays 0, which is neither request code, so setType must be
	 * called before sending; linkid and appcode stay null.
	 */
	public ApproveVo(String tel, String imei) {
		this.tel = tel;
		this.imei = imei;
	}

	/**
	 * A primitive int, so an unset type reads as 0 rather than null.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public String getAppcode() {
		return appcode;
	}

	public void setAppcode(String appcode) {
		this.appcode = appcode;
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
}
