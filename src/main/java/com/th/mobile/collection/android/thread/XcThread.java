/*
 * Fetches the record for item's id through its own XcService field. On success it posts a message
 * with what 1 whose obj is a map holding the original item under "item" and the raw reply content
 * under "result". A failed response or any exception goes to tipException, and no message is sent.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 协查查询
 * 
 * 
 */
public class XcThread extends BusiThread {
	private XcService service = ServiceFactory.getService(XcService.class);

	public XcThread(BaseHandler handler, PersistenceVO item, String mName) throws Exception {
		super(handler, item, XcService.class, mName);
	}

	@Override
	public void run() {
		try {
			ServiceResponse resp = service.queryXcInfoById(this.item.getId());
			Message msg = new Message();
			if (resp.isSuccess()) {
				Object result = resp.getContent();
				msg.what = 1;
				// The content is passed on unparsed, so the handler must decode "result" itself;
				// the item lets it match the reply to the row that was asked for.
				Map<String, Object> valueMap = new HashMap<>();
				valueMap.put("item", this.item);
				valueMap.put("result", result);
				msg.obj = valueMap;
				handler.sendMessage(msg);
			} else {
			    this.tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
		    this.tipException(e);
		}
	}
}
