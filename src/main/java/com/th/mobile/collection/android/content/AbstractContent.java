/*
 * Base for content panels shown inside a BaseActivity. The constructor inflates the layout once
 * and takes the activity's title bar. onLoading copies the subclass's getTitle into the activity
 * title, and the fade hooks do nothing by default.
 */
package com.th.mobile.collection.android.content;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.TitleBar;

public abstract class AbstractContent implements Content {

	protected BaseActivity activity;
	protected TitleBar title;
	protected int resId;
	protected View content;

	public AbstractContent(BaseActivity activity, int resId) {
		this.activity = activity;
		this.resId = resId;
		this.content = getContentView();
		this.title = activity.getTitleBar();
	}

	public View getContentView() {
		// Content is still null during the constructor, so the first call inflates the view and
		// later calls reuse it.
		if (content == null)
			content = activity.makeView(resId);
		return content;
	}

	@Override
	public void onLoading() {
		activity.setTitle(getTitle());
	}

	@Override
	public void fadeIn() {
	}

	@Override
	public void fadeOut() {
	}
}
