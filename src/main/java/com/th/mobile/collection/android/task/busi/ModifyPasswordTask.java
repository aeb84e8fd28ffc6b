/*
 * Sends a password change request to UserNewService and, on success, closes the given dialog and
 * toasts a fixed success message. A failed response throws a ServiceException carrying the
 * server's message, so the fixed success text is the only value doExecute returns.
 */
package com.th.mobile.collection.android.task.busi;

import android.app.Dialog;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.server.service.UserNewService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public class ModifyPasswordTask extends BaseTask<JSONObject, Void, String> {

	private UserNewService service = ServiceFactory
			.getService(UserNewService.class);

	/**
	 * Dialog holding the password form, dismissed in doResult after a successful change.
	 */
	private  Dialog dialog;

	public ModifyPasswordTask(BaseActivity activity, Dialog dialog) {
		super(activity);
		this.dialog = dialog;
	}

	@Override
	public String doExecute(JSONObject object) throws Exception {
		ServiceResponse resp = service.modifyPwd(object);
		if (!resp.isSuccess()) {
			throw new ServiceException(
					resp.getMessage());
		}

		return "修改密码成功";
	}

	@Override
	public void doResult(String result) throws Exception {
    	activity.dismissProgress();
    	dialog.dismiss();
        activity.toast(result);

	}

}
