/*
 * Fetches one page of history rows from LgService, using qi as the JSON query, and parses each
 * into an OperationServeHisListItem. On success the last row's id is stored on qi as the min id.
 * qi is cached under the class name plus query type, and the list then goes to the handler with
 * the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.OperationServeHisListItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryOperationHisThread extends CutPageQueryThread<OperationServeHisListItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryOperationHisThread(CutPageQueryHandler<OperationServeHisListItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFloatOperationHisList(qi.toJSON());
		// Failure throws the server message before parsing, caching or sending.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<OperationServeHisListItem> data=new ArrayList<OperationServeHisListItem>(length);
		for(int i=0;i<length;i++){
			OperationServeHisListItem t=new OperationServeHisListItem();
			t=(OperationServeHisListItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// This sets min id, not max id; a last row id of 21 gives min id 21, and no rows
			// leaves it unchanged.
			qi.setMinId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
