/*
 * Declares one contacts lookup keyed by a bh string, answered as a ServiceResponse.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface ContactService {
    ServiceResponse queryContactsByBh(String bh);
}
