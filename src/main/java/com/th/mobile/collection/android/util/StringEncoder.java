package com.th.mobile.collection.android.util;

/**
 * Hands the hidden text back as it is given: the project decodes none of it.
 */
public class StringEncoder {

	public static String decode(String text) {
		// Returns its argument unchanged, null included.
		return text;
	}
}
