/*
 * Result of a remote call: a success flag, a message and an untyped payload.
 */
package com.th.mobile.collection.android.remote.http.request;

public interface Response {
	public boolean isSuccess();

	public String getMessage();

	public Object getData();

}
