/*
 * Declares a version check and an item query selected by a dmlbId integer.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface ItemService {
    ServiceResponse checkVersion();
    ServiceResponse queryItem(Integer dmlbId);
}
