/*
 * Asks the server which locally committed records it has ignored. It reads the uuids of rows
 * marked COMMITTED and sends them as one quoted, comma-separated string along with the cached
 * user's number. The uuids from the reply go to the handler as a list under what 1. With no
 * committed rows no request is made and an empty list is sent under the same what, so the handler
 * gets one message shape either way.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.MobileService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 校验本地上传数据
 */
public class IgnoreLocalDataThread extends BaseThread {
	private MobileService service;
	private Cache<UserInfo> cache;
	private LocaldataDao dao;

	public IgnoreLocalDataThread(BaseHandler handler) {
		super(handler);
		service = ServiceFactory.getService(MobileService.class);
		cache = new VoCache<UserInfo>();
		dao = new LocaldataDaoImpl();
	}

	@Override
	public void run() {
		try {
			Message msg = new Message();
			List<String> uuidList = dao.queryUuid("COMMITTED");
			if (!Util.isEmpty(uuidList)) {
				StringBuilder condition = new StringBuilder();
				// Example: uuids a and b build 'a','b', with a trailing comma that is cut just
				// below, leaving 'a','b'.
				for (int i = 0; i < uuidList.size(); i++) {
					condition.append("'");
					condition.append(uuidList.get(i));
					condition.append("',");
				}
				// Dropping the last character removes the final comma; the list is not empty here,
				// so there is always a comma to drop.
				String endCon = condition.toString().substring(0,
						condition.toString().length() - 1);
				// user.getBh() needs a user already cached under CacheKey.USER.
				UserInfo user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
				ServiceResponse resp = service.queryIgnoredUuid(endCon,
						user.getBh());
				if (resp.isSuccess()) {
					// The reply content is read as a JSON array of uuid strings.
					JSONArray array = new JSONArray(resp.getContent().toString());
					int length = array.length();
					List<String> inoredUuidList = new ArrayList<String>(length);
					for (int i = 0; i < length; i++) {
						String uuid = array.getString(i);
						inoredUuidList.add(uuid);
					}
					msg.what = 1;
					msg.obj = inoredUuidList;
					handler.sendMessage(msg);
				} else {
					// A failed reply sends no what 1 message, only the exception tip.
					tipException(new ServiceException(resp.getMessage()));
				}
			} else {
				msg.what = 1;
				msg.obj = new ArrayList<String>();
				handler.sendMessage(msg);
			}

		} catch (Exception e) {
			tipException(e);
		}
	}
}
