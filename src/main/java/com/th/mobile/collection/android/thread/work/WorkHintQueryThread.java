/*
 * Loads one page of work hint summaries. execute gets a response from getResp, parses the returned
 * JSON array into PeopleSummary items, stores the last item's id as maxId, caches the QueryInfo
 * and passes the page to the handler. Subclasses pick the hint kind through type, and getResp can
 * be overridden to change where the page comes from.
 */
package com.th.mobile.collection.android.thread.work;

import com.th.mobile.collection.android.activity.work.WorkQueryer;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.thread.CutPageQueryThread;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.server.service.WorkHintService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 工作提示查询
 * 
 * 
 */
public class WorkHintQueryThread extends CutPageQueryThread<PeopleSummary> {

	protected WorkHintService service = ServiceFactory.getService(WorkHintService.class);
	protected int type;

	/**
	 * This constructor leaves type at 0 unless a subclass sets it afterwards, as the numbered
	 * subclasses do.
	 */
	public WorkHintQueryThread(CutPageQueryHandler<PeopleSummary> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	public WorkHintQueryThread(CutPageQueryHandler<PeopleSummary> handler, QueryInfo qi, boolean append, int type) {
		super(handler, qi, append);
		this.type = type;
	}

	@Override
	public void execute() throws Exception {
		ServiceResponse resp = this.getResp();
		if (!resp.isSuccess()) {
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
		if (data.size() > 0) {
			// An empty page leaves maxId as it was; otherwise length equals data.size(), so index
			// length - 1 is the last item.
			qi.setMaxId(data.get(length - 1).getId());
		}
		// The key uses WorkQueryer's name plus the query type, not this class's name, so all
		// subclasses share one saved entry per query type.
		this.cache.saveCache(WorkQueryer.class.getSimpleName() + qi.getQueryType(), qi);
		this.handler.sendData(data, this.append);
	}

	public ServiceResponse getResp() throws Exception {
		// type is read at call time, so it must be set before the thread runs.
		return service.queryWorkHintList(qi.toJSON(), this.type);
	}

}
