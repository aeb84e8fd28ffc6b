/*
 * Reports whether external storage is mounted and whether its free space has fallen below 10 MiB.
 */
package com.th.mobile.collection.android.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储卡状态
 */
public class SDUtil {

	/** 剩余空间低于此值视为已满 */
	private static final long MIN_FREE = 10L * 1024 * 1024;

	public static boolean isAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 无存储卡时返回null */
	public static Boolean isFull() {
		// Three results are possible: null when no card is mounted, otherwise true or false.
		// Unboxing the result without checking for null throws NullPointerException.
		if (!isAvailable()) {
			return null;
		}
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// MIN_FREE is 10 × 1024 × 1024 = 10485760 bytes, so exactly that much free space counts as
		// not full.
		return stat.getAvailableBytes() < MIN_FREE;
	}
}
