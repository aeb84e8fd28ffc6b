/*
 * Holds one row of the znxxItems list in XcRequestVO as ten String values with plain getters and
 * setters. None of its fields carries @ViewId, so this class declares no view binding, input type
 * or list id for them.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.annotation.Excluded;

public class ZnxxItemVO extends XcVO {
	@Excluded
	private static final long serialVersionUID = 4477715149769009491L;

	/**
	 * Dates such as fyJsRq, fyKsRq and znCsRq are kept as raw Strings. Nothing here checks their
	 * format or that an end date falls after a start date.
	 */
	private String fyJsRq;
	
	private String fyJsyyDm;
	
	private String fyKsRq;

	private String xygxDm;
	
	private String znCsRq;
	
	/**
	 * The Dm fields hold codes as text. No list id is attached to them here, unlike the spinner
	 * fields in the other classes of this package.
	 */
	private String znCsZcsxDm;
	
	private String znDqJkzkDm;
	
	/**
	 * The same name as the NUMBER field in SyqkXxVO, but here it has no annotation and is stored
	 * as plain text.
	 */
	private String znHc;
	
	private String znXb;
	
	private String znXm;

	public String getZnXm() {
		return znXm;
	}

	public void setZnXm(String znXm) {
		this.znXm = znXm;
	}

	public String getZnHc() {
		return znHc;
	}

	public void setZnHc(String znHc) {
		this.znHc = znHc;
	}


	public String getZnXb() {
		return znXb;
	}

	public void setZnXb(String znXb) {
		this.znXb = znXb;
	}


	public String getZnCsZcsxDm() {
		return znCsZcsxDm;
	}

	public void setZnCsZcsxDm(String znCsZcsxDm) {
		this.znCsZcsxDm = znCsZcsxDm;
	}

	
	public String getFyKsRq() {
		return fyKsRq;
	}

	public void setFyKsRq(String fyKsRq) {
		this.fyKsRq = fyKsRq;
	}


	public String getZnCsRq() {
		return znCsRq;
	}

	public void setZnCsRq(String znCsRq) {
		this.znCsRq = znCsRq;
	}

	public String getXygxDm() {
		return xygxDm;
	}

	public void setXygxDm(String xygxDm) {
		this.xygxDm = xygxDm;
	}

	public String getFyJsRq() {
		return fyJsRq;
	}

	public void setFyJsRq(String fyJsRq) {
		this.fyJsRq = fyJsRq;
	}

	public String getZnDqJkzkDm() {
		return znDqJkzkDm;
	}

	public void setZnDqJkzkDm(String znDqJkzkDm) {
		this.znDqJkzkDm = znDqJkzkDm;
	}

	public String getFyJsyyDm() {
		return fyJsyyDm;
	}

	public void setFyJsyyDm(String fyJsyyDm) {
		this.fyJsyyDm = fyJsyyDm;
	}

	/**
	 * Prints all ten fields in name order under the label ZnxxItemView.
	 */
	@Override
	public String toString() {
		return "ZnxxItemView [fyJsRq=" + fyJsRq + ", fyJsyyDm=" + fyJsyyDm + ", fyKsRq=" + fyKsRq + ", xygxDm=" + xygxDm
				+ ", znCsRq=" + znCsRq + ", znCsZcsxDm=" + znCsZcsxDm + ", znDqJkzkDm=" + znDqJkzkDm + ", znHc=" + znHc
				+ ", znXb=" + znXb + ", znXm=" + znXm + "]";
	}

}
