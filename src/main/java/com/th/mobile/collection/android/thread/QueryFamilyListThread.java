/*
 * Loads a page of families from PeopleSearchService and pages by family number rather than by id.
 * After the rows are parsed into FamilyItem objects, the last condition in qi is swapped for one
 * comparing the first 20 characters of scwisfield001 against the last family's number. qi is then
 * cached and the list sent to the handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.FamilyItem;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryFamilyListThread extends CutPageQueryThread<FamilyItem> {
	private PeopleSearchService service=ServiceFactory.getService(PeopleSearchService.class);
	public QueryFamilyListThread(CutPageQueryHandler<FamilyItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception{
		ServiceResponse resp=service.queryFamilyList(qi.toJSON());
		// Failure throws with the server message before qi is touched.
		if(!resp.isSuccess()){
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array=new JSONArray(resp.getContent().toString());
		int length=array.length();
		List<FamilyItem> data=new ArrayList<FamilyItem>(length);
		for(int i=0;i<length;i++){
			FamilyItem t=new FamilyItem();
			t=(FamilyItem)t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if(data.size()>0){
			//以最后一户的户编号替换分页条件
			String max=data.get(length-1).getFamilyNum();
			// The last query item is taken to be the paging condition, so qi must hold at least
			// one item here or remove(-1) throws; an empty page skips this and keeps the old
			// condition.
			qi.getQueryItems().remove(qi.getQueryItems().size()-1);
			// E.g. a last family number F yields the condition left(scwisfield001,20) > F for the
			// next request.
			qi.getQueryItems().add(new QueryItem("left(scwisfield001,20)",">",max));
		}
		//缓存查询条件
		cache.saveCache(this.getClass().getSimpleName()+qi.getQueryType(), qi);
		handler.sendData(data, append);
	}
}
