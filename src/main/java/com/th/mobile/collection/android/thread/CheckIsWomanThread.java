/*
 * Asks the people search service whether the record keyed by pipBh is a woman and reports the
 * answer to the handler from a background thread. A successful reply whose content reads WOMAN, in
 * any letter case, yields CHECK_WOMAN_TRUE carrying pipBh. Any other successful content yields
 * CHECK_WOMAN_FALSE with no payload. A failed reply or a thrown exception goes to tipException
 * instead.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class CheckIsWomanThread extends BaseThread {

	private String pipBh;
	private PeopleSearchService service;

	public CheckIsWomanThread(BaseHandler handler, String pipBh) {
		super(handler);
		service = ServiceFactory.getService(PeopleSearchService.class);
		this.pipBh = pipBh;
	}

	@Override
	public void run() {
		try {
			ServiceResponse resp = service.queryIsWomanOrMan(pipBh);
			Message msg = new Message();
			if (resp.isSuccess()) {
				if ("WOMAN".equalsIgnoreCase(resp.getContent().toString())) {
					msg.what = CHECK_WOMAN_TRUE;
					msg.obj = pipBh;
				} else {
					msg.what = CHECK_WOMAN_FALSE;
				}
				handler.sendMessage(msg);
			} else {
				tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
			tipException(e);
		}
	}
}
