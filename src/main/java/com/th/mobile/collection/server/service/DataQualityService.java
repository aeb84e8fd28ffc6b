/*
 * Declares query and update operations over hkxz and sfz data; the queries take JSONObject
 * conditions, and every operation answers with a ServiceResponse.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public interface DataQualityService {
    ServiceResponse queryHkxzCl(JSONObject hkxzCl);



    ServiceResponse querySfzXmCf(JSONObject condition);

    /**
     * Unlike updateSfzByBh below, this update takes the id, bh and new hkxz value as separate
     * arguments rather than one JSONObject.
     */
    ServiceResponse updateHkxzByBh(Long id, String bh, String hkxz);


    ServiceResponse querySfzCl(JSONObject condition);

    ServiceResponse querySfzCf(JSONObject condition);

    ServiceResponse updateSfzByBh(JSONObject data);
}
