/*
 * Shared base for a tab strip inside R.id.tab_container. contentMapping maps a tab id to the
 * Content loaded when that tab is shown. A click on the current tab does nothing; otherwise
 * onClick calls changeTab, displays the content and only then updates currTab, because subclasses'
 * changeTab read currTab as the previous tab.
 */
package com.th.mobile.collection.android.componet.tab;

import android.view.View;
import android.view.ViewGroup;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.ContentActivity;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.device.DeviceParameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ContentTab implements Tab {
	public Map<Integer, Content> contentMapping = new HashMap<Integer, Content>();
	protected static final int MAX_COUNT = 7;
	protected View currTab;
	protected ViewGroup container;
	protected ContentActivity activity;
	protected int width;

	public ContentTab(ContentActivity activity) {
		this.activity = activity;
		container = (ViewGroup) activity.findViewById(R.id.tab_container);
	}

	private void refresh(List<TabBtn> btns) {
		container.removeAllViews();
		int count = btns.size();
		// Splits the screen width evenly, for example 720 / 4 = 180 per tab. The list must be
		// non-empty, or integer division by zero throws ArithmeticException.
		width = DeviceParameters.instance(activity).getScreenWidth() / count;
	}

	@Override
	public void addTabs(List<TabBtn> btns) {
		refresh(btns);

	}

	@Override
	public void displayContent(int id) {
		Content c = contentMapping.get(id);
		// Ids with no content are ignored, which happens when tabs are added before contentMapping
		// is filled.
		if (c != null) {
			activity.loadContent(c);
		}
	}

	@Override
	public void onClick(View btn) {
		if (btn != currTab) {
			changeTab(btn);
			displayContent(btn.getId());
			currTab = btn;
		}
	}

	public abstract void loadContent();
}
