/*
 * Declares one generic report query whose parameters all arrive in a single JSONObject.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public interface ReportService {
    ServiceResponse query(JSONObject params);
}
