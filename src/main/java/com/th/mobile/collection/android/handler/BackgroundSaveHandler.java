/*
 * Handles the reply after a background save. For message 1 it first starts a SaveLocationTask
 * carrying the uuid of WisContent.p's info and the GeographicDesc cached in VoCache under
 * CacheKey.GEOG; any failure there is only logged. For every message it then clears WisContent.p,
 * shows progress and starts a QueryPersonThread whose results go to a QueryPersonHandler for the
 * same family member.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.task.busi.SaveLocationTask;
import com.th.mobile.collection.android.thread.BaseThread;
import com.th.mobile.collection.android.thread.QueryPersonThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.FamilyMember;
import com.th.mobile.collection.android.vo.location.GeographicDesc;

public class BackgroundSaveHandler extends BaseHandler {

	private FamilyMember familyMember;

	public BackgroundSaveHandler(BaseActivity activity, FamilyMember familyMember) {
		super(activity);
		this.familyMember = familyMember;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			try {
				new SaveLocationTask(null, WisContent.p.getInfo()
						.getUuid())
						.execute(new GeographicDesc[] { (GeographicDesc) new VoCache()
								.getCacheObject(CacheKey.GEOG,GeographicDesc.class) });
			} catch (Exception e) {
				Debug.e(e);
			}
			break;
		default:
			break;
		}
		// Cleared only after case 1 has read the uuid from it; clearing earlier would make that
		// read throw.
		WisContent.p = null;
		activity.showProgress("请稍后");
		BaseThread bt = new QueryPersonThread(new QueryPersonHandler(activity),
				familyMember);
		bt.start();
	}

	/**
	 * Left empty, so an error message shows no toast, and the code after the switch still runs the
	 * person query.
	 */
	@Override
	protected void dealException(Throwable e) {
	}
}
