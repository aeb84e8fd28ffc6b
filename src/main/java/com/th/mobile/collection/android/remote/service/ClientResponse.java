package com.th.mobile.collection.android.remote.service;

import com.th.mobile.collection.android.remote.http.request.Response;
import com.th.mobile.collection.server.service.core.ServiceResponse;

/**
 * Hands the parsed HTTP response to callers as the ServiceResponse that every service method
 * returns.
 */
public class ClientResponse implements ServiceResponse {

	private Response response;

	public ClientResponse(Response response) {
		this.response = response;
	}

	@Override
	public boolean isSuccess() {
		// Each call reads through to the wrapped Response; nothing is copied or cached here.
		return response.isSuccess();
	}

	@Override
	public String getMessage() {
		return response.getMessage();
	}

	@Override
	public Object getContent() {
		return response.getData();
	}
}
