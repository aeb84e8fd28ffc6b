/*
 * Turns horizontal flings into page changes on the given ViewFlipperManager: a right-to-left swipe
 * goes to the next page and a left-to-right swipe goes to the previous one.
 */
package com.th.mobile.collection.android.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.th.mobile.collection.android.componet.ViewFlipperManager;

public class FlingListener extends GestureDetector.SimpleOnGestureListener {

	private ViewFlipperManager vfm;
	
	public FlingListener(ViewFlipperManager vfm) {
		this.vfm = vfm;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e2 == null) {
			return false;
		}
		// Flings that are at least as fast vertically as horizontally are left unhandled, so
		// vertical scrolling still works.
		if (Math.abs(velocityX) < Math.abs(velocityY)) {
			return false;
		}
		// The finger moved left, for example from x 300 to x 100, which means next. Equal x values
		// fall through and return false.
		if (e1.getX() > e2.getX()) {
			vfm.toNext();
			return true;
		}
		else if (e1.getX() < e2.getX()) {
			vfm.toPrevious();
			return true;
		}
		
		return false;
	}

}
