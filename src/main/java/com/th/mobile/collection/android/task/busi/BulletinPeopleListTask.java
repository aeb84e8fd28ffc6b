/*
 * Queries the people list for a bulletin through XcService and shows the outcome in a
 * BulletinDialog built for the TbInfo passed to the constructor. A progress message is shown
 * first. doExecute hands the JSON parameter to the service and converts the response with
 * parseResponse. doResult then opens the dialog with either the list or a refusal view.
 */
package com.th.mobile.collection.android.task.busi;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.bulletin.TbInfo;
import com.th.mobile.collection.android.componet.BulletinDialog;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.QueryTask;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.List;

import org.json.JSONObject;

public class BulletinPeopleListTask extends QueryTask<XcPeopleItem, JSONObject>{
	
	private XcService service = ServiceFactory.getService(XcService.class);
	
	private TbInfo<?> info;

	public BulletinPeopleListTask(BaseActivity activity, TbInfo<?> info) {
		super(activity);
		this.info = info;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showProgress("查询本地匹配人员");
	}
	
	@Override
	public List<XcPeopleItem> doExecute(JSONObject param) throws Exception {
		ServiceResponse resp = service.queryPeopleList(param);
		return parseResponse(resp);
	}
	
	@Override
	public void doResult(List<XcPeopleItem> result) throws Exception {
		super.doResult(result);
		BulletinDialog dialog = new BulletinDialog(activity, info);
		// When Util.isEmpty reports the list empty, the dialog switches to its refusal view
		// instead of a list. In both cases the same dialog is shown afterwards.
		if(Util.isEmpty(result)) {
			dialog.showRefuse();
		} else {
			dialog.showPeopleList(result);
		}
		dialog.show();
	}

}
