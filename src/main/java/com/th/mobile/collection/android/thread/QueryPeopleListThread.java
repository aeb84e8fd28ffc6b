/*
 * Fetches one page of people summaries from the remote search service and hands it to a paged-list
 * handler. The query info is sent as JSON, and each element of the returned JSON array becomes a
 * PeopleSummary. The last item's id is stored in the query info as the paging cursor, and the
 * query info is cached before the page is sent, so the next request continues after this page.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryPeopleListThread extends CutPageQueryThread<PeopleSummary> {

    private PeopleSearchService service = ServiceFactory.getService(PeopleSearchService.class);

    public QueryPeopleListThread(CutPageQueryHandler<PeopleSummary> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public void execute() throws Exception {
        ServiceResponse resp = service.queryPeopleList(qi.toJSON());
        // A failed response is thrown out of execute as a ServiceException, so no data is sent to
        // the handler.
        if (resp.isSuccess() == false) {
            throw new ServiceException(resp.getMessage());
        }
        JSONArray array = new JSONArray(resp.getContent().toString());
        int length = array.length();
        List<PeopleSummary> data = new ArrayList<PeopleSummary>(length);
        for (int i = 0; i < length; i++) {
            PeopleSummary t = new PeopleSummary();
            t = (PeopleSummary) t.fromJSON(array.getJSONObject(i));
            data.add(t);
        }
        // An empty page leaves maxId unchanged, so the cursor does not move. Otherwise length
        // equals data.size(), so length - 1 is the last item.
        if (data.size() > 0) {
            qi.setMaxId(data.get(length - 1).getId());
        }
        // The cache key joins the class's simple name and the query type, so each query type keeps
        // its own saved query state.
        cache.saveCache(getClass().getSimpleName() + qi.getQueryType(), qi);
        handler.sendData(data, append);
    }
}
