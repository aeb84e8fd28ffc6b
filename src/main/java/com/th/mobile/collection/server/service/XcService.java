package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * inFlag tells acceptXc and mergeXc which direction the check applies to; out queries have a
 * separate method.
 */
public interface XcService {
    /**
     * 查询对象列表
     * @param condition
     * @return
     */
    ServiceResponse queryPeopleList(JSONObject condition);

    /**
     * 查询流入核查列表
     * @param condition
     * @return
     */
    ServiceResponse queryXcInInfos(JSONObject condition);


    /**
     * 受理
     * @param xc
     * @param inFlag
     * @return
     */
    ServiceResponse acceptXc(JSONObject xc,String inFlag);

    /**
     * 合并核查
     * @param xcId
     * @param inFlag
     * @return
     */
    ServiceResponse mergeXc(Long xcId,String inFlag);

    ServiceResponse queryXcOutInfos(JSONObject condition);

    ServiceResponse queryXcInfoById(Long id);
}
