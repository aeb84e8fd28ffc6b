/*
 * Fills and submits the assist receipt (XcHzVO) on the AssistDetail screen. The constructor fills
 * the form from the VO, fixes the result spinner and hides the match button and two reason rows.
 * It also routes the request button to onClick. onClick takes the full request from AssistDetail
 * and validates its receipt part. It then starts XcHzThread with the person code that PeopleList
 * saved under CacheKey.XCBIANMA.
 */
package com.th.mobile.collection.android.activity.xc;

import android.view.View;
import android.widget.Spinner;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.cache.dbcache.SimpleCache;
import com.th.mobile.collection.android.componet.validate.AbstractValidator;
import com.th.mobile.collection.android.componet.validate.Validate;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.handler.XcHzHandler;
import com.th.mobile.collection.android.thread.XcHzThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.XcHzVO;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

//协查回执
public class HzxxContent extends XcContent<XcHzVO> implements View.OnClickListener {
	private Validate<XcHzVO> validator = new AbstractValidator<XcHzVO>(XcHzVO.class);

	public HzxxContent(BaseActivity activity, XcHzVO vo) throws Exception {
		super(activity, R.layout.layout_xc_xchz_request, XcHzVO.class);
		try {
			vr.setViewValue(vo);
			initXc();
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void onClick(View v) {
		try {
			// The cast ties this content to AssistDetail. Under any other host activity it throws
			// ClassCastException, which the catch below turns into a toast.
			XcRequestVO xcVO = ((AssistDetail) activity).getSubmitXcRequestVO();
			if (validator.validate(xcVO.getXcHz())) {
				activity.showProgress("正在进行反馈，请稍候");
				SimpleCache<String> simple = new SimpleCache<String>();
				// Reads the code that PeopleList.onItemClick stored when a person was picked. The
				// value is whatever was last saved under that key.
				String pipBh = simple.getCacheObject(CacheKey.XCBIANMA, String.class);
				Debug.log("get: " + pipBh);
				new XcHzThread(new XcHzHandler(activity), xcVO,pipBh).start();
			} else {
				// When validation fails, nothing is sent and the validator's messages are shown
				// instead.
				activity.toast(validator.orgTips());
			}
		} catch (Exception e) {
			Debug.e(e);
			activity.toast(e.getMessage());
		}
	}

	private void initXc() {
		Spinner xcjg = (Spinner) content.findViewById(R.id.xcjg);
		// The spinner is fixed at its second entry (index 1) and disabled, so a submitted receipt
		// always carries that result.
		xcjg.setSelection(1);
		xcjg.setEnabled(false);
		content.findViewById(R.id.to_request).setOnClickListener(this);
		content.findViewById(R.id.to_match).setVisibility(View.GONE);
		content.findViewById(R.id.cwcrYyDm_row).setVisibility(View.GONE);
		content.findViewById(R.id.cwcrQtYy_row).setVisibility(View.GONE);
	}

}
