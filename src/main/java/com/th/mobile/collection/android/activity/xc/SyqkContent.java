/*
 * Shows a SyqkXxVO in layout_xc_syqkxx as a read-only panel by filling the fields from the VO and
 * then locking them. Any error while filling is only logged, and the panel is kept.
 */
package com.th.mobile.collection.android.activity.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.SyqkXxVO;

public class SyqkContent  extends XcContent<SyqkXxVO>{
	public SyqkContent(BaseActivity activity, SyqkXxVO vo) throws Exception {
		super(activity, R.layout.layout_xc_syqkxx, SyqkXxVO.class);
		try {
			vr.setViewValue(vo);
			vr.lock();
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
