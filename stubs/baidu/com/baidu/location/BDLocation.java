/*
 * Stand-in for the Baidu location SDK (com.baidu.location), written for this project: only the
 * members the app calls. See LocationClient.
 */
package com.baidu.location;

/**
 * One fix: its type code, latitude and longitude. The stand-in resolves no address, so
 * getAddrStr() is null.
 */
public class BDLocation {

	/** Fix from GPS. */
	public static final int TypeGpsLocation = 61;

	/** Fix from the network (any provider other than GPS). */
	public static final int TypeNetWorkLocation = 161;

	private int locType;
	private double latitude;
	private double longitude;
	private String addrStr;

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
