/*
 * Holds String values for one form. Most fields are bound as READONLY views, and only xcJjcdDm and
 * xcLxDm are spinners, on list ids 2005 and 2007. Every field is a String, including the time
 * fields, so no date type or format is applied here. toString lists every field under the label
 * XcQkView.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.ViewId;

public class XcQkVO extends XcVO{
	@Excluded
	private static final long serialVersionUID = -5991090191096347272L;
	
	/**
	 * fkZhsj, like sdsj, jssj and fksj below, is a READONLY String with no DATE type, so its text
	 * is kept exactly as set.
	 */
	@ViewId(id = R.id.fkZhsj,type=READONLY)
	private String fkZhsj;
	
	/**
	 * Spinner on list 2005; it is one of the two fields in this class that is not READONLY.
	 */
	@ViewId(id = R.id.xcJjcdDm,type=SPINNER, lovId=2005)
	private String xcJjcdDm;
	
	/**
	 * 姓名
	 */
	@ViewId(id = R.id.name,type=READONLY)
	private String name;
	
	/**
	 * Spinner on list 2007; with xcJjcdDm it is the only other spinner in this class.
	 */
	@ViewId(id = R.id.xcLxDm,type=SPINNER, lovId=2007)
	private String xcLxDm;
	
	/**
	 * 身份证号码
	 */
	@ViewId(id = R.id.sfzhm,type=READONLY)
	private String sfzhm;
	
	@ViewId(id = R.id.sdsj,type=READONLY)
	private String sdsj;
	
	@ViewId(id = R.id.jssj,type=READONLY)
	private String jssj;
	
	/**
	 * 反馈时间
	 */
	@ViewId(id = R.id.fksj,type=READONLY)
	private String fksj;
	/**
	 * 发送地
	 */
	@ViewId(id = R.id.fsd,type=READONLY)
	private String fsd;
	
	/**
	 * 接收地
	 */
	@ViewId(id = R.id.jsd,type=READONLY)
	private String jsd;
	
	@ViewId(id = R.id.xcx,type=READONLY)
	private String xcx;
	
	/**
	 * The field is spelled xcbc, but its accessors are getXcBc and setXcBc, so JavaBeans-style
	 * tools that work from accessor names see the property as xcBc.
	 */
	@ViewId(id = R.id.xcbc,type=READONLY)
	private String xcbc;

	public String getFkZhsj() {
		return fkZhsj;
	}

	public void setFkZhsj(String fkZhsj) {
		this.fkZhsj = fkZhsj;
	}

	public String getXcJjcdDm() {
		return xcJjcdDm;
	}

	public void setXcJjcdDm(String xcJjcdDm) {
		this.xcJjcdDm = xcJjcdDm;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getXcLxDm() {
		return xcLxDm;
	}

	public void setXcLxDm(String xcLxDm) {
		this.xcLxDm = xcLxDm;
	}

	public String getSfzhm() {
		return sfzhm;
	}

	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}

	public String getSdsj() {
		return sdsj;
	}

	public void setSdsj(String sdsj) {
		this.sdsj = sdsj;
	}

	public String getJssj() {
		return jssj;
	}

	public void setJssj(String jssj) {
		this.jssj = jssj;
	}

	public String getFksj() {
		return fksj;
	}

	public void setFksj(String fksj) {
		this.fksj = fksj;
	}

	public String getFsd() {
		return fsd;
	}

	public void setFsd(String fsd) {
		this.fsd = fsd;
	}

	public String getJsd() {
		return jsd;
	}

	public void setJsd(String jsd) {
		this.jsd = jsd;
	}

	public String getXcx() {
		return xcx;
	}

	public void setXcx(String xcx) {
		this.xcx = xcx;
	}

	public String getXcBc() {
		return xcbc;
	}

	public void setXcBc(String xcBc) {
		this.xcbc = xcBc;
	}

	/**
	 * xcbc is printed under the key xcBc, which matches the accessor names rather than the field.
	 */
	@Override
	public String toString() {
		return "XcQkView [fkZhsj=" + fkZhsj + ", fksj=" + fksj + ", fsd=" + fsd + ", jsd=" + jsd + ", jssj=" + jssj
				+ ", name=" + name + ", sdsj=" + sdsj + ", sfzhm=" + sfzhm + ", xcBc=" + xcbc + ", xcJjcdDm=" + xcJjcdDm
				+ ", xcLxDm=" + xcLxDm + ", xcx=" + xcx + "]";
	}

}
