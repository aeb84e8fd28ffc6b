package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * Flows are split into inbound and outbound, each in three variants; acceptTb takes one sync
 * record.
 */
public interface TbService {
    /**
     * 获取流入同步
     * @param condition
     * @return
     */
    ServiceResponse queryInByTbInfos(JSONObject condition);

    /**
     * 获取流入维汉同步
     * @param condition
     * @return
     */
    ServiceResponse queryInYhTbInfos(JSONObject condition);

    /**
     * 获取流入社区同步
     * @param condition
     * @return
     */
    ServiceResponse queryInSsTbInfos(JSONObject condition);

    /**
     * 获取外出同步
     * @param condition
     * @return
     */
    ServiceResponse queryOutByTbInfos(JSONObject condition);

    /**
     * 获取外出维汉同步
     * @param condition
     * @return
     */
    ServiceResponse queryOutYhTbInfos(JSONObject condition);

    /**
     * 获取外出社区同步
     * @param condition
     * @return
     */
    ServiceResponse queryOutSsTbInfos(JSONObject condition);

    /**
     * 接收同步
     * @param tb
     * @return
     */
    ServiceResponse acceptTb(JSONObject tb);
}
