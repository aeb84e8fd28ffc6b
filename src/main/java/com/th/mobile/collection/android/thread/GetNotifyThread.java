/*
 * Pulls notifications for the current user from the notify service, saves them locally and gives
 * them to the paged handler. The query is keyed on the highest server id already stored locally
 * together with the user number. New rows are batch-saved before handler.sendData. An empty reply
 * saves nothing and sends what 3 with no data.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.sys.NotifyItem;
import com.th.mobile.collection.server.service.NotifyService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 获取通知
 *
 */
public class GetNotifyThread extends CutPageQueryThread<NotifyItem> {

	private NotifyService service;
	private NotifyDao dao;
	private String userBh;

	public GetNotifyThread(CutPageQueryHandler<NotifyItem> handler,
			QueryInfo qi, boolean append) {
		super(handler, qi, append);
		dao = new NotifyDaoImpl();
		service = ServiceFactory.getService(NotifyService.class);
		// userBh is read once, when the thread is built, so a user change after construction is
		// not seen by this run.
		userBh = new UserManager()
				.getUserBh();
	}

	@Override
	public void execute() throws Exception {
		// Exceptions thrown inside this block are caught here and sent to tipException, so they do
		// not reach the catch in the base class's run.
		try {
			long id = dao.getMaxServerId();
			ServiceResponse resp = service.queryNotify(id,userBh);
			if (!resp.isSuccess()) {
				throw new ServiceException(resp.getMessage());
			}
			JSONArray array = new JSONArray(resp.getContent().toString());
			int length = array.length();
			List<NotifyItem> noties = new ArrayList<NotifyItem>(
					length);
			if(length > 0){
				NotifyItem noti;
				for (int i = 0; i < length; i++) {
					noti = new NotifyItem();
					noti = (NotifyItem) noti.fromJSON(array.getJSONObject(i));
					noties.add(noti);
				}
				dao.batchSave(noties);
				handler.sendData(noties, append);
			}else{
				// The empty case carries no list, so the handler gets no sendData call for it.
				handler.sendEmptyMessage(3);
			}
			
		} catch (Exception e) {
			tipException(e);
		}
	}
}
