package com.th.mobile.collection.android.componet;

import android.app.Activity;

import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.SDUtil;

public class LoginInterceptor {

	/**
	 * Checks the conditions that must hold before a login may start, and reports the first one
	 * that fails as a message.
	 */
	private Activity activity;
	private String imei ;
	
	public LoginInterceptor(Activity activity) {
		this.activity = activity;
		this.imei = DeviceParameters.instance(activity).getImei();
	}
	
	/** Returns the reason login is not possible, or null if it is. */
	public String getLoginMsg(){
		// Order matters: the device IMEI is checked first, then the SD card, then the network; for
		// example, a bad IMEI is reported even when the network is also down.
		String msg = null;
		if(!rightImei()){
			msg = "IMEI不正确:"+imei;
		}else if(!SDUtil.isAvailable()){
			msg = "SD卡不存在";
		}else if(SDUtil.isFull()==null){
			msg = "SD卡不存在";
		}else if(SDUtil.isFull()){
			msg = "SD卡空间不足";
		}else if(!AppUtil.isConnected(activity)){
			msg = "网络连接已断开";
		}
		return msg;
	}
	
	private boolean rightImei(){
		// Rejects a null IMEI, "unknow" or "0" in any case, anything starting with six zeros, and
		// anything shorter than 10 characters; for example, "123456789" fails on length alone.
		return imei !=null && !imei.equalsIgnoreCase("unknow") && !imei.equalsIgnoreCase("0") && !imei.startsWith("000000") && imei.length()>=10;
	}
}
