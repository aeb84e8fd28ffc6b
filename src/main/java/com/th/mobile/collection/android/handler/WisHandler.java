/*
 * Completes the upload started from LocalStorageHandler's No button. Any code except GO_ON toasts
 * success and marks the collection point with the cached GeographicDesc and the uuid of
 * WisContent.p. In both cases the AddPeople form is cleared.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.datamaintain.AddPeople;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.task.busi.SaveLocationTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.location.GeographicDesc;

public class WisHandler extends BaseHandler {

	/**
	 * Taking AddPeople here keeps the casts in handleMessage valid.
	 */
	public WisHandler(AddPeople activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what != HandlerCode.GO_ON) {
			activity.toast("保存成功");
			try {
				// 标记采集点
				GeographicDesc gd = (GeographicDesc) new VoCache().getCacheObject(
						"GeographicDesc",
						GeographicDesc.class);
				// A failure here, including a null WisContent.p, is only logged, and the form is
				// still cleared.
				new SaveLocationTask(null, WisContent.p
						.getInfo().getUuid()).execute(gd);
			} catch (Exception e) {
				Debug.e(e);
			}
			((AddPeople) activity).clear();
		} else {
			((AddPeople) activity).clear();
		}
	}
}
