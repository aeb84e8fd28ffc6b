/*
 * Declares saving a force-close message reported with a device imei and version string.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface ForceCloseService {
	ServiceResponse saveForceCloseMessage(String imei, String version, String message);
}
