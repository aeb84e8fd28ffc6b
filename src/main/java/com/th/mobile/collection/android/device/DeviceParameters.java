package com.th.mobile.collection.android.device;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * 设备参数：IMEI、IMSI 与屏幕尺寸
 */
public class DeviceParameters {

	private Activity activity;

	private DeviceParameters(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The values are read from the given activity on each call, so nothing is cached.
	 */
	public static DeviceParameters instance(Activity activity) {
		return new DeviceParameters(activity);
	}

	private TelephonyManager tm() {
		return (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * "unknow" when the device gives no IMEI; LoginInterceptor rejects that value.
	 */
	public String getImei() {
		// getDeviceId and getSubscriberId need the READ_PHONE_STATE permission; without it Android
		// throws SecurityException instead of returning null.
		String imei = tm().getDeviceId();
		return imei == null ? "unknow" : imei;
	}

	public String getImsi() {
		String imsi = tm().getSubscriberId();
		return imsi == null ? "unknow" : imsi;
	}

	private DisplayMetrics metrics() {
		return activity.getResources().getDisplayMetrics();
	}

	/** 屏幕宽度(px) */
	public int getScreenWidth() {
		return metrics().widthPixels;
	}

	/** 屏幕高度(px) */
	public int getScreenHeight() {
		return metrics().heightPixels;
	}

	/** 屏幕宽度(dp) */
	public int getDpWidth() {
		// Pixels divided by density, then truncated: 1080 px at density 3.0 gives 360 dp, and 1081
		// px still gives 360.
		return (int) (metrics().widthPixels / metrics().density);
	}

	/** 屏幕高度(dp) */
	public int getDpHeight() {
		return (int) (metrics().heightPixels / metrics().density);
	}
}
