/*
 * Finishes a person upload. On SUBMIT_SUCCESS it marks the collection point from the cached
 * GeographicDesc and the uuid of WisContent.p, clears that shared person and closes the screen.
 * SUBMIT_NO_CHANGE only toasts. A ServiceException is taken as a local save and closes the screen
 * the same way.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.task.busi.SaveLocationTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.location.GeographicDesc;
import com.th.mobile.collection.server.service.core.ServiceException;

/**
 * 上传人员处理类
 */
public class SavePeopleHandler extends BaseHandler {

	public SavePeopleHandler(BaseActivity activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case HandlerCode.SUBMIT_SUCCESS:
			try {
				// 标记采集点
				GeographicDesc gd = (GeographicDesc) new VoCache().getCacheObject(
						"GeographicDesc",
						GeographicDesc.class);
				// This must run before WisContent.p is cleared below. A failure here is only
				// logged, so the save still counts as done.
				new SaveLocationTask(null, WisContent.p
						.getInfo().getUuid()).execute(gd);
			} catch (Exception e) {
				Debug.e(e);
			}
			WisContent.p = null;
			activity.dismissProgress();
			activity.toast("保存人员信息成功");
			activity.finish();
			break;
		case HandlerCode.SUBMIT_NO_CHANGE:
			activity.toast("人员信息无修改");
			// Progress and screen stay as they are for this code.
			break;

		}
	}

	@Override
	protected void dealException(Throwable e) {
		super.dealException(e);
		// Other exception types leave WisContent.p set and the screen open.
		if(e instanceof ServiceException) {
			WisContent.p = null;
			activity.dismissProgress();
			activity.toast("本地保存人员信息成功");
			activity.finish();
		}
	}
}
