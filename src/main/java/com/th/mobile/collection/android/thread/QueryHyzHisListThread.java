/*
 * Fetches one page of history rows from LgService with qi as the JSON query and converts them to
 * FloatInHyzHisItem objects. On success the last row's id is written to qi as the min id. qi is
 * then cached by class name plus query type, and the list is sent with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatInHyzHisItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryHyzHisListThread extends CutPageQueryThread<FloatInHyzHisItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryHyzHisListThread(CutPageQueryHandler<FloatInHyzHisItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFloatInHyzHisList(qi.toJSON());
		// A failed response throws its message; nothing is cached or sent.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<FloatInHyzHisItem> data=new ArrayList<FloatInHyzHisItem>(length);
		for(int i=0;i<length;i++){
			FloatInHyzHisItem t=new FloatInHyzHisItem();
			t=(FloatInHyzHisItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// Moves min id rather than max id; a page ending at id 33 sets min id to 33, and an
			// empty page changes nothing.
			qi.setMinId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
