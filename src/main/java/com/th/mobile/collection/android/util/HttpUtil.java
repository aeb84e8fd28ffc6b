package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.remote.http.HttpCenter;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * HTTP 请求工具
 */
public class HttpUtil {

	/**
	 * POSTs body as UTF-8 JSON to url with the HttpCenter settings and returns the raw response.
	 */
	public static HttpResponse request(String url, String body) throws Exception {
		HttpPost post = new HttpPost(url);
		StringEntity entity = new StringEntity(body, "UTF-8");
		entity.setContentType("application/json;charset=UTF-8");
		post.setEntity(entity);
		// The response entity is left unread, so the caller must consume it to release the
		// connection; network errors are thrown as they come.
		return HttpCenter.getInstance().getHttpClient().execute(post);
	}
}
