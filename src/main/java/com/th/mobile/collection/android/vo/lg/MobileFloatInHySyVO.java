/*
 * Holds one childbirth entry. Four optional inputs (jcrq, hyzs, mcyjrq, hyzcsx) come first,
 * followed by required fields for pregnancy outcome, service location type, sons and daughters
 * born this time, child order, birth date, policy attribute and birth health status. Spinner
 * fields keep a String and name a lovId, count fields keep the text of NUMBER views, and dates are
 * java.sql.Date. id, uuid, pipbh, needTb, tbh and the LgVO user name and region carry no view
 * annotation. All accessors store and return fields unchanged, and toString lists every instance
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
public class MobileFloatInHySyVO extends LgVO implements InputType,
		ItemLovid {

	@Excluded
	private static final long serialVersionUID = 2568420856980677300L;

	private Long id;
	private String uuid;

	private String pipbh;
	
	@ViewId(id = R.id.jcrq, type = DATE)
	private Date jcrq;
	
	
	/**
	 * hyzs comes from a NUMBER view but is stored as a String.
	 */
	@ViewId(id = R.id.hyzs, type = NUMBER)
	private String hyzs;
	
	@ViewId(id = R.id.mcyjrq, type = DATE)
	private Date mcyjrq;
	
	/**
	 * hyzcsx and the required zcsx both name lovId 17. Only zcsx carries a validation rule.
	 */
	@ViewId(id =R.id.hyzcsx, lovId = 17, type = SPINNER)
	private String hyzcsx;
	
	/**
	 * rsjg, fwdlx, the two birth counts and znhc use validation type 5, while syrq uses type 1 and
	 * zcsx and csjkzk use type 4.
	 */
	@Validation(name = "妊娠结果", nullAble = false, type = 5)
	@ViewId(id = R.id.rsjg, lovId = 10, type = SPINNER)
	private String rsjg;
	
	/**
	 * 服务地类型
	 */
	@Validation(name = "服务地类型", nullAble = false, type = 5)
	@ViewId(id = R.id.fwdlx, lovId = 2010, type = SPINNER)
	private String fwdlx;

	
	
	/**
	 * Sons and daughters are two separate strings. Nothing in this class sums them or checks them
	 * against znhc, so a caller that needs a total must parse both.
	 */
	@Validation(name = "本次出生儿子数", nullAble = false, type = 5)
	@ViewId(id = R.id.bccsezs, type = NUMBER)
	private String bccsezs;
	@Validation(name = "本次出生女儿数", nullAble = false, type = 5)
	@ViewId(id = R.id.bccsnes, type = NUMBER)
	private String bccsnes;
	
	@Validation(name = "子女孩次", nullAble = false, type = 5)
	@ViewId(id = R.id.znhc, type = NUMBER)
	private String znhc;
	
	/**
	 * syrq is the required birth date, distinct from jcrq and mcyjrq above, which have no
	 * validation rule.
	 */
	@Validation(name = "生育日期", nullAble = false, type = 1)
	@ViewId(id = R.id.syrq, type = DATE)
	private Date syrq;
	
	@Validation(name = "政策属性", nullAble = false, type = 4)
	@ViewId(id = R.id.zcsx, lovId = 17, type = SPINNER)
	private String zcsx;
	
	
	@Validation(name = "出生健康状况", nullAble = false, type = 4)
	@ViewId(id = R.id.csjkzk, lovId = 11, type = SPINNER)
	private String csjkzk;
	
	
	/**
	 * needTb and tbh have no annotations and are handled only by their accessors and toString in
	 * this class.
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

	/**
	 * Declared mid-class, after the pipbh accessors. They are protected, as in the sibling forms,
	 * so subclasses may write them directly.
	 */
	protected String userName;

	protected String userRegion;

	public Date getJcrq() {
		return jcrq;
	}

	public void setJcrq(Date jcrq) {
		this.jcrq = jcrq;
	}

	public String getHyzs() {
		return hyzs;
	}

	public void setHyzs(String hyzs) {
		this.hyzs = hyzs;
	}

	public Date getMcyjrq() {
		return mcyjrq;
	}

	public void setMcyjrq(Date mcyjrq) {
		this.mcyjrq = mcyjrq;
	}

	public String getHyzcsx() {
		return hyzcsx;
	}

	public void setHyzcsx(String hyzcsx) {
		this.hyzcsx = hyzcsx;
	}

	

	public String getRsjg() {
		return rsjg;
	}

	public void setRsjg(String rsjg) {
		this.rsjg = rsjg;
	}

	public String getFwdlx() {
		return fwdlx;
	}

	public void setFwdlx(String fwdlx) {
		this.fwdlx = fwdlx;
	}

	public String getBccsezs() {
		return bccsezs;
	}

	public void setBccsezs(String bccsezs) {
		this.bccsezs = bccsezs;
	}

	public String getBccsnes() {
		return bccsnes;
	}

	public void setBccsnes(String bccsnes) {
		this.bccsnes = bccsnes;
	}

	public String getZnhc() {
		return znhc;
	}

	public void setZnhc(String znhc) {
		this.znhc = znhc;
	}

	public Date getSyrq() {
		return syrq;
	}

	public void setSyrq(Date syrq) {
		this.syrq = syrq;
	}

	public String getZcsx() {
		return zcsx;
	}

	public void setZcsx(String zcsx) {
		this.zcsx = zcsx;
	}

	public String getCsjkzk() {
		return csjkzk;
	}

	public void setCsjkzk(String csjkzk) {
		this.csjkzk = csjkzk;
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

	@Override
	public String toString() {
		return "MobileFloatInHySyVO [bccsezs=" + bccsezs + ", bccsnes="
				+ bccsnes + ", csjkzk=" + csjkzk + ", fwdlx=" + fwdlx
				+ ", hyzcsx=" + hyzcsx + ", hyzs=" + hyzs + ", id=" + id
				+ ", jcrq=" + jcrq + ", mcyjrq=" + mcyjrq + ", needTb="
				+ needTb + ", pipbh=" + pipbh + ", rsjg=" + rsjg + ", syrq="
				+ syrq + ", tbh=" + tbh + ", userName=" + userName
				+ ", userRegion=" + userRegion + ", uuid=" + uuid + ", zcsx="
				+ zcsx + ", znhc=" + znhc + "]";
	}

	
}
