/*
 * Tab strip made of text buttons. The selected tab is marked with a cyan background, and the first
 * tab starts selected.
 */
package com.th.mobile.collection.android.componet.tab;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.ContentActivity;

import java.util.List;

public abstract class TextTab extends ContentTab {

	public TextTab(ContentActivity activity) {
		super(activity);
	}

	@Override
	public void addTabs(List<TabBtn> btns) {
		super.addTabs(btns);
		int count = btns.size();
		TextView v;
		for (int i = 0; i < count; i++) {
			v = (TextView) obtainTabBtn(btns.get(i), count);
			if (i == 0) {
				v.setBackgroundColor(Color.CYAN);
				currTab = v;
			}
			v.setLayoutParams(new LinearLayout.LayoutParams(width,
					LinearLayout.LayoutParams.FILL_PARENT));
			container.addView(v, i);
		}
		// Shows the first tab's content if it is already mapped.
		displayContent(currTab.getId());
	}

	@Override
	public View obtainTabBtn(TabBtn btn, int size) {
		TextView v = new TextView(activity);
		v.setPadding(3, 0, 3, 0);
		v.setGravity(Gravity.CENTER);
		v.setText(btn.getTitle());
		v.setId(btn.getId());
		v.setTextColor(Color.BLACK);
		float textSize = 12;
		// Font grows as there are fewer tabs, for example 4 tabs give 12 + (7 - 4) = 15 and 7 tabs
		// give 12. More than MAX_COUNT tabs make it smaller than 12.
		textSize += ((MAX_COUNT - size) * 1);
		v.setTextSize(textSize);
		v.setOnClickListener(this);
		return v;
	}

	public void changeTab(View tabBtn) {
		// A color of 0 is fully transparent, which clears the old tab's highlight.
		currTab.setBackgroundColor(0);
		tabBtn.setBackgroundColor(Color.CYAN);
	}

}
