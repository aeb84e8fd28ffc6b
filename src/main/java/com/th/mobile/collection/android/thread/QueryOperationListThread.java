/*
 * Requests one page of rows from LgService, sending qi as JSON, and maps each JSON object to a
 * FloatInSsFwItem. After a successful response the last row's id is stored as qi's max id. qi is
 * then cached by class name and query type, and the list is handed to the handler with the append
 * flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FloatInSsFwItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryOperationListThread extends CutPageQueryThread<FloatInSsFwItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryOperationListThread(CutPageQueryHandler<FloatInSsFwItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFloatInSsFwWomen(qi.toJSON());
		// An unsuccessful response raises a ServiceException carrying its message.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<FloatInSsFwItem> data=new ArrayList<FloatInSsFwItem>(length);
		for(int i=0;i<length;i++){
			FloatInSsFwItem t=new FloatInSsFwItem();
			t=(FloatInSsFwItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// A page ending at id 90 sets max id to 90; an empty page keeps the old value.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
