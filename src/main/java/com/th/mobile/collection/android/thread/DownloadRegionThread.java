/*
 * Fetches the child regions of a given region from the region service, stores them locally and
 * hands the list to the handler. The reply content is a JSON array of region objects, and each one
 * becomes a Region. The whole list is saved through RegionDao before it is sent, so the handler
 * gets data that is already persisted. A failed reply, or any parse or save error, goes to
 * tipException instead.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.sys.Region;
import com.th.mobile.collection.server.service.RegionService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRegionThread extends BaseThread {

	private RegionDao dao;
	private RegionService service;
	private Region region;

	public DownloadRegionThread(BaseHandler handler, Region region) {
		super(handler);
		dao = new RegionDaoImpl();
		service = ServiceFactory.getService(RegionService.class);
		this.region = region;
	}

	@Override
	public void run() {
		try {
			ServiceResponse resp = service.SearchRegionByPbh(region.getBh());
			if (resp.isSuccess()) {
				String jsonStr = resp.getContent().toString();
				JSONArray array = new JSONArray(jsonStr);
				List<Region> regionList = new ArrayList<Region>(array.length());
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					Region region = new Region();
					// The object returned by fromJSON replaces the fresh instance and is cast back
					// to Region.
					region = (Region) region.fromJSON(json);
					regionList.add(region);
				}
				dao.saveRegion(regionList);
				sendMessage(regionList);
			} else {
				tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
			tipException(e);
		}
	}

	private void sendMessage(List<Region> regionList) {
		Message msg = new Message();
		// No what is set, so it stays 0; an empty server array arrives here as an empty list.
		msg.obj = regionList;
		handler.sendMessage(msg);
	}
}
