/*
 * Base for data quality paged queries: the subclass supplies the service call in getResp. execute
 * turns the JSON array reply into entity objects, records the last entity's id in qi, caches qi
 * and passes the page to the handler. The entity class is found by reflection from the subclass's
 * generic superclass.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.activity.dq.DqQueryer;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.mobile.collection.server.service.DataQualityService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class DqQueryThread<T extends PersistenceVO> extends
		CutPageQueryThread<T> {
	private Class<T> cls;
	protected DataQualityService service;

	public DqQueryThread(CutPageQueryHandler<T> handler, QueryInfo qi,
			boolean append) {
		super(handler, qi, append);
		service = ServiceFactory.getService(DataQualityService.class);
		// 从子类的泛型参数取得实体类型
		ParameterizedType t = (ParameterizedType) getClass()
				.getGenericSuperclass();
		// This works only for a class that directly extends DqQueryThread with a concrete type
		// argument, as HkxxclThread does. A deeper subclass has a plain Class as its generic
		// superclass, so the cast above throws ClassCastException.
		cls = (Class<T>) t.getActualTypeArguments()[0];
	}

	@Override
	public void execute() throws Exception {
		ServiceResponse resp = getResp();
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		}
		JSONArray array = new JSONArray(resp.getContent().toString());
		int length = array.length();
		List<T> data = new ArrayList<T>(length);
		T t;
		for (int i = 0; i < length; i++) {
			// T needs an accessible no-argument constructor for newInstance to work.
			t = cls.newInstance();
			t = (T) t.fromJSON(array.getJSONObject(i));
			data.add(t);
		}
		if (data.size() > 0) {
			// Example: a page with ids 10, 11 and 12 sets maxId to 12; an empty page leaves maxId
			// unchanged.
			qi.setMaxId(data.get(length - 1).getId());
		}
		// The key joins the DqQueryer class name with the query type, so each query type keeps its
		// own saved QueryInfo.
		cache.saveCache(DqQueryer.class.getSimpleName() + qi.getQueryType(), qi);
		handler.sendData(data, append);
	}

	public abstract ServiceResponse getResp() throws Exception;

}
