/*
 * Holds one check record: date, unit, unit phone and doctor as free input, plus three required
 * spinner fields (bycs, jcff, jcjg), each naming its own lovId and stored as a String. The other
 * values carry no view annotation: bsbgdbh, hjdyzbm, xjzdyzbm, sjrlxdh, needTb, tbh, id, uuid,
 * pipbh and the LgVO user name and region. Accessors pass values through unchanged. toString
 * prints every instance field in alphabetical order.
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
 * 孕后宣教
 * 
 */

@SuppressWarnings("serial")
public class MobileFloatInByjyVO extends LgVO implements InputType,
		ItemLovid {

	@Excluded
	private static final long serialVersionUID = 4004232744658726854L;

	/**
	 * jcrq has a DATE view but, unlike bycs, jcff and jcjg, no nullAble = false rule.
	 */
	@ViewId(id = R.id.check_time, type = DATE)
	private Date jcrq;

	private String bsbgdbh;

	/**
	 * 户籍地医政编码
	 */
	private String hjdyzbm;

	private Long id;

	/**
	 * All three required spinners use validation type 4, and each names a distinct lovId: 2012
	 * here, 2013 for jcff and 2052 for jcjg.
	 */
	@Validation(name = "避孕措施", nullAble = false, type = 4)
	@ViewId(id = R.id.bycs, lovId = 2012, type = SPINNER)
	private String bycs;

	@ViewId(id = R.id.check_unit, type = TEXT)
	private String jcdw;

	/**
	 * Bound to a NUMBER view yet kept as a String, so this class does no numeric conversion, and
	 * any leading zeros in the text survive.
	 */
	@ViewId(id = R.id.check_tel, type = NUMBER)
	private String jcdwdh;

	@Validation(name = "检查方法", nullAble = false, type = 4)
	@ViewId(id = R.id.check_method, lovId = 2013, type = SPINNER)
	private String jcff;

	@Validation(name = "检查结果", nullAble = false, type = 4)
	@ViewId(id = R.id.check_result, lovId = 2052, type = SPINNER)
	private String jcjg;

	@ViewId(id = R.id.check_doctor, type = TEXT)
	private String jcys;

	/**
	 * needTb is a Long and tbh a String. Neither is annotated, and this class never reads one to
	 * decide the other.
	 */
	private Long needTb;

	private String pipbh;

	private String sjrlxdh;

	private String tbh;

	/**
	 * Protected, unlike the other private fields, so subclasses can write the user name and region
	 * directly.
	 */
	protected String userName;

	protected String userRegion;
	private String uuid;

	/**
	 * 现居住地医政编码
	 */
	private String xjzdyzbm;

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

	public String getBsbgdbh() {
		return bsbgdbh;
	}

	public void setBsbgdbh(String bsbgdbh) {
		this.bsbgdbh = bsbgdbh;
	}

	public String getHjdyzbm() {
		return hjdyzbm;
	}

	public void setHjdyzbm(String hjdyzbm) {
		this.hjdyzbm = hjdyzbm;
	}

	public String getXjzdyzbm() {
		return xjzdyzbm;
	}

	public void setXjzdyzbm(String xjzdyzbm) {
		this.xjzdyzbm = xjzdyzbm;
	}

	public String getSjrlxdh() {
		return sjrlxdh;
	}

	public void setSjrlxdh(String sjrlxdh) {
		this.sjrlxdh = sjrlxdh;
	}

	public String getBycs() {
		return bycs;
	}

	public void setBycs(String bycs) {
		this.bycs = bycs;
	}

	public String getJcff() {
		return jcff;
	}

	public void setJcff(String jcff) {
		this.jcff = jcff;
	}

	public String getJcjg() {
		return jcjg;
	}

	public void setJcjg(String jcjg) {
		this.jcjg = jcjg;
	}

	public String getJcys() {
		return jcys;
	}

	public void setJcys(String jcys) {
		this.jcys = jcys;
	}

	public String getJcdw() {
		return jcdw;
	}

	public void setJcdw(String jcdw) {
		this.jcdw = jcdw;
	}

	public String getJcdwdh() {
		return jcdwdh;
	}

	public void setJcdwdh(String jcdwdh) {
		this.jcdwdh = jcdwdh;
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

	public Date getJcrq() {
		return jcrq;
	}

	public void setJcrq(Date jcrq) {
		this.jcrq = jcrq;
	}

	@Override
	public String toString() {
		return "MobileFloatInByjyVO [bsbgdbh=" + bsbgdbh + ", bycs=" + bycs
				+ ", hjdyzbm=" + hjdyzbm + ", id=" + id + ", jcdw=" + jcdw
				+ ", jcdwdh=" + jcdwdh + ", jcff=" + jcff + ", jcjg=" + jcjg
				+ ", jcrq=" + jcrq + ", jcys=" + jcys + ", needTb=" + needTb
				+ ", pipbh=" + pipbh + ", sjrlxdh=" + sjrlxdh + ", tbh=" + tbh
				+ ", userName=" + userName + ", userRegion=" + userRegion
				+ ", uuid=" + uuid + ", xjzdyzbm=" + xjzdyzbm + "]";
	}

}
