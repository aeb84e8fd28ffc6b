/*
 * Loads one page of people-back history rows from LgService, using qi as the JSON query, and
 * builds PeopleBackHisItem objects for the paging handler. After a successful call the last row's
 * id becomes qi's max id. qi is then cached under the class name plus query type, and the list is
 * sent with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.PeopleBackHisItem;
import com.th.mobile.collection.server.service.LgService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryBackHisListThread extends CutPageQueryThread<PeopleBackHisItem> {
	private LgService service=ServiceFactory.getService(LgService.class);
	public QueryBackHisListThread(CutPageQueryHandler<PeopleBackHisItem> handler, QueryInfo qi, boolean append) {
		// handler, qi and append go to the base class; execute reads them from there.
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryPeopleBackHisList(qi.toJSON());
		// On failure a ServiceException carries the server message and no caching or sending
		// happens.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<PeopleBackHisItem> data=new ArrayList<PeopleBackHisItem>(length);
		for(int i=0;i<length;i++){
			PeopleBackHisItem t=new PeopleBackHisItem();
			t=(PeopleBackHisItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// An empty page skips this, so max id keeps its previous value.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
