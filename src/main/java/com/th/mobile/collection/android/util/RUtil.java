/*
 * Looks up generated resource ids by field name through reflection on the R inner classes. A name
 * that does not exist gives 0 instead of an exception.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.R;

/**
 * 按名称取资源id
 */
public class RUtil {

	public static int getDrawable(String name) {
		return get(R.drawable.class, name);
	}

	/** 查询条件弹出框的布局：先按原名取，再取popu_query_condition_加名称 */
	public static int getLayout(String name) {
		int id = get(R.layout.class, name);
		return id != 0 ? id : get(R.layout.class, "popu_query_condition_" + name);
	}

	public static int getId(String name) {
		return get(R.id.class, name);
	}

	private static int get(Class<?> type, String name) {
		try {
			// getInt(null) works because R fields are static. A missing field throws
			// NoSuchFieldException, which is caught, so the result is 0.
			return type.getField(name).getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}
}
