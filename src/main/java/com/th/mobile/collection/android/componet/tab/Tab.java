/*
 * Contract for a clickable tab strip: it builds button views from TabBtn data, switches the
 * highlighted tab and shows that tab's content.
 */
package com.th.mobile.collection.android.componet.tab;

import android.view.View;

import java.util.List;

public interface Tab extends View.OnClickListener {
	/**
	 * 向界面添加标签并显示全部标签
	 */
	public void addTabs(List<TabBtn> btns);

	View obtainTabBtn(TabBtn btn, int size);

	/**
	 * 切换标签
	 */
	public void changeTab(View tabBtn);

	/**
	 * 显示标签对应内容
	 */
	public void displayContent(int id);
}
