/*
 * After a person is saved locally, asks whether to go on to the detailed card. On LS_SHOW_DIALOG
 * it puts the People from msg.obj into the shared static WisContent.p. Choosing No uploads through
 * SavePeopleThread with a WisHandler that later reads that person. Choosing Yes opens WisDetail.
 */
package com.th.mobile.collection.android.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.AddPeople;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.thread.SavePeopleThread;
import com.th.mobile.collection.android.vo.wis.People;

/**
 * 本地保存模式,保存成功后询问是否进入人员详细卡片录入页面
 */
public class LocalStorageHandler extends BaseHandler {

	private AddPeople activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            所属的activity
	 */
	public LocalStorageHandler(BaseActivity activity) {
		super(activity);
		// Because of this cast the handler works only with an AddPeople screen; any other activity
		// throws ClassCastException here.
		this.activity = (AddPeople) activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == HandlerCode.LS_SHOW_DIALOG) {
			People people = (People) msg.obj;
			// Stored before the dialog appears, because both buttons act on the shared person
			// rather than on msg.obj.
			WisContent.p = people;

			new AlertDialog.Builder(activity).setMessage("是否继续录入该人员的详细卡片?").setNegativeButton("否",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							activity.showProgress("上传人员中");
							try {
								new SavePeopleThread(new WisHandler(activity))
										.start();
							} catch (Exception e) {
								// If starting the upload throws, the form is reset and the error
								// is shown instead.
								activity.clear();
								tipException(e);
							}
						}
					}).setPositiveButton("是", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					activity.showProgress("请稍等");
					activity.skip(WisDetail.class);
					// The form is cleared after the detail screen has been requested.
					activity.clear();
				}
			}).show();
		}
	}
}
