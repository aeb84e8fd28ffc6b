/*
 * Asks the server which locally committed records it has received, and marks them SYNCHRONIZED in
 * the local database. doExecute collects the uuids with status COMMITTED and sends them as one
 * quoted, comma-separated string with the cached user's bh to queryReceivedUuid. It turns the JSON
 * array in the reply into a list of uuids. doResult updates each of those records and makes the
 * activity, cast to LocalData, reload.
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

public class SyncLocalPeopleDataTask extends BaseTask<Void, Integer, List<String>> {

	private MobileService service = ServiceFactory.getService(MobileService.class);
	private Cache<UserInfo> cache = new VoCache<UserInfo>();
	private LocaldataDao dao;

	public SyncLocalPeopleDataTask(BaseActivity activity) {
		super(activity);
		dao = new LocaldataDaoImpl();
	}

	@Override
	protected void onPreExecute() {
		// Only a toast is shown here: the base onPreExecute is not called and no progress is
		// opened, even though doResult dismisses progress.
		activity.toast("更新本地数据同步状态");
	}
	@Override
	public List<String> doExecute(Void params) throws Exception {
		//返回已提交的locationDataUuid 	
		List<String> uuidList = dao.queryUuid("COMMITTED");
		
		List<String> syncedUuidList = null;
		
		// An empty committed list means no server call and an empty result, so nothing changes
		// status.
		if(!Util.isEmpty(uuidList)) {
			StringBuilder condition = new StringBuilder();
			for(int i = 0; i < uuidList.size(); i++) {
				condition.append("'");
				condition.append(uuidList.get(i));
				condition.append("',");
			}
			
			// Drops the comma left after the last 'uuid' entry, so 'x','y', becomes 'x','y'.
			String endCon = condition.toString().substring(0, condition.toString().length() - 1);
			// The user whose bh scopes the query is read from the cache under CacheKey.USER.
			UserInfo user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
			ServiceResponse resp = service.queryReceivedUuid(endCon, user.getBh());
			
			// A failed response throws with the server's message, which doException then wraps.
			if (!resp.isSuccess()) {
				throw new ServiceException(resp.getMessage());
			}
			
			JSONArray array = new JSONArray(resp.getContent().toString());
			int length = array.length();
			syncedUuidList = new ArrayList<String>(length);
			for(int i = 0; i < length; i++) {
				String uuid = array.getString(i);
				syncedUuidList.add(uuid);
			}
		} else {
			syncedUuidList = new ArrayList<String>();
		}
		return syncedUuidList;
	}
	@Override
	public void doResult(List<String> result) throws Exception {
		activity.dismissProgress();
		for(int i = 0; i < result.size(); i++) {
			dao.updateStatusUuid(result.get(i), "SYNCHRONIZED");
		}
		
		((LocalData)activity).reloadData();
	}
	@Override
	protected void doException(Throwable e) {
		super.doException(new ClientException("更新离线数据状态失败!", e));
	}

}
