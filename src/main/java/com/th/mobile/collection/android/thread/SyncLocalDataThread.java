/*
 * Finds out which locally COMMITTED records the server has received. The uuids of COMMITTED
 * records are joined into a quoted, comma-separated list and sent with the cached user's bh. The
 * handler then gets message 1 with the uuids the server reports. When nothing is committed,
 * message 1 is still sent with an empty list, so the handler always receives the same kind of
 * message. A failed response or any exception goes to tipException instead.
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
 * 同步本地数据库
 */
public class SyncLocalDataThread extends BaseThread {

    private MobileService service = ServiceFactory.getService(MobileService.class);

    /**
     * This cache is only used to read the logged-in user stored under CacheKey.USER.
     */
    private Cache<UserInfo> cache = new VoCache<UserInfo>();

    private LocaldataDao dao = new LocaldataDaoImpl();

    public SyncLocalDataThread(BaseHandler handler) {
        super(handler);
    }

    @Override
    public void run() {
        try {
            Message msg = new Message();
            List<String> uuidList = dao.queryUuid("COMMITTED");
            if (Util.isEmpty(uuidList) == false) {
                StringBuilder condition = new StringBuilder();
                // Each uuid is quoted and followed by a comma, so the uuids a and b build 'a','b',
                // with one extra comma at the end.
                for (int i = 0; i < uuidList.size(); i++) {
                    condition.append("'");
                    condition.append(uuidList.get(i));
                    condition.append("',");
                }
                // The list is non-empty here, so the builder always ends with that extra comma,
                // which this line removes.
                String endCon = condition.toString().substring(0, condition.toString().length() - 1);
                UserInfo user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
                ServiceResponse resp = service.queryReceivedUuid(endCon, user.getBh());
                if (resp.isSuccess()) {
                    JSONArray array = new JSONArray(resp.getContent().toString());
                    int length = array.length();
                    List<String> syncedUuidList = new ArrayList<String>(length);
                    for (int i = 0; i < length; i++) {
                        // Each array element is read as a string uuid. A response whose content is
                        // not a JSON array makes the constructor above throw.
                        String uuid = array.getString(i);
                        syncedUuidList.add(uuid);
                    }
                    msg.what = 1;
                    msg.obj = syncedUuidList;
                    handler.sendMessage(msg);
                } else {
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
