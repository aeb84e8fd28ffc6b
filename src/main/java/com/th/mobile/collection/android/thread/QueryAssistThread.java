/*
 * Fetches one page of inflow or outflow records limited to the current user's area code, and turns
 * the JSON rows into AssistItem objects for the paging handler. execute adds a "like" filter on
 * the user number to qi and sends qi as JSON to the service call chosen by query type. It then
 * records the last row's id as the max id, caches qi, and delivers the list with the append flag
 * passed to the constructor.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.AssistItem;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryAssistThread extends CutPageQueryThread<AssistItem> {
	/**
	 * Service proxy taken from ServiceFactory once for each thread object.
	 */
	private XcService service=ServiceFactory.getService(XcService.class);
	public QueryAssistThread(CutPageQueryHandler<AssistItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=null;
		int queryType=qi.getQueryType();
		QueryItem queryItem=new QueryItem();
		queryItem.setField("PADIS_REQ_LG_XCXX.jsdXzqhDm");
		queryItem.setCondition("like");
		// The filter value is the user number, read from UserManager each time execute runs.
		queryItem.setValue(new UserManager().getUserBh());
		qi.getQueryItems().add(queryItem);
		if(queryType==0){ //流入人员
			resp=service.queryXcInInfos(qi.toJSON());
		}else if(qi.getQueryType()==1){ //流出人员
			resp=service.queryXcOutInfos(qi.toJSON());
		}
		// A failed response stops here with the server message, so nothing is cached or sent.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<AssistItem> data=new ArrayList<AssistItem>(length);
		for(int i=0;i<length;i++){
			AssistItem t=new AssistItem();
			// fromJSON's result is cast back to AssistItem, so the row must produce that type.
			t=(AssistItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			// Index length-1 is the last row; if the rows end at id 57, max id becomes 57, while
			// an empty page keeps the old value.
			qi.setMaxId(data.get(length-1).getId());
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+queryType, qi);
		handler.sendData(data, append);
	}
}
