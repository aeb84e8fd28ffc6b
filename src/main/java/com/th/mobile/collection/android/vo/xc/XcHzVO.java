/*
 * Holds text values for one form; three fields bind to views through @ViewId. fkNr and xcjg carry
 * @Validation with nullAble=false, and no other class in this package does. xcjg has a validation
 * rule but no view binding, so it gets its value only through setXcjg.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;

public class XcHzVO extends XcVO {

	@Excluded
	private static final long serialVersionUID = -3080207396067900941L;
	
	//反馈内容
	@Validation(type=4,nullAble=false,name = "\u53cd\u9988\u5185\u5bb9")
	@ViewId(id = R.id.fkNr,type=TEXT)
	private String fkNr;

	/**
	 * A spinner on list 2006; cwcrQtYy below is a free TEXT field next to it.
	 */
	@ViewId(id = R.id.cwcrYyDm,type=SPINNER, lovId=2006)
	private String cwcrYyDm;
	
	/**
	 * 其他原因
	 */
	@ViewId(id = R.id.cwcrQtYy,type=TEXT)
	private String cwcrQtYy;

	/**
	 * This rule has type=0, while the one on fkNr has type=4; its name attribute is written as
	 * Unicode escapes.
	 */
	@Validation(type=0,nullAble=false,name = "\u534f\u67e5\u7ed3\u679c")
	private String xcjg;
	
	public String getFkNr() {
		return fkNr;
	}

	public void setFkNr(String fkNr) {
		this.fkNr = fkNr;
	}

	public String getCwcrYyDm() {
		return cwcrYyDm;
	}

	public void setCwcrYyDm(String cwcrYyDm) {
		this.cwcrYyDm = cwcrYyDm;
	}

	public String getCwcrQtYy() {
		return cwcrQtYy;
	}

	public void setCwcrQtYy(String cwcrQtYy) {
		this.cwcrQtYy = cwcrQtYy;
	}

	public String getXcjg() {
		return xcjg;
	}

	public void setXcjg(String xcjg) {
		this.xcjg = xcjg;
	}

	/**
	 * The printed label is XcHzRequestVO, not the class name.
	 */
	@Override
	public String toString() {
		return "XcHzRequestVO [cwcrQtYy=" + cwcrQtYy + ", cwcrYyDm=" + cwcrYyDm + ", fkNr=" + fkNr + ", xcjg=" + xcjg
				+ "]";
	}

}
