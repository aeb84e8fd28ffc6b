/*
 * Declares people and family lookups: list queries take JSONObject conditions, while single-record
 * lookups and checks take a bh string.
 */
package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public interface PeopleSearchService {

    ServiceResponse queryPeopleList(JSONObject condition);

    ServiceResponse queryPeopleByBh(String bh);

    ServiceResponse queryFamilyList(JSONObject condition);

    ServiceResponse queryFamilyMembers(String bh);

    ServiceResponse queryIsWomanOrMan(String bh);

    /**
     * Takes its input as a JSONObject, while the isMarry check below takes just a bh.
     */
    ServiceResponse peopleMarry(JSONObject marry);

    ServiceResponse isMarry(String bh);

}
