/*
 * Shows pages in a ViewFlipper, with a row of indicator images in a title group and previous/next
 * buttons. addContent adds the pages and tags each one with its indicator image. toNext and
 * toPrevious flip with slide animations, keep index in step, move the lit indicator and toggle the
 * buttons. Touches on the flipper, and optionally on a page's inner view with id sv, go to a
 * GestureDetector built with FlingListener. addContent must run before any flip or touch, because
 * first, last and detector are only set there.
 */
package com.th.mobile.collection.android.componet;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.listener.FlingListener;
import com.th.mobile.collection.android.util.AnimUtil;

/**
 * ViewFlipper控件
 * 
 */
public class ViewFlipperManager implements View.OnTouchListener {

	private BaseActivity activity;
	private View parent;
	private ViewFlipper content;
	/**
	 * Read only by addContent, so it must be set before pages are added; the two-argument
	 * constructor leaves it false.
	 */
	private boolean enableFlip;
	private ViewGroup title;
	private ImageView iv, litIndicator;
	private View pre, next;
	/**
	 * index is the zero-based position of the shown page; count is the number of non-null pages
	 * from the last addContent.
	 */
	private int index, count;
	private View first, last;
	/**
	 * Created in addContent; onTouch relies on it having been set.
	 */
	private GestureDetector detector;

	public ViewFlipperManager(BaseActivity activity, View parent) {
		this.activity = activity;
		this.parent = parent;
		// init finds its views by id inside parent, so parent must hold the flipper layout.
		init();
	}

	/**
	 * @param activity
	 * @param parent
	 * @param enableFlip 添加到该控件中的子控件是否添加左右滑翻屏功能
	 */
	public ViewFlipperManager(BaseActivity activity, View parent,
			boolean enableFlip) {
		this(activity, parent);
		// Assigned after init, which does not read it.
		this.enableFlip = enableFlip;
	}

	private void init() {
		title = (ViewGroup) parent.findViewById(R.id.componet_flipper_title);
		content = (ViewFlipper) parent.findViewById(R.id.componet_flipper_content);
		pre = parent.findViewById(R.id.componet_flipper_pre);
		pre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toPrevious();
			}
		});
		next = parent.findViewById(R.id.componet_flipper_next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toNext();
			}
		});
		// Both stay hidden until addContent decides which one to show.
		pre.setVisibility(View.INVISIBLE);
		next.setVisibility(View.INVISIBLE);
	}

	/**
	 * Called after every page is added, so last only becomes the real last page once the loop
	 * finishes; it relies on count holding the number of pages being added.
	 */
	private void initAfterAddView() {
		last = content.getChildAt(count - 1);
		first = content.getChildAt(0);
	}

	/**
	 * 
	 * @param views 要添加的页
	 */
	public void addContent(View... views) {
		// count excludes null entries, which are skipped below, so last and the index limits
		// match the pages actually added.
		count = 0;
		// For example, views {a, null, b} gives count 2, so last is b and the last index is 1.
		for (View v : views) if (v != null) count++;
		if (count > 1) next.setVisibility(View.VISIBLE);
		int added = 0;
		for (int i = 0; i < views.length; i++) {
			View view = views[i];
			if(view == null) continue;
			if(enableFlip) {
				//查找子窗口真正的可滑动组件，如ScrollView，并绑定监听器
				View s = view.findViewById(R.id.sv);
				// Only a view with id sv gets the listener; its touches reach the same detector,
				// so a fling still flips pages over a scrolling child.
				if(s != null) s.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return ViewFlipperManager.this.onTouch(v, event);
					}
				});
			}
			ImageView iv = new ImageView(activity);
			// Uses added, not i, so a leading null still leaves the first real page lit.
			if (added == 0) {
				iv.setImageDrawable(activity
						.getDrawableRes(R.drawable.componet_flipper_on));
			} else {
				iv.setImageDrawable(activity
						.getDrawableRes(R.drawable.componet_flipper_off));
			}
			iv.setPadding(10, 5, 0, 5);
			// The tag links each page to its indicator; toNext and toPrevious read it back with
			// getTag.
			view.setTag(iv);
			title.addView(iv, added);
			// Both are inserted at position added, so indicator order matches page order.
			content.addView(view, added, getLayoutParams());
			added++;
			initAfterAddView();
		}

		// The flipper starts on the first page, so there is nothing to go back to.
		pre.setVisibility(View.GONE);
		if (count == 1)
			next.setVisibility(View.GONE);
		detector = new GestureDetector(activity, new FlingListener(this));
		// Being long-clickable lets the view claim the down event when the detector does not, so
		// later move and up events keep arriving for fling detection.
		content.setLongClickable(true);
		content.setOnTouchListener(this);
	}
	
	public void addContent(int[] viewIds) {
		// addContent recounts from the non-null views, so this value is replaced there.
		count = viewIds.length;
		View[] vs = new View[count];
		for(int i = 0; i < count; i++) {
			vs[i] = activity.makeView(viewIds[i]);
		}
		addContent(vs);
	}

	public ViewFlipper getContent() {
		return content;
	}

	public void setContent(ViewFlipper content) {
		// Only swaps the reference used for flipping and getCurrent; the pages and touch listener
		// set by addContent stay on the old flipper.
		this.content = content;
	}

	/**
	 * 前移一页
	 */
	public void toPrevious() {
		// litIndicator is null until the first move, so the first page's indicator is the one
		// currently lit.
		if (litIndicator == null) {
			iv = (ImageView) first.getTag();
			iv.setImageDrawable(activity
					.getDrawableRes(R.drawable.componet_flipper_off));
		} else {
			litIndicator.setImageDrawable(activity
					.getDrawableRes(R.drawable.componet_flipper_off));
		}
		// Comparing with the first page view, not index, decides whether a move back is possible.
		if (getCurrent() != first) {
			index--;
			if (!content.isFlipping()) {
				content.setInAnimation(AnimUtil.inFromLeftAnimation());
				content.setOutAnimation(AnimUtil.outToRightAnimation());
				content.showPrevious();
				// After moving back, next is always shown; pre is hidden only on reaching index 0.
				if (index == 0)
					pre.setVisibility(View.GONE);
				next.setVisibility(View.VISIBLE);
			}
		} else {
			// Already on the first page: hide pre and toast, and the same page's indicator is lit
			// again below.
			if (pre.isShown()) pre.setVisibility(View.GONE);
			activity.toast(activity.getString(R.string.flipper_tip_first));
		}
		// Whichever branch ran, the current page's indicator is lit and remembered, so the next
		// move turns off this one.
		iv = (ImageView) content.getCurrentView().getTag();
		iv.setImageDrawable(activity
				.getDrawableRes(R.drawable.componet_flipper_on));
		litIndicator = iv;
	}
	
	public void toFirst() {
		// Steps one page at a time, so buttons and indicators update on each step; from index 3
		// this makes three calls.
		while(index != 0) {
			toPrevious();
		}
	}
	
	public void toLast() {
		// For example, with count 4 and index 1 this makes two toNext calls.
		while(index != count - 1) {
			toNext();
		}
	}

	/**
	 * 后移一页
	 */
	public void toNext() {
		if (litIndicator == null) {
			iv = (ImageView) first.getTag();
			iv.setImageDrawable(activity
					.getDrawableRes(R.drawable.componet_flipper_off));
		} else {
			litIndicator.setImageDrawable(activity
					.getDrawableRes(R.drawable.componet_flipper_off));
		}
		if (getCurrent() != last) {
			index++;
			if (!content.isFlipping()) {
				content.setInAnimation(AnimUtil.inFromRightAnimation());
				content.setOutAnimation(AnimUtil.outToLeftAnimation());
				content.showNext();
				// For example, with count 3 and index 1, index becomes 2, which equals count - 1,
				// so next is hidden and pre shown.
				if (index == count - 1)
					next.setVisibility(View.GONE);
				pre.setVisibility(View.VISIBLE);
			}
		} else {
			if (next.isShown()) next.setVisibility(View.GONE);
			activity.toast(activity.getString(R.string.flipper_tip_last));
		}
		iv = (ImageView) content.getCurrentView().getTag();
		iv.setImageDrawable(activity
				.getDrawableRes(R.drawable.componet_flipper_on));
		litIndicator = iv;
	}
	
	public View getCurrent() {
		return content.getCurrentView();
	}
	
	/**
	 * Resets only index and the views; count, first, last and litIndicator keep their old values
	 * until addContent runs again.
	 */
	public void remove() {
		index = 0;
		content.removeAllViews();
		title.removeAllViews();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Passes every event to the detector; its FlingListener was given this manager.
		return detector.onTouchEvent(event);
	}

	private ViewGroup.LayoutParams getLayoutParams() {
		// Each page fills the whole flipper.
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

}
