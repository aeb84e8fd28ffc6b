/*
 * Shows one Content at a time: loadContent calls onLoading, replaces every view in container with
 * the content's view, then records it as currContent.
 */
package com.th.mobile.collection.android.activity.base;

import android.view.ViewGroup;

import com.th.mobile.collection.android.content.Content;

/**
 * 不带头导航的用该activity
 */
public class ContentActivity extends BaseActivity {
	protected ViewGroup container;
	protected Content currContent;

	public void loadContent(Content content){
		content.onLoading();
		container.removeAllViews();
		container.addView(content.getContentView());
		this.currContent = content;
	}
	
}
