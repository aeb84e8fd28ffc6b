/*
 * A checked exception that carries a message and a cause and adds no state of its own.
 */
package com.th.mobile.collection.android.ex;

/**
 * 客户端异常：BaseTask 提示"客户端异常:"加上此消息
 */
public class ClientException extends Exception {

	public ClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
