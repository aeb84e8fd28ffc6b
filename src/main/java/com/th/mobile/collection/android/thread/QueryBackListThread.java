/*
 * Queries one page of people-back records through LgService, converts each JSON object to a
 * PeopleBackItem and delivers the list to the handler. The steps run in a fixed order: check
 * success, parse, move qi's max id to the last row's id, cache qi, send. Caching after the id
 * update means the saved qi carries the new id.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.PeopleBackItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryBackListThread extends CutPageQueryThread<PeopleBackItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryBackListThread(CutPageQueryHandler<PeopleBackItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryPeopleBackList(qi.toJSON());
		// A failed call throws with the server message before any parsing.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		// If the content is not JSON array text, the JSONArray constructor throws and execute
		// ends.
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<PeopleBackItem> data=new ArrayList<PeopleBackItem>(length);
		for(int i=0;i<length;i++){
			PeopleBackItem t=new PeopleBackItem();
			t=(PeopleBackItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
