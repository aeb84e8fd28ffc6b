/*
 * Declares a notification query filtered by a Long version and an opDate string.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface NotifyService {
	ServiceResponse queryNotify(Long version,String opDate);
}
