/*
 * Stand-in for the Baidu location SDK (com.baidu.location), written for this project: only the
 * members the app calls. See LocationClient.
 */
package com.baidu.location;

/**
 * Location options; the stand-in only stores them.
 */
public class LocationClientOption {

	private boolean openGps;
	private String addrType;
	private String coorType;
	private int scanSpan;
	private boolean disableCache;
	private int priority;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void disableCache(boolean disableCache) {
		this.disableCache = disableCache;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
