/*
 * Requests one page of rows from LgService, sending qi as JSON, and builds a FloatInHyzItem from
 * each JSON object. After a successful response the last row's id becomes qi's max id. qi is then
 * cached under the class name and query type, and the list is handed to the handler with the
 * append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatInHyzItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryHyzListThread extends CutPageQueryThread<FloatInHyzItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryHyzListThread(CutPageQueryHandler<FloatInHyzItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFloatInHyzWomen(qi.toJSON());
		// An unsuccessful response raises a ServiceException with its message.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<FloatInHyzItem> data=new ArrayList<FloatInHyzItem>(length);
		for(int i=0;i<length;i++){
			FloatInHyzItem t=new FloatInHyzItem();
			t=(FloatInHyzItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// If the rows end at id 8, max id becomes 8; an empty page keeps the old value.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
