/*
 * Fetches one page of FloatInYhSyItem records through LgService's queryFloatInYhSyWomen call. It
 * parses the JSON array, moves the maxId cursor to the last item's id, caches the query info under
 * class name plus query type, and sends the page to the handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatInYhSyItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryYhSyListThread extends CutPageQueryThread<FloatInYhSyItem> {

    private LgService service = ServiceFactory.getService(LgService.class);

    public QueryYhSyListThread(CutPageQueryHandler<FloatInYhSyItem> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public void execute() throws Exception {
        ServiceResponse resp = service.queryFloatInYhSyWomen(qi.toJSON());
        // A failed response is thrown out of execute as a ServiceException instead of being
        // delivered.
        if (resp.isSuccess() == false) {
            throw new ServiceException(resp.getMessage());
        }
        JSONArray array = new JSONArray(resp.getContent().toString());
        int length = array.length();
        List<FloatInYhSyItem> data = new ArrayList<FloatInYhSyItem>(length);
        for (int i = 0; i < length; i++) {
            FloatInYhSyItem t = new FloatInYhSyItem();
            t = (FloatInYhSyItem) t.fromJSON(array.getJSONObject(i));
            data.add(t);
        }
        // An empty page leaves maxId untouched. Otherwise length - 1 indexes the last parsed item.
        if (data.size() > 0) {
            qi.setMaxId(data.get(length - 1).getId());
        }
        cache.saveCache(getClass().getSimpleName() + qi.getQueryType(), qi);
        handler.sendData(data, append);
    }

}
