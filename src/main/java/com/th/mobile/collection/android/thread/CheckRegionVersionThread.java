/*
 * Compares the local region data version in Config with the region service's version. When the
 * server is ahead, it clears the local regions, saves the new version number to Config at once,
 * and sends CHECK_REGION_VERSION_SUCCESS with that number as msg.obj. An equal or older server
 * version sends CHECK_REGION_NO_NEW_VERSION.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.server.service.RegionService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class CheckRegionVersionThread extends BaseThread {

	private RegionService service;
	private RegionDao dao;

	public CheckRegionVersionThread(BaseHandler handler) {
		super(handler);
		service = ServiceFactory.getService(RegionService.class);
		dao = new RegionDaoImpl();
	}

	@Override
	public void run() {
		try {
			int clientVersion = Config.getRegionVer();
			ServiceResponse resp = service.checkVersion();

			if (resp.isSuccess()) {
				int serverVersion = Integer.parseInt(resp.getContent()
						.toString());

				// Example: local 3 and server 5 clears the regions and stores 5, so a repeat check
				// after this one compares 5 < 5 and reports no new version.
				if (clientVersion < serverVersion) {
					dao.clear();
					Config.saveRegionVer(serverVersion);
					Message msg = new Message();
					msg.what = CHECK_REGION_VERSION_SUCCESS;
					msg.obj = serverVersion;
					handler.sendMessage(msg);
				} else {
					handler.sendEmptyMessage(CHECK_REGION_NO_NEW_VERSION);
				}
			} else {
				tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
			handler.tipException(e);
		}
	}
}
