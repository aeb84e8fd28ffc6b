/*
 * Declares a version check and region searches by code, by pbh, or with no argument.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface RegionService {
    ServiceResponse checkVersion();

    ServiceResponse SearchRegionTest();
    ServiceResponse SearchRegion(String code);
    ServiceResponse SearchRegionByPbh(String pbh) ;
}
