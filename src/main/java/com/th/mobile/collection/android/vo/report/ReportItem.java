/*
 * Gives report rows a common region key string.
 */
package com.th.mobile.collection.android.vo.report;

public interface ReportItem {
	/**
	 * 获取地域的标识码
	 */
	public String getRegion();
}
