/*
 * Immutable holder set once in the constructor, with getters only; getViewId returns the stored
 * array itself, so a caller's changes to it show through.
 */
package com.th.mobile.collection.android.activity.xc;

/**
 * 协查项：编码、标题、所在选项卡与对应的视图
 */
public class XcItem {

	private String code;
	private String title;
	private Integer tabId;
	private int[] viewId;

	public XcItem(String code, String title, Integer tabId, int[] viewId) {
		this.code = code;
		this.title = title;
		this.tabId = tabId;
		this.viewId = viewId;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public Integer getTabId() {
		return tabId;
	}

	public int[] getViewId() {
		return viewId;
	}
}
