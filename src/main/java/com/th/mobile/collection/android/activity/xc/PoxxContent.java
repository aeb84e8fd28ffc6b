/*
 * Shows a ZfXxVO in layout_xc_zfxx as a read-only panel by filling the fields from the VO and then
 * locking them. Any error while filling is only logged, and the panel is kept.
 */
package com.th.mobile.collection.android.activity.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.ZfXxVO;

public class PoxxContent  extends XcContent<ZfXxVO>{
	public PoxxContent(BaseActivity activity, ZfXxVO vo) throws Exception {
		super(activity, R.layout.layout_xc_zfxx, ZfXxVO.class);
		try {
			vr.setViewValue(vo);
			vr.lock();
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
