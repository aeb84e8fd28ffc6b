/*
 * Declares one work-hint list query, with the kind of work chosen by an Integer type argument
 * alongside a JSONObject condition.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public interface WorkHintService {
    /**
     * Eight work codes, 1 through 8, of the same Integer kind as the type argument of the query
     * below.
     */
    static final int WORK_1 = 1;
    static final int WORK_2 = 2;
    static final int WORK_3 = 3;
    static final int WORK_4 = 4;
    static final int WORK_5 = 5;
    static final int WORK_6 = 6;
    static final int WORK_7 = 7;
    static final int WORK_8 = 8;

    /**
     * 获取工作提示列表
     * @param condition
     * @param type 工作类型
     * @return
     */
    ServiceResponse queryWorkHintList(JSONObject condition, Integer type);
}
