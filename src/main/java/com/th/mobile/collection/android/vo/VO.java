/*
 * Gives value objects JSON conversion through JSONUtil, plus Java serialization and the Cloneable
 * marker.
 */
package com.th.mobile.collection.android.vo;

import com.th.mobile.collection.android.util.JSONUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 值对象父类
 * 
 * 
 */
public abstract class VO implements Serializable, Cloneable {
    private static final long serialVersionUID = -8094071225839467172L;

    public JSONObject toJSON() throws Exception {
        return JSONUtil.toJSONObject(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJSON(JSONObject json) throws Exception {
        // Targets the runtime subclass via getClass; a mismatched T fails with ClassCastException
        // at the caller's assignment.
        return (T) JSONUtil.toObject(json, this.getClass());
    }
}
