/*
 * Each click shows the target view if it was gone and hides it if it was visible. When the view is
 * shown, the enclosing ScrollView scrolls toward the bottom. The clicked view takes focus only for
 * the length of the click.
 */
package com.th.mobile.collection.android.listener;

import android.view.View;
import android.widget.ScrollView;

public class SwitchListener implements View.OnClickListener {

	private View target;
	
	public SwitchListener(View target) {
		this.target = target;
	}

	public void onClick(View v) {
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		// The clicked view must sit exactly three parents below a ScrollView; any other layout
		// makes this cast fail.
		ScrollView parent = (ScrollView) v.getParent().getParent().getParent();
		int visable = target.getVisibility();
		switch (visable) {
		case View.VISIBLE :
			target.setVisibility(View.GONE);
			break;
		case View.GONE :
			target.setVisibility(View.VISIBLE);
			// Scrolls by the ScrollView's height minus the clicked view's measured height; for
			// example, 800 − 60 = 740 px.
			int off = parent.getHeight() - v.getMeasuredHeight();
			parent.scrollTo(0, off);
			break;
		// An INVISIBLE target matches neither case and is left unchanged.
		default :
			break;
		}
		v.setFocusable(false);
	}

}
