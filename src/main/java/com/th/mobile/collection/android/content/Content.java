/*
 * Contract for a panel an activity can show: its title, its view, a load hook and fade
 * transitions.
 */
package com.th.mobile.collection.android.content;

import android.view.View;

public interface Content {

	public String getTitle();

	public View getContentView();

	public void onLoading();

	public void fadeIn();

	public void fadeOut();
	
}
