package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONArray;

/**
 * Counts and sums are returned inside the ServiceResponse content, not as plain numbers.
 */
public interface CountDisplayService {
    public static final int TODO = 0;
    public static final int DQ = 1;

    /**
     * 查询数量
     * @param imei
     * @param type 0待办人员,1逾期人员
     * @return
     */
    ServiceResponse queryCount(String imei , Integer type);

    /**
     * 查询和
     * @param types
     * @param values
     * @return
     */
    ServiceResponse querySum(JSONArray types,JSONArray values);
}
