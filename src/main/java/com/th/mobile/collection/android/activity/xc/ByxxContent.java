/*
 * Builds a read-only RsXxVO panel from layout_xc_rsxx. It makes visible only the view ids listed
 * in displayView, fills the fields from the VO, and then locks them.
 */
package com.th.mobile.collection.android.activity.xc;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.RsXxVO;

import java.util.List;

public class ByxxContent extends XcContent<RsXxVO> {

	public ByxxContent(BaseActivity activity, RsXxVO rsXxVO,List<Integer> displayView) throws Exception {
		super(activity, R.layout.layout_xc_rsxx, RsXxVO.class);
		try {
			// 显示指定的视图
			for (int id : displayView) {
				// Each id has to exist in this layout. Any failure is only logged, so the loop
				// stops there and the panel stays partly filled and unlocked.
				content.findViewById(id).setVisibility(View.VISIBLE);
			}
			vr.setViewValue(rsXxVO);
			vr.lock();
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
