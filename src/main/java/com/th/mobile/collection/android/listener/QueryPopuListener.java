/*
 * Each click looks up a layout for the condition type through RUtil and inflates it through the
 * activity. The result is wrapped in a 200 dp wide popup shown below the clicked view. Before it
 * is shown, the popup and the clicked view are put in the application's memory cache under the
 * POPU and CONDITION keys, where code holding those keys can reach them. Each click builds a new
 * popup and replaces both cache entries.
 */
package com.th.mobile.collection.android.listener;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.util.DensityUtil;
import com.th.mobile.collection.android.util.RUtil;

public class QueryPopuListener implements View.OnClickListener {

	private BaseActivity activity;
	private String conditionType;
	
	public QueryPopuListener(BaseActivity activity, String conditionType) {
		this.activity = activity;
		this.conditionType = conditionType;
	}
	
	public void onClick(View v) {
		// conditionType selects which layout the popup shows, so each kind of query condition gets
		// its own content.
		int resId = RUtil.getLayout(conditionType);
		final View popuView = activity.makeView(resId);
		popuView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popupwindow_shape_drawable));
		final PopupWindow popu = makePopu(popuView);
		ScpipApplication.MemoryCache.putCache(CacheKey.POPU, popu);
		// The view that opened the popup is cached as well, so whatever reads the CONDITION entry
		// knows which field the popup belongs to.
		ScpipApplication.MemoryCache.putCache(CacheKey.CONDITION, v);
		popu.showAsDropDown(v);
	}

	@SuppressWarnings("deprecation")
	private PopupWindow makePopu(final View popuView) {
		final PopupWindow popu = new PopupWindow(popuView, DensityUtil.dp2px(activity, 200), 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popu.setFocusable(true);
		// Outside touches must be enabled for the interceptor below to receive ACTION_OUTSIDE
		// events.
		popu.setOutsideTouchable(true);
		popu.setBackgroundDrawable(new BitmapDrawable());
        // A touch outside the popup dismisses it and is consumed. Every other touch returns false
        // and goes on to the popup's own views.
        popu.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popu.dismiss();
					return true;
				}
				return false;
			}
		});
		
		return popu;
	}
}
