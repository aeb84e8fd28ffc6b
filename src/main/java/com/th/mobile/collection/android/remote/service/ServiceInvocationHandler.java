/*
 * Serves as the handler behind a dynamic proxy and turns each interface call into one remote call.
 * The handler builds a JSON envelope holding the declaring class name, the method name, the
 * parameter type names, the argument values, a session id and the APK version. It posts that
 * envelope to SysConst.URL through a new request from HttpCenter. It then wraps the reply in a
 * ClientResponse, so each proxied method's return type must accept that object or the proxy call
 * fails with a ClassCastException.
 */
package com.th.mobile.collection.android.remote.service;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.remote.http.HttpCenter;
import com.th.mobile.collection.android.remote.http.request.Response;
import com.th.mobile.collection.android.vo.sys.UserInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceInvocationHandler implements InvocationHandler {
	private HttpCenter httpCenter;
	private Cache<UserInfo> cache = new VoCache<UserInfo>();
	
	public ServiceInvocationHandler(HttpCenter httpCenter) {
		this.httpCenter = httpCenter;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		JSONObject param = new JSONObject();	
		param.put("class", method.getDeclaringClass().getName())
		.put("method", method.getName());	
		// Type names come from Class.getName, so query(String, int) sends
		// ["java.lang.String","int"].
		Class[] typeArray = method.getParameterTypes();
		JSONArray types = new JSONArray();
		for (Class<?> type : typeArray) {
			types.put(type.getName());
		}
		param.put("types", types);
		// 无参方法调用时 args 为 null
		JSONArray values = args == null ? new JSONArray() : new JSONArray(Arrays.asList(args));
		param.put("values", values);
		UserInfo user = null;
		// A failed cache lookup is ignored, leaving user null, so the call still goes out with an
		// empty sessionId.
		try {
			user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
		}catch (Exception e) {
			
		}
		param.put("sessionId", user == null ? "" : user.getSessionId());
		param.put("apkVersion", Config.getApkVer());
		
		// The call is synchronous, so the proxy must not be invoked on the UI thread.
		Response response = httpCenter.createRequest().post(SysConst.URL, param);
		return new ClientResponse(response);
	}

}
