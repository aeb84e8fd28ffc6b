/*
 * Compares the item version stored locally in Config with the version the item service reports,
 * and tells the handler whether a newer one exists. When the server is ahead, the local item data
 * is cleared through ItemDao before CHECK_ITEM_HAVE_NEW_VERSION is sent with the server version as
 * msg.obj. An equal or older server version sends CHECK_ITEM_NO_NEW_VERSION, and a failed reply
 * goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.dao.ItemDao;
import com.th.mobile.collection.android.dao.impl.ItemDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.server.service.ItemService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class CheckItemVersionThread extends BaseThread {

	private ItemService service;
	private ItemDao dao;

	public CheckItemVersionThread(BaseHandler handler) {
		super(handler);
		service = ServiceFactory.getService(ItemService.class);
		dao = new ItemDaoImpl();
	}

	@Override
	public void run() {
		try {
			int clientVersion = Config.getItemVer();
			ServiceResponse resp = service.checkVersion();

			if (resp.isSuccess()) {
				// The reply content must be a decimal integer string; anything else throws
				// NumberFormatException, which ends in tipException with no version message sent.
				int serverVersion = Integer.parseInt(resp.getContent()
						.toString());
				if (clientVersion < serverVersion) {
					dao.clear();
					Message msg = new Message();
					msg.what = CHECK_ITEM_HAVE_NEW_VERSION;
					msg.obj = serverVersion;
					handler.sendMessage(msg);
				} else {
					handler.sendEmptyMessage(CHECK_ITEM_NO_NEW_VERSION);
				}

			} else {
				tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
			tipException(e);
		}
	}
}
