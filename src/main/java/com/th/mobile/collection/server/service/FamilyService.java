/*
 * Declares a paged family list lookup by bh and a member lookup by family id.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

public interface FamilyService {
    ServiceResponse queryFamilyList(String bh, Integer pageNo, Integer pageSize);
    ServiceResponse queryFamilyMembers(String familyId);
}
