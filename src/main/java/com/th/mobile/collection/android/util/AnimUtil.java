/*
 * Builds the arrow-rotation and horizontal page-slide animations. Each factory call returns a new
 * Animation with a 250 ms duration, so one can be started while another runs.
 */
package com.th.mobile.collection.android.util;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 下拉箭头与翻页动画
 */
public class AnimUtil {

	/**
	 * Duration in milliseconds shared by every animation here.
	 */
	private static final long DURATION = 250;

	public static Animation down() {
		return rotate(0, -180);
	}

	public static Animation up() {
		return rotate(-180, 0);
	}

	public static Animation inFromLeftAnimation() {
		return translate(-1f, 0f);
	}

	public static Animation outToRightAnimation() {
		return translate(0f, 1f);
	}

	public static Animation inFromRightAnimation() {
		return translate(1f, 0f);
	}

	public static Animation outToLeftAnimation() {
		return translate(0f, -1f);
	}

	private static Animation rotate(float from, float to) {
		// Pivots at 0.5/0.5 of the view itself, so the arrow turns about its centre. down() turns
		// it from 0 to -180 degrees and up() turns it back.
		Animation a = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		a.setDuration(DURATION);
		// Keeps the view at its end angle after the animation finishes, so the arrow stays flipped
		// rather than snapping back.
		a.setFillAfter(true);
		return a;
	}

	private static Animation translate(float fromX, float toX) {
		// Offsets are fractions of the parent's width. For example, -1f to 0f slides in from one
		// full parent width on the left. Y stays at 0, and fillAfter is not set.
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
				Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, 0f);
		a.setDuration(DURATION);
		return a;
	}
}
