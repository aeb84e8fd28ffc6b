/*
 * Fetches one page of history items through the LgService history-list call. It parses them into
 * FloatYhSyHisListItem objects, records the last item's id as the paging cursor, caches the query
 * info, and sends the page to the handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatYhSyHisListItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryYhSyHisListThread extends CutPageQueryThread<FloatYhSyHisListItem> {

    private LgService service = ServiceFactory.getService(LgService.class);

    public QueryYhSyHisListThread(CutPageQueryHandler<FloatYhSyHisListItem> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public void execute() throws Exception {
        ServiceResponse resp = service.queryFloatInYhSyHisList(qi.toJSON());
        // A failed response is thrown out of execute as a ServiceException, so nothing is sent to
        // the handler.
        if (resp.isSuccess() == false) {
            throw new ServiceException(resp.getMessage());
        }
        JSONArray array = new JSONArray(resp.getContent().toString());
        int length = array.length();
        List<FloatYhSyHisListItem> data = new ArrayList<FloatYhSyHisListItem>(length);
        for (int i = 0; i < length; i++) {
            FloatYhSyHisListItem t = new FloatYhSyHisListItem();
            t = (FloatYhSyHisListItem) t.fromJSON(array.getJSONObject(i));
            data.add(t);
        }
        // Unlike the other list threads, this one moves the cursor with setMinId. For example, a
        // page ending with id 40 stores minId 40, and an empty page leaves minId as it was.
        if (data.size() > 0) {
            qi.setMinId(data.get(length - 1).getId());
        }
        // The key combines this class's simple name with the query type, so each type keeps its
        // own query state.
        cache.saveCache(getClass().getSimpleName() + qi.getQueryType(), qi);
        handler.sendData(data, append);
    }

}
