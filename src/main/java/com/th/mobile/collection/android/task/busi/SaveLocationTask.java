/*
 * Uploads a geographic description for the record identified by uuid through LocationService.
 * doResult and doException are empty, so the caller gets no visible result or error feedback.
 */
package com.th.mobile.collection.android.task.busi;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.vo.location.GeographicDesc;
import com.th.mobile.collection.server.service.LocationService;

public class SaveLocationTask extends BaseTask<GeographicDesc, Void, Boolean>{
	
	private LocationService service = ServiceFactory.getService(LocationService.class);
	
	private String uuid;

	public SaveLocationTask(BaseActivity activity, String uuid) {
		super(activity);
		this.uuid = uuid;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public Boolean doExecute(GeographicDesc geog) throws Exception {
		// The service's reply is not inspected; true is returned whenever the call does not throw.
		service.saveLocation(uuid, geog.toJSON());
		return true;
	}
	
	@Override
	public void doResult(Boolean result) throws Exception {
	}
	
	@Override
	protected void doException(Throwable e) {
	}
}
