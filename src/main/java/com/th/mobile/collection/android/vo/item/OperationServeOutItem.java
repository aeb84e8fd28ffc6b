/*
 * Holds one outgoing surgery-service record with the same twelve fields as ChildServeOutItem, as
 * plain accessors on VO with no validation. Every value except id is a String stored as given, so
 * null or empty input passes through unchanged. id is a primitive long, so a record never given
 * one reads 0, not null. toString joins all fields into one bracketed line for logging.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * <p>Title OperationServeOutItem</p>
 */
public class OperationServeOutItem extends VO {

	@Excluded
	private static final long serialVersionUID = 3031597813636355434L;
    /**
     * Primitive, so 0 stands for an unset id; callers converting from the boxed ids elsewhere must
     * handle null before calling setId or unboxing will throw.
     */
    private long id;
    private String status;//状态
    private String remaintime;//剩余时间
    private String xclxdm;
    private String xm;//姓名
    private String sfzjhm;//身份证件号
    private String sdsj;
    private String xxjjcddm;
    private String fsdqh;//发送地区划
    private String fsd;
    private String jsdqh;
    private String jsd;


    public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemaintime() {
		return remaintime;
	}

	public void setRemaintime(String remaintime) {
		this.remaintime = remaintime;
	}

	public String getXclxdm() {
		return xclxdm;
	}

	public void setXclxdm(String xclxdm) {
		this.xclxdm = xclxdm;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getSfzjhm() {
		return sfzjhm;
	}

	public void setSfzjhm(String sfzjhm) {
		this.sfzjhm = sfzjhm;
	}

	public String getSdsj() {
		return sdsj;
	}

	public void setSdsj(String sdsj) {
		this.sdsj = sdsj;
	}

	public String getXxjjcddm() {
		return xxjjcddm;
	}

	public void setXxjjcddm(String xxjjcddm) {
		this.xxjjcddm = xxjjcddm;
	}

	public String getFsdqh() {
		return fsdqh;
	}

	public void setFsdqh(String fsdqh) {
		this.fsdqh = fsdqh;
	}

	public String getFsd() {
		return fsd;
	}

	public void setFsd(String fsd) {
		this.fsd = fsd;
	}

	public String getJsdqh() {
		return jsdqh;
	}

	public void setJsdqh(String jsdqh) {
		this.jsdqh = jsdqh;
	}

	public String getJsd() {
		return jsd;
	}

	public void setJsd(String jsd) {
		this.jsd = jsd;
	}

	/**
	 * Fields appear in alphabetical order of name, not declaration order; unset strings print as
	 * null and an unset id as 0.
	 */
	@Override
    public String toString() {
        return "BirthControlOutItem [fsd=" + fsd + ", fsdqh=" + fsdqh + ", id=" + id + ", jsd=" + jsd + ", jsdqh="
                + jsdqh + ", remaintime=" + remaintime + ", sdsj=" + sdsj + ", sfzjhm=" + sfzjhm + ", status=" + status
                + ", xclxdm=" + xclxdm + ", xm=" + xm + ", xxjjcddm=" + xxjjcddm + "]";
    }

}
