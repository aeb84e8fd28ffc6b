/*
 * Uploads locally stored people to MobileService one by one, shows progress in a ProgressDialog
 * and marks each uploaded record COMMITTED. onPreExecute loads either all unsubmitted people or
 * only the one with the given uuid, and sizes the dialog to that count. doInBackground saves each
 * person and, after each success, starts a SaveLocationTask with the cached geographic data.
 * onPostExecute reloads the LocalData screen and reports the totals. An exception in the loop
 * cancels the task, so onCancelled reports the error instead.
 */
package com.th.mobile.collection.android.task.busi;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.localdata.LocalData;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.location.GeographicDesc;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.server.service.MobileService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class UploadLocalPeopleTask extends AsyncTask<Void, Integer, Void> {
	
	private List<People> peopleList;
	private MobileService service;
	/**
	 * Counts written in doInBackground and read in onPostExecute to choose the final toast.
	 */
	int successCount = 0;
	int failedCount = 0;
	private ProgressDialog progressdialog;
	private BaseActivity activity;
	private LocaldataDao dao;
	private String uuid = null;
	
	public UploadLocalPeopleTask(ProgressDialog progressdialog, BaseActivity activity, String uuid) {
		
		this.service = ServiceFactory.getService(MobileService.class);
		
		this.progressdialog = progressdialog;
		this.activity = activity;
		
		this.uuid = uuid;
		
		dao = new LocaldataDaoImpl();
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try{
			// A null uuid means upload every unsubmitted person; otherwise only that single record
			// is uploaded.
			if(uuid == null){
				peopleList = dao.queryUnsubmitPeople();
			} else {
				peopleList = new ArrayList<People>();
				peopleList.add(dao.queryPeopleByUuid(uuid));
			}
			// With nothing to upload, the dialog is cancelled here, and doInBackground skips its
			// loop because the list is empty.
			if(Util.isEmpty(peopleList)) {
				progressdialog.cancel();
				activity.toast("无待上传数据");	
			} else {
				int count = peopleList.size();
				progressdialog.setMax(count);
				progressdialog.show();	
			}
			
		} catch(Exception e) {
			// If loading fails, peopleList stays unset, so doInBackground uploads nothing and
			// onPostExecute shows no toast.
			Debug.e(e);
			progressdialog.dismiss();
			activity.toast("上传人员信息取消");
		}
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
		    //获取地理信息
	        GeographicDesc geog = new VoCache<GeographicDesc>().getCacheObject(CacheKey.GEOG, GeographicDesc.class);
	        
			if(!Util.isEmpty(peopleList)) {
				int count = peopleList.size();
				// An initial 0/0 update resets the dialog's progress before the first save.
				publishProgress(successCount, failedCount);
				for(int i = 0; i < count; i++) {
					ServiceResponse resp = service.savePeople(peopleList.get(i).toJSON());
					if (resp.isSuccess()) {
					    //上传成功后保存地理信息
						String uuid = peopleList.get(i).getInfo().getUuid();
						dao.updateStatusUuid(uuid, "COMMITTED");
						successCount++;
						
						//上传地理信息到服务器
						new SaveLocationTask(activity, uuid).execute(geog);
					} else {
						failedCount++;
					} 
					// Progress is the number of people handled so far. With 3 people where the
					// second fails, the updates are (1,0), (1,1), (2,1), giving progress 1, 2, 3
					// out of a max of 3.
					publishProgress(successCount, failedCount);
				}
			}
		} catch(Exception e) {
			Debug.e(e);
			// cancel(false) makes AsyncTask call onCancelled instead of onPostExecute. People
			// already uploaded keep their COMMITTED status.
			cancel(false);
		}
		return null;
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		int successCount = values[0];
		int failedCount = values[1];
		Debug.log("successCount : " + successCount + "failedCount : " + failedCount);
		progressdialog.setProgress(successCount + failedCount);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		progressdialog.dismiss();
		((LocalData)activity).reloadData();
		((LocalData)activity).dismissProgress();
		// All successes give a success toast and any failure gives a failure toast; zero of both
		// shows nothing.
		if(failedCount == 0 && successCount >0 ) {
			activity.toast("上传人员信息成功");	
		} else if(failedCount > 0)
			activity.toast("上传人员信息失败");
	}
	
	@Override
	protected void onCancelled() {
		// The message depends on whether the device is connected when the task is cancelled.
		if(AppUtil.isConnected(activity)) {
			activity.toast("上传人员信息异常");	
		} else {
			activity.toast("当前无网络连接!");
		}
		progressdialog.cancel();
	}

}
