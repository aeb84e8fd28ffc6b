/*
 * A location result held as three Strings: latitude, longitude and address. The coordinates are
 * text, so any arithmetic on them needs parsing first.
 */
package com.th.mobile.collection.android.vo.location;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 定位得到的地理位置，缓存在"GeographicDesc"下
 */
public class GeographicDesc extends VO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = -7425925356301780391L;

	/** 纬度 */
	private String latitude;
	/** 经度 */
	private String longitude;
	/** 地址 */
	private String address;

	/**
	 * The empty constructor leaves all three fields null until the setters are called.
	 */
	public GeographicDesc() {
	}

	/**
	 * Arguments go in the order latitude, then longitude, then address; swapping the first two
	 * would store them silently swapped.
	 */
	public GeographicDesc(String latitude, String longitude, String address) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
