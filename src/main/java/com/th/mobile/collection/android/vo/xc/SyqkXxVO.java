/*
 * Holds six String values for one form, each tied by @ViewId to a view with a NUMBER, DATE or
 * SPINNER type. Numeric inputs are still stored as text and stay null until set. toString prints
 * all six under the label SyqkXxView.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.ViewId;

public class SyqkXxVO extends XcVO {
	@Excluded
	private static final long serialVersionUID = 7446429954614390652L;

	/**
	 * bccsEzs, bccsNes and znHc share the NUMBER type, but the class itself parses nothing, so a
	 * value such as "2" stays the string "2".
	 */
	@ViewId(id = R.id.bccsEzs, type = NUMBER)
	private String bccsEzs;
	
	@ViewId(id = R.id.bccsNes, type = NUMBER)
	private String bccsNes;

	@ViewId(id = R.id.csjkzkDm, type = SPINNER, lovId = 11)
	private String csjkzkDm;

	@ViewId(id = R.id.syRq, type = DATE)
	private String syRq;

	/**
	 * This uses the same lovId 17 as rsZcsxDm in RsXxVO.
	 */
	@ViewId(id = R.id.syZcsxDm, type = SPINNER, lovId = 17)
	private String syZcsxDm;

	/**
	 * A field of the same name, with no annotations, also exists in ZnxxItemVO.
	 */
	@ViewId(id = R.id.znHc, type = NUMBER)
	private String znHc;

	public String getBccsEzs() {
		return bccsEzs;
	}

	public void setBccsEzs(String bccsEzs) {
		this.bccsEzs = bccsEzs;
	}

	public String getBccsNes() {
		return bccsNes;
	}

	public void setBccsNes(String bccsNes) {
		this.bccsNes = bccsNes;
	}

	public String getZnHc() {
		return znHc;
	}

	public void setZnHc(String znHc) {
		this.znHc = znHc;
	}

	public String getSyRq() {
		return syRq;
	}

	public void setSyRq(String syRq) {
		this.syRq = syRq;
	}

	public String getSyZcsxDm() {
		return syZcsxDm;
	}

	public void setSyZcsxDm(String syZcsxDm) {
		this.syZcsxDm = syZcsxDm;
	}

	public String getCsjkzkDm() {
		return csjkzkDm;
	}

	public void setCsjkzkDm(String csjkzkDm) {
		this.csjkzkDm = csjkzkDm;
	}

	@Override
	public String toString() {
		return "SyqkXxView [bccsEzs=" + bccsEzs + ", bccsNes=" + bccsNes + ", csjkzkDm=" + csjkzkDm + ", syRq=" + syRq
				+ ", syZcsxDm=" + syZcsxDm + ", znHc=" + znHc + "]";
	}
}
