/*
 * Fetches one page of history rows from LgService, sending qi as JSON, and parses each row into a
 * FloatInByjyHisItem. On success the last row's id is written to qi as the min id. qi is then
 * cached by class name and query type, and the list goes to the handler with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatInByjyHisItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryByjyListHisThread extends CutPageQueryThread<FloatInByjyHisItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryByjyListHisThread(CutPageQueryHandler<FloatInByjyHisItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFloatInByJyHisList(qi.toJSON());
		// Failure throws the server message; qi is neither updated nor cached.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<FloatInByjyHisItem> data=new ArrayList<FloatInByjyHisItem>(length);
		for(int i=0;i<length;i++){
			FloatInByjyHisItem t=new FloatInByjyHisItem();
			t=(FloatInByjyHisItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// This moves min id, not max id; with a last row id of 40, min id becomes 40, and an
			// empty page leaves it unchanged.
			qi.setMinId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
