/*
 * Builds a dynamic proxy for a service interface. Every method call on it goes to a
 * ServiceInvocationHandler built around the shared HttpCenter instance.
 */
package com.th.mobile.collection.android.remote.service;

import com.th.mobile.collection.android.remote.http.HttpCenter;

import java.lang.reflect.Proxy;

/**
 * 服务工厂：服务接口的代理，每次调用经 ServiceInvocationHandler 发往服务端
 */
public final class ServiceFactory {

	private ServiceFactory() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T getService(Class<T> itf) {
		// Each call creates a new proxy and handler. itf must be an interface, or
		// Proxy.newProxyInstance throws IllegalArgumentException.
		return (T) Proxy.newProxyInstance(itf.getClassLoader(),
				new Class<?>[] { itf },
				new ServiceInvocationHandler(HttpCenter.getInstance()));
	}
}
