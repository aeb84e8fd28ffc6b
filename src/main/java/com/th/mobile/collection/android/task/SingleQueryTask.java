/*
 * Works like the list query task but parses a single JSON object into one value object of class E.
 * It finds E the same way, from the direct generic superclass, and builds the object through its
 * no-argument constructor and fromJSON.
 */
package com.th.mobile.collection.android.task;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.lang.reflect.ParameterizedType;

import org.json.JSONObject;

/**
 * 单对象查询异步类
 *
 * @param <P> 输入参数类型
 */
public abstract class SingleQueryTask<E extends VO ,P> extends BaseTask<P, Void, E> {
	private Class<E> cls;
	public SingleQueryTask(BaseActivity activity) {
		super(activity);
		// Needs a subclass that names a concrete type for E; otherwise the cast fails.
		ParameterizedType pt = (ParameterizedType)getClass().getGenericSuperclass();
		cls = (Class)pt.getActualTypeArguments()[0];
	}

	
	@SuppressWarnings({ "unchecked" })
	public E parseResponse(ServiceResponse resp) throws Exception {
		// An unsuccessful response throws, with the server message, for doException to show.
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		}
		Object result = resp.getContent();
		JSONObject json = new JSONObject(StringUtil.toString(result));
		E e = cls.newInstance();
		// The object fromJSON returns is what the task returns.
		e = (E) e.fromJSON(json);
		return  e;
	}
	
	/**
	 * Only dismisses progress; subclasses add their own handling of the result.
	 */
	public void doResult(E result) throws Exception{
		activity.dismissProgress();
	}
	
}
