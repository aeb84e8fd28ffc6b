package com.th.mobile.collection.server.service.core;

/**
 * Failure of a service call; the message is the text shown to the user (or the name of a session
 * exception, which the handlers compare).
 */
public class ServiceException extends Exception {

	/**
	 * Handlers compare getMessage() with a session exception's name, so that message must be
	 * passed unchanged.
	 */
	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
