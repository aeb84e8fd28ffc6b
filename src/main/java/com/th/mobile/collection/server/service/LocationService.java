package com.th.mobile.collection.server.service;

import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * The user is identified by username; the position arrives as a JSON object.
 */
public interface LocationService {
	/**
	 * 保存用户位置
	 * @param username
	 * @param location
	 * @return
	 */
	ServiceResponse saveLocation(String username,JSONObject location);
}
