/*
 * Parses a service response holding a JSON array into a list of value objects for subclasses to
 * use in doExecute. The element class E is found by reflection on the direct generic superclass.
 * So a concrete subclass must extend QueryTask with a real type for E, or setCls must supply it.
 * Each element is built with a no-argument constructor and filled through fromJSON.
 */
package com.th.mobile.collection.android.task;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 列表查询异步类
 *
 * @param <P> 输入参数类型
 */
public abstract class QueryTask<E extends VO ,P> extends BaseTask<P, Void, List<E>> {
	private Class<E> cls;
	public QueryTask(BaseActivity activity) {
		super(activity);
		// Fails with a ClassCastException if the subclass extends the raw type or passes E on as a
		// type variable.
		ParameterizedType pt = (ParameterizedType)getClass().getGenericSuperclass();
		cls = (Class)pt.getActualTypeArguments()[0];
	}

	
	@SuppressWarnings({ "unchecked" })
	public List<E> parseResponse(ServiceResponse resp) throws Exception {
		// A failed response becomes a ServiceException, so BaseTask.doException shows its message.
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		}
		String str = StringUtil.toString(resp.getContent());
		JSONArray array = new JSONArray(str);
		int count = array.length();
		List<E> list = new ArrayList<E>(count);
		for(int i=0; i < count ;i++){
			// Needs an accessible no-argument constructor on E.
			E e = cls.newInstance();
			// The object fromJSON returns is kept, so it may replace the fresh instance.
			e = (E) e.fromJSON(array.getJSONObject(i));
			list.add(e);
		}
		return  list;
	}
	
	/**
	 * Subclasses that override this should call it or dismiss the progress dialog themselves.
	 */
	public void doResult(List<E> result) throws Exception{
		activity.dismissProgress();
	}
	
	
	public void setCls(Class<E> cls) {
		this.cls = cls;
	}
}
