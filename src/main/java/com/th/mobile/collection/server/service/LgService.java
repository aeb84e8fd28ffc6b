/*
 * Declares float-in, leave, back and card-check operations: history and women list queries driven
 * by JSONObject conditions, and save calls that each take a JSONObject of data. Every method
 * answers with a ServiceResponse, and the interface itself sets no order in which they must be
 * called.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public interface LgService {
    ServiceResponse queryFloatInHyzHisList(JSONObject condition);

    ServiceResponse queryFloatInYhSyHisList(JSONObject condition);

    ServiceResponse queryFloatInByJyHisList(JSONObject condition);

    ServiceResponse queryFloatInYhSyWomen(JSONObject condition);

    ServiceResponse queryFloatInByJyWomen(JSONObject condition);

    ServiceResponse queryFloatInSsFwWomen(JSONObject condition);

    /**
     * Save calls for the YhSy, Byjy and Ssfw kinds, each of which also has a women query above.
     */
    ServiceResponse saveFloatInYhSyVO(JSONObject data);

    ServiceResponse saveFloatInByjyVO(JSONObject data);

    ServiceResponse saveFloatInSsfwVO(JSONObject data);

    ServiceResponse queryFloatInHyzWomen(JSONObject condition);

    ServiceResponse queryPeopleBackHisList(JSONObject condition);

    ServiceResponse queryPeopleLeaveHisList(JSONObject condition);

    ServiceResponse queryPeopleLeaveList(JSONObject condition);

    ServiceResponse queryPeopleBackList(JSONObject condition);

    /**
     * Save calls for leave and back, matching the leave and back list queries above.
     */
    ServiceResponse saveFloatOutLeave(JSONObject data);

    ServiceResponse saveFloatInBack(JSONObject data);

    ServiceResponse queryFloatOperationHisList(JSONObject condition);

    ServiceResponse saveFloatCardCheck(JSONObject data);
}
