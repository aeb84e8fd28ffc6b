/*
 * Loads one page of leave history rows from LgService with qi as the JSON query, and converts them
 * to PeopleLeaveHisItem objects. On success the last row's id becomes qi's max id. qi is then
 * cached under the class name plus query type, and the list is sent with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.PeopleLeaveHisItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryPeoLeaveHisThread extends CutPageQueryThread<PeopleLeaveHisItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryPeoLeaveHisThread(CutPageQueryHandler<PeopleLeaveHisItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryPeopleLeaveHisList(qi.toJSON());
		// A failed response throws its message; qi is neither updated nor cached.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<PeopleLeaveHisItem> data=new ArrayList<PeopleLeaveHisItem>(length);
		for(int i=0;i<length;i++){
			PeopleLeaveHisItem t=new PeopleLeaveHisItem();
			t=(PeopleLeaveHisItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// Unlike the other history threads, this one moves max id; a last row id of 15 sets it
			// to 15, and an empty page keeps it.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
