/*
 * Holds one shared set of HTTP parameters, filled once in a static block, and hands out new
 * clients and requests built on it. The constructor is private, so the single instance from
 * getInstance is the only one. Each call to getHttpClient builds a fresh DefaultHttpClient over
 * the same parameter object. Any change made through getHttpParams or getParams therefore reaches
 * every client created after it.
 */
package com.th.mobile.collection.android.remote.http;

import com.th.mobile.collection.android.remote.http.request.BaseRequest;
import com.th.mobile.collection.android.remote.http.request.Request;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpCenter {
	
	private static final HttpCenter instance = new HttpCenter();
	
	// 创建HttpParams以用来设置HTTP参数
	private static final BasicHttpParams httpParams = new BasicHttpParams();
	
	static{
		// 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000); // 10s连接超时
		HttpConnectionParams.setSoTimeout(httpParams, 25000);// 25s读取超时
		// Socket buffer of 8192 bytes.
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192); 
		// 设置重定向
		HttpClientParams.setRedirecting(httpParams, true);  
		// Request bodies and responses without a declared charset are treated as UTF-8.
		HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
	}
	
	
	private HttpCenter(){}
	
	public static BasicHttpParams getHttpParams()
	{
		return httpParams;
	}
	
	/**
	 * Returns the same object as getHttpParams, typed as the interface.
	 */
	public static HttpParams getParams(){
		return httpParams;
	}

	/**
	 * The client is not cached, so each caller owns its own connection manager.
	 */
	public HttpClient getHttpClient() {
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		return httpClient;
	}

	public static HttpCenter getInstance() {
		return instance;
	}

	/**
	 * 创建请求对象
	 * @return 新的请求对象
	 */
	public Request createRequest() {
		// Every request is bound to the singleton, not just to this call's receiver.
		return new BaseRequest(instance);
	}

}
