package com.th.mobile.collection.android.remote.http.request;

import com.th.mobile.collection.android.remote.http.HttpCenter;
import com.th.mobile.collection.server.service.core.Param;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 发送请求并解析服务端应答 {success, message, content}。
 * Request declares no checked exceptions, so failures are rethrown as RuntimeException with the
 * cause kept (BaseTask unwraps it, e.g. to tell a SocketTimeoutException).
 */
public class BaseRequest implements Request {

	private HttpCenter center;

	public BaseRequest(HttpCenter center) {
		this.center = center;
	}

	@Override
	public Response post(String url, Object body) {
		try {
			HttpPost post = new HttpPost(url);
			// body.toString() is sent, so a null body throws before any request and comes back
			// wrapped in a RuntimeException.
			StringEntity entity = new StringEntity(body.toString(), "UTF-8");
			// Set explicitly because this StringEntity constructor labels the body text/plain.
			entity.setContentType("application/json;charset=UTF-8");
			post.setEntity(entity);
			return execute(post);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Response get(String url) {
		try {
			return execute(new HttpGet(url));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Response execute(HttpUriRequest request) throws Exception {
		// The HTTP status is not checked; any reply body is read whole as UTF-8 and must be a JSON
		// object, or the JSONException is wrapped and thrown.
		String text = EntityUtils.toString(center.getHttpClient().execute(request).getEntity(), "UTF-8");
		JSONObject json = new JSONObject(text);
		// A missing success reads as false, and a missing message reads as "".
		final boolean success = json.optBoolean(Param.SUCCESS);
		final String message = json.optString(Param.MESSAGE);
		// A missing or null content becomes "", since callers call toString() on it.
		Object data = json.opt(Param.CONTENT);
		final Object content = data == null || data == JSONObject.NULL ? "" : data;
		return new Response() {
			@Override
			public boolean isSuccess() {
				return success;
			}

			@Override
			public String getMessage() {
				return message;
			}

			@Override
			public Object getData() {
				return content;
			}
		};
	}
}
