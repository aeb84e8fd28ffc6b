/*
 * Runs one page of the people query. execute limits the query to the logged-in user's area by
 * adding a $Region system item, then sends the QueryInfo as JSON to XcService.queryPeopleList. It
 * parses the returned array into XcPeopleItem objects and records the last item's id as maxId.
 * Finally it caches the QueryInfo and hands the page, with the append flag, to the handler. A
 * failed response is thrown as a ServiceException.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 协查人员查询
 * 
 */
public class XcPeopleQueryThread extends CutPageQueryThread<XcPeopleItem> {

	private XcService service = ServiceFactory.getService(XcService.class);
	private UserInfo user = new UserManager().getUser();

	public XcPeopleQueryThread(CutPageQueryHandler<XcPeopleItem> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public void execute() throws Exception {
	    // 获取当前登录用户所在地区
	    String bh = user.getBh();
	    // A code of 9 or more characters keeps only its first 6; for example, a 12-character code
	    // becomes its first 6 characters. Shorter codes pass unchanged, and a null code throws
	    // here.
	    if(bh.length()>=9){
	        bh = bh.substring(0, 6);
	    }
	    // 组装系统查询项(地区)
	    List<SystemConditionItem> list = new ArrayList<SystemConditionItem>();
	    SystemConditionItem vo = new SystemConditionItem();
        vo.setKey("$Region");
        vo.setValue(bh);
        list.add(vo);
        // A new one-item list is set on every run, so repeated pages do not stack up region items.
        qi.setSystemItems(list);
        // 进行查询
		ServiceResponse resp = service.queryPeopleList(qi.toJSON());
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		}

		JSONArray array = new JSONArray(resp.getContent().toString());

		int length = array.length();
		List<XcPeopleItem> data = new ArrayList<XcPeopleItem>(length);

		for (int i = 0; i < length; i++) {
			XcPeopleItem t = new XcPeopleItem();
			t = (XcPeopleItem) t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}

		if (data.size() > 0) {
			// length equals data.size() here, so this is the last item's id; an empty page leaves
			// the previous maxId untouched.
			qi.setMaxId(data.get(length - 1).getId());
		}
		// The key joins this class's simple name and the query type, so each query type keeps its
		// own saved QueryInfo.
		this.cache.saveCache(this.getClass().getSimpleName() + qi.getQueryType(), qi);
		this.handler.sendData(data, this.append);
	}

}
