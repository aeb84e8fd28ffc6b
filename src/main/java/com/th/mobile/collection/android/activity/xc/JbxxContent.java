/*
 * Shows a YlfvGaxxVO in layout_xc_ylfvgaxxitem as a read-only panel by filling the fields from the
 * VO and then locking them. Any error while filling is logged, and the panel is kept as far as it
 * got.
 */
package com.th.mobile.collection.android.activity.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.YlfvGaxxVO;

public class JbxxContent extends XcContent<YlfvGaxxVO> {
	public JbxxContent(BaseActivity activity, YlfvGaxxVO vo) throws Exception {
		super(activity, R.layout.layout_xc_ylfvgaxxitem, YlfvGaxxVO.class);
		try {
			vr.setViewValue(vo);
			vr.lock();
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
