package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * Type codes for submitted records; 6 is not used, so WISTABLE4 is 7 rather than 6.
 */
public interface MobileService {

    /**
     * Key name shared by implementations; changing the text breaks any lookup that uses it.
     */
    static final String MOBILE_DATA_MANAGER = "MOBILE_DATA_MANAGER";

    static final int FAMILY = 1;
    static final int WISTABLE0 = 2;
    static final int WISTABLE1 = 3;
    static final int WISTABLE2 = 4;
    static final int WISTABLE3 = 5;
    static final int WISTABLE4 = 7;

    /**
     * 查询已经收到的数据
     * @param imei
     * @param uuids
     * @return
     */
    public ServiceResponse queryReceivedUuid(String imei,String uuids);
    
    /**
     * 提交入库成功后，删除暂存数据
     * @param uuid
     * @return
     */
    public ServiceResponse deleteCommitedByUuid(String uuid);

    /**
     * 根据版本号查询是否收到数据
     * @param versions
     * @return
     */
    public ServiceResponse queryReceivedVersion(String versions);

    /**
     * Takes the whole person record as one JSON object.
     */
    public ServiceResponse savePeople(JSONObject people);

    /**
     * 根据UUID查询信息
     * @param uuid
     * @param imei
     * @return
     */
    public ServiceResponse queryIgnoredUuid(String uuid,String imei);

    /**
     * 根据版本号查询信息
     * @param version
     * @return
     */
    public ServiceResponse queryIgnoredVersion(String version);

}
