/*
 * Holds a second person's values, each name prefixed zf and bound through @ViewId as in
 * YlfvGaxxVO. It uses the same list ids 101, 7, 8 and 2055, plus list 510101 for zfSfzjlxDm. The
 * region value is spread over two REGION fields, zfHjdXzqhDm and zfHjdXzqh, and there is no
 * detail-address text field. XcRequestVO holds one instance of this class as zfXx.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.ViewId;

public class ZfXxVO extends XcVO {

	@Excluded
	private static final long serialVersionUID = -2216675767695410543L;

	/**
	 * 姓名
	 */
	@ViewId(id = R.id.zfXm, type = TEXT)
	private String zfXm;

	/**
	 * 身份证号码
	 */
	@ViewId(id = R.id.zfSfzjHm, type = SFZ_NUM)
	private String zfSfzjHm;

	/**
	 * 出生日期
	 */
	@ViewId(id = R.id.zfCsRq, type = DATE)
	private String zfCsRq;

	/**
	 * 民族代码
	 */
	@ViewId(id = R.id.zfMzDm, type = SPINNER, lovId = 101)
	private String zfMzDm;

	/**
	 * 户口性质
	 */
	@ViewId(id = R.id.zfHkxzDm, type = SPINNER, lovId = 7)
	private String zfHkxzDm;

	/**
	 * 婚育情况代码
	 */
	@ViewId(id = R.id.zfHyzkDm, type = SPINNER, lovId = 8)
	private String zfHyzkDm;

	/**
	 * 学历代码
	 */
	@ViewId(id = R.id.zfXlDm, type = SPINNER, lovId = 2055)
	private String zfXlDm;

	/**
	 * 户籍地区划
	 */
	@ViewId(codeId = R.id.zfHjdXzqhDm, id = R.id.zfHjdXzqhDm, rootBh = "0", type = REGION)
	private String zfHjdXzqhDm;

	/**
	 * This REGION binding sets no codeId, nameId or rootBh. zfHjdXzqhDm above sets codeId and
	 * rootBh "0" but no nameId, while YlfvGaxxVO points nameId at a separate text view.
	 */
	@ViewId(id = R.id.zfHjdXzqh, type = REGION)
	private String zfHjdXzqh;

	/**
	 * 证件类型代码
	 */
	@ViewId(id = R.id.zfSfzjlxDm, type = SPINNER, lovId = 510101)
	private String zfSfzjlxDm;

	/**
	 * Every accessor here reads or writes its field directly, with no checks.
	 */
	public String getZfXm() {
		return zfXm;
	}

	public void setZfXm(String zfXm) {
		this.zfXm = zfXm;
	}

	public String getZfSfzjHm() {
		return zfSfzjHm;
	}

	public void setZfSfzjHm(String zfSfzjHm) {
		this.zfSfzjHm = zfSfzjHm;
	}

	public String getZfCsRq() {
		return zfCsRq;
	}

	public void setZfCsRq(String zfCsRq) {
		this.zfCsRq = zfCsRq;
	}

	public String getZfMzDm() {
		return zfMzDm;
	}

	public void setZfMzDm(String zfMzDm) {
		this.zfMzDm = zfMzDm;
	}

	public String getZfHkxzDm() {
		return zfHkxzDm;
	}

	public void setZfHkxzDm(String zfHkxzDm) {
		this.zfHkxzDm = zfHkxzDm;
	}

	public String getZfHyzkDm() {
		return zfHyzkDm;
	}

	public void setZfHyzkDm(String zfHyzkDm) {
		this.zfHyzkDm = zfHyzkDm;
	}

	public String getZfXlDm() {
		return zfXlDm;
	}

	public void setZfXlDm(String zfXlDm) {
		this.zfXlDm = zfXlDm;
	}

	public String getZfHjdXzqhDm() {
		return zfHjdXzqhDm;
	}

	public void setZfHjdXzqhDm(String zfHjdXzqhDm) {
		this.zfHjdXzqhDm = zfHjdXzqhDm;
	}

	public String getZfHjdXzqh() {
		return zfHjdXzqh;
	}

	public void setZfHjdXzqh(String zfHjdXzqh) {
		this.zfHjdXzqh = zfHjdXzqh;
	}

	public String getZfSfzjlxDm() {
		return zfSfzjlxDm;
	}

	public void setZfSfzjlxDm(String zfSfzjlxDm) {
		this.zfSfzjlxDm = zfSfzjlxDm;
	}

	/**
	 * Prints the fields in name order under the label ZfXxView; unset fields print as null.
	 */
	@Override
	public String toString() {
		return "ZfXxView [zfCsRq=" + zfCsRq + ", zfHjdXzqh=" + zfHjdXzqh + ", zfHjdXzqhDm=" + zfHjdXzqhDm
				+ ", zfHkxzDm=" + zfHkxzDm + ", zfHyzkDm=" + zfHyzkDm + ", zfMzDm=" + zfMzDm + ", zfSfzjHm=" + zfSfzjHm
				+ ", zfSfzjlxDm=" + zfSfzjlxDm + ", zfXlDm=" + zfXlDm + ", zfXm=" + zfXm + "]";
	}

}
