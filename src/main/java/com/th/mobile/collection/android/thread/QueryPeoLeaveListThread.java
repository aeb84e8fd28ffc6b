/*
 * Queries one page of leave records through LgService, sending qi as JSON, and builds a
 * PeopleLeaveItem from each JSON object. After a successful response the last row's id is written
 * as qi's max id. qi is then cached by class name and query type, and the list goes to the handler
 * with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.PeopleLeaveItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryPeoLeaveListThread extends CutPageQueryThread<PeopleLeaveItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryPeoLeaveListThread(CutPageQueryHandler<PeopleLeaveItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryPeopleLeaveList(qi.toJSON());
		// An unsuccessful response raises a ServiceException with its message, before any parsing.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<PeopleLeaveItem> data=new ArrayList<PeopleLeaveItem>(length);
		for(int i=0;i<length;i++){
			PeopleLeaveItem t=new PeopleLeaveItem();
			t=(PeopleLeaveItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// If the rows end at id 64, max id becomes 64; no rows means no change.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
