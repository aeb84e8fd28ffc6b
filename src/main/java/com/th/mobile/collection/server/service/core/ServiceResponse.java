/*
 * Exposes only getters: a success flag, a message, and an untyped content object.
 */
package com.th.mobile.collection.server.service.core;

public interface ServiceResponse {

	public boolean isSuccess();
	
	public String getMessage();
	
	public Object getContent();

	
}
