package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * Type codes for user kinds; the second name keeps its odd capital L.
 */
public interface UserNewService {
    static final int WIS = 1;
    static final int FlOATING = 2;

    /**
     * 登录
     * @param user
     * @return
     */
    public ServiceResponse login(JSONObject user);
    
    /**
     * 登出
     * @return
     */
    public ServiceResponse logout();

    /**
     * 根据IMEI获取用户信息
     * @param imei
     * @return
     */
    public ServiceResponse getUserInfoByImei(String imei);
    
    /**
     * 修改密码
     * @param user
     * @return
     */
    public ServiceResponse modifyPwd(JSONObject user);

    /**
     * 检测流动IMEI免登陆，符合免登陆条件返回user信息
     * @param imei
     * @param type
     * @return
     */
    ServiceResponse checkExemption(String imei ,String type);
}
