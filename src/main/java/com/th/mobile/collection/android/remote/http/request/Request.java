/*
 * Abstracts the two HTTP calls: post sends a body to a URL, get fetches a URL, and each returns a
 * Response.
 */
package com.th.mobile.collection.android.remote.http.request;

public interface Request {
	public Response post(String url , Object body);

	public Response get(String url );
}
