/*
 * Declares one conversion from a JSON object into a result object of any type.
 */
package com.th.mobile.collection.android.remote.http;

import org.json.JSONObject;

public interface Convertor {
	public Object convert(JSONObject json);
}
