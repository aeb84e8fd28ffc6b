/*
 * Declares a version check and an update-info lookup, both selected by the same cg integer.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface UpdateService {

    ServiceResponse checkVersion(Integer cg);

    ServiceResponse getUpdateInfo(Integer cg);
}
