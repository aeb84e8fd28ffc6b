/*
 * On success, toasts and writes the region code version string from obj into the settings text
 * view; other codes are ignored.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 * 校验区域代码版本
 */
public class CheckRegionVersionHandler extends BaseHandler {

	public CheckRegionVersionHandler(BaseActivity activity) {
		super(activity);
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case HandlerCode.CHECK_REGION_VERSION_SUCCESS:
			activity.toast("更新区域代码成功");
			updateView(msg.obj.toString());
			break;
		}
	}
	
	/**
	 * findViewById returns null when the current layout lacks that view, and then nothing is
	 * updated.
	 */
	private void updateView(String code) {
		TextView zdr = (TextView) activity.findViewById(R.id.settings_region_versions);
		if(zdr!=null){
			zdr.setText(code);			
		}
	}
	
	@Override
	protected void dealException(Throwable e) {
		activity.toast("检测区域代码失败");
	}
}
