package com.th.mobile.collection.android.util;

import java.security.MessageDigest;

/**
 * 密码摘要
 */
public class PFSecurityUtil {

	/**
	 * Returns the MD5 digest of the password (UTF-8) as 32 lowercase hex digits.
	 */
	public static String getDigest(String pwd) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(pwd.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// & 0xff turns the signed byte into 0..255, so -1 prints as "ff"; %02x pads, so 10
			// prints as "0a".
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
