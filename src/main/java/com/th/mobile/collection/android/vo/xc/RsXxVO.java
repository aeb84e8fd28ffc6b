/*
 * Holds four String values for one form, each tied by @ViewId to a view id and an input type. The
 * three SPINNER fields also carry a list id, and the DATE field keeps its value as plain text.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.ViewId;

public class RsXxVO extends XcVO {

	@Excluded
	private static final long serialVersionUID = 332102768038554878L;

	@ViewId(id = R.id.mcyjRq, type = DATE)
	private String mcyjRq;

	/**
	 * lovId 17 is also used by syZcsxDm in SyqkXxVO, so both spinners refer to the same list id.
	 */
	@ViewId(id = R.id.rsZcsxDm, type = SPINNER, lovId = 17)
	private String rsZcsxDm;

	@ViewId(id = R.id.sfldszBz, type = SPINNER, lovId = 33)
	private String sfldszBz;

	@ViewId(id = R.id.dqByzkDm, type = SPINNER, lovId = 12)
	private String dqByzkDm;

	public String getMcyjRq() {
		return mcyjRq;
	}

	public void setMcyjRq(String mcyjRq) {
		this.mcyjRq = mcyjRq;
	}

	public String getRsZcsxDm() {
		return rsZcsxDm;
	}

	public void setRsZcsxDm(String rsZcsxDm) {
		this.rsZcsxDm = rsZcsxDm;
	}

	public String getSfldszBz() {
		return sfldszBz;
	}

	public void setSfldszBz(String sfldszBz) {
		this.sfldszBz = sfldszBz;
	}

	public String getDqByzkDm() {
		return dqByzkDm;
	}

	public void setDqByzkDm(String dqByzkDm) {
		this.dqByzkDm = dqByzkDm;
	}

	/**
	 * Prints the fields in name order under the label RsXxView; any unset field prints as null.
	 */
	@Override
	public String toString() {
		return "RsXxView [dqByzkDm=" + dqByzkDm + ", mcyjRq=" + mcyjRq + ", rsZcsxDm=" + rsZcsxDm + ", sfldszBz="
				+ sfldszBz + "]";
	}
}
