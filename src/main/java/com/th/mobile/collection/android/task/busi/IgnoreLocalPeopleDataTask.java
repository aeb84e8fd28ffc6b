/*
 * Asks the server which locally committed records it has ignored, and marks those records IGNORED
 * in the local database. doExecute reads the uuids with status COMMITTED and joins them into one
 * quoted, comma-separated string. It sends that string with the cached user's bh to
 * queryIgnoredUuid and turns the returned JSON array into a list of uuids. doResult updates each
 * listed record and then casts the activity to LocalData to reload it, so the task has to be
 * started from a LocalData activity.
 */
package com.th.mobile.collection.android.task.busi;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.localdata.LocalData;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.ex.ClientException;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.MobileService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IgnoreLocalPeopleDataTask extends BaseTask<Void, Integer, List<String>> {

	private MobileService service = ServiceFactory.getService(MobileService.class);
	private Cache<UserInfo> cache = new VoCache<UserInfo>();
	private LocaldataDao dao;

	public IgnoreLocalPeopleDataTask(BaseActivity activity) {
		super(activity);
		dao = new LocaldataDaoImpl();
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	public List<String> doExecute(Void params) throws Exception {
		// 返回已提交的locationDataUuid
		List<String> uuidList = dao.queryUuid("COMMITTED");

		List<String> ignoredUuidList = null;

		// With no committed uuids, no request is made and an empty list is returned, so nothing is
		// marked.
		if (!Util.isEmpty(uuidList)) {
			StringBuilder condition = new StringBuilder();
			for (int i = 0; i < uuidList.size(); i++) {
				condition.append("'");
				condition.append(uuidList.get(i));
				condition.append("',");
			}

			// Each uuid is appended as 'uuid', with a comma after it, so the last comma is cut off
			// here. For uuids a and b the builder holds 'a','b', and this leaves 'a','b'.
			String endCon = condition.toString().substring(0, condition.toString().length() - 1);
			UserInfo user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
			ServiceResponse resp = service.queryIgnoredUuid(endCon, user.getBh());
			
			// A failed response throws with the server's message instead of returning a partial
			// list.
			if (!resp.isSuccess()) {
				throw new ServiceException(resp.getMessage());
			}
			
			JSONArray array = new JSONArray(resp.getContent().toString());
			int length = array.length();
			ignoredUuidList = new ArrayList<String>(length);
			for (int i = 0; i < length; i++) {
				String uuid = array.getString(i);
				ignoredUuidList.add(uuid);
			}
		} else {
			ignoredUuidList = new ArrayList<String>();
		}
		return ignoredUuidList;
	}

	@Override
	public void doResult(List<String> result) throws Exception {
		activity.dismissProgress();
		for (int i = 0; i < result.size(); i++) {
			dao.updateStatusUuid(result.get(i), "IGNORED");
		}

		((LocalData) activity).reloadData();
	}

	/**
	 * Any failure is wrapped in a ClientException with a fixed message before it reaches the base
	 * handling.
	 */
	@Override
	protected void doException(Throwable e) {
		super.doException(new ClientException("更新离线数据状态失败!", e));
	}

}
