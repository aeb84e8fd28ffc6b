/*
 * Request handed to ReportQuerytThread: the report type, set from the dialog's queryType, and the
 * system conditions read from the report form, stored as given.
 */
package com.th.mobile.collection.android.query;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

import java.util.List;

public class ReportInfo extends VO {

	@Excluded
	private static final long serialVersionUID = 8835747392244370872L;
	/**
	 * One key/value pair per report row, in row order.
	 */
	private List<SystemConditionItem> conditions;
	private int reportType;

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	public void setConditions(List<SystemConditionItem> conditions) {
		this.conditions = conditions;
	}

	public List<SystemConditionItem> getConditions() {
		return conditions;
	}

	@Override
	public String toString() {
		return "ReportInfo [conditions=" + conditions + ", reportType="
				+ reportType + "]";
	}



}
