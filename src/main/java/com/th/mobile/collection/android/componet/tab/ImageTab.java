/*
 * Tab strip made of image buttons, each carrying its TabBtn as the view tag so that the normal and
 * pressed images can be swapped.
 */
package com.th.mobile.collection.android.componet.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.th.mobile.collection.android.activity.base.ContentActivity;

import java.util.List;

public abstract class ImageTab extends ContentTab {
	private static final int MARGIN = 3;

	public ImageTab(ContentActivity activity) {
		super(activity);
	}

	@Override
	public void addTabs(List<TabBtn> btns) {
		super.addTabs(btns);
		int count = btns.size();
		ImageView v;
		TabBtn btn;
		for (int i = 0; i < count; i++) {
			btn = btns.get(i);
			v = obtainTabBtn(btn, count);
			// The first button starts in its pressed image and becomes currTab. Only the first
			// button gets left padding and only the last gets right padding; with one button, just
			// the left padding applies.
			if (i == 0) {
				v.setPadding(MARGIN, 0, 0, 0);
				v.setImageResource(btn.getPress());
				currTab = v;
			} else {
				if (i == count - 1) {
					v.setPadding(0, 0, MARGIN, 0);
				}
				v.setImageResource(btn.getImage());
			}
			v.setLayoutParams(new LinearLayout.LayoutParams(width,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			container.addView(v, i);
		}
		// Shows the first tab's content if it is already in contentMapping; otherwise nothing
		// happens.
		displayContent(currTab.getId());
	}

	@Override
	public void changeTab(View tabBtn) {
		// press must come before uprise, and both must run before onClick updates currTab, since
		// uprise resets currTab as the old tab.
		press(tabBtn);
		uprise();
	}

	private void press(View tabBtn) {
		ImageView iv = (ImageView) tabBtn;
		TabBtn btn = (TabBtn) tabBtn.getTag();
		iv.setImageResource(btn.getPress());
	}

	private void uprise() {
		ImageView iv = (ImageView) currTab;
		TabBtn btn = (TabBtn) currTab.getTag();
		iv.setImageResource(btn.getImage());
	}

	@Override
	public ImageView obtainTabBtn(TabBtn btn, int size) {
		ImageView iv = new ImageView(activity);
		iv.setId(btn.getId());
		iv.setTag(btn);
		iv.setOnClickListener(this);
		return iv;
	}
}
