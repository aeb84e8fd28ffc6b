/*
 * Fetches one page of people summaries through the same people-list service call as the people
 * list. It parses the JSON array into PeopleSummary items, moves the maxId cursor to the last
 * item's id, caches the query info, and sends the page to the handler.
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

public class QuerySpouseListThread extends CutPageQueryThread<PeopleSummary> {

    private PeopleSearchService service = ServiceFactory.getService(PeopleSearchService.class);

    public QuerySpouseListThread(CutPageQueryHandler<PeopleSummary> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public void execute() throws Exception {
        ServiceResponse resp = service.queryPeopleList(qi.toJSON());
        // A failed response is thrown out of execute as a ServiceException instead of being sent
        // as data.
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
        // An empty page leaves maxId unchanged. Otherwise index length - 1 is the last parsed
        // item.
        if (data.size() > 0) {
            qi.setMaxId(data.get(length - 1).getId());
        }
        // The key starts with this class's simple name, so its saved query state stays separate
        // from QueryPeopleListThread's, even for the same query type.
        cache.saveCache(getClass().getSimpleName() + qi.getQueryType(), qi);
        handler.sendData(data, append);
    }

}
