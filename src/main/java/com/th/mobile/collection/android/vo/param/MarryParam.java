/*
 * Bundles four values that are passed around together: a bh, a spouseBh, a type string and a woman
 * flag. They are set either all at once through the four-argument constructor, or one by one
 * through the setters after the no-argument constructor.
 */
package com.th.mobile.collection.android.vo.param;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class MarryParam extends VO{
	@Excluded
	private static final long serialVersionUID = -3420540031957187473L;
	/**
	 * QIAN_RU, LIU_RU and QI_TA are candidate values for type. Neither the constructor nor setType
	 * checks that type is one of them.
	 */
	@Excluded
	public static String QIAN_RU = "QIAN_RU";
	@Excluded
	public static String LIU_RU="LIU_RU";
	@Excluded
	public static String QI_TA="QI_TA";
	private String bh;
	private String spouseBh;
	private String type;
	private boolean isWoman;
	
	public MarryParam() {
	}

	public MarryParam(String bh, String spouseBh, String type, boolean isWoman) {
		this.bh = bh;
		this.spouseBh = spouseBh;
		this.type = type;
		this.isWoman = isWoman;
	}

	public String getBh() {
		return bh;
	}
	public void setBh(String bh) {
		this.bh = bh;
	}
	public String getSpouseBh() {
		return spouseBh;
	}
	public void setSpouseBh(String spouseBh) {
		this.spouseBh = spouseBh;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * With the getter isWoman and the setter setWoman, bean-style tools see the property as woman,
	 * not isWoman.
	 */
	public boolean isWoman() {
		return isWoman;
	}
	public void setWoman(boolean isWoman) {
		this.isWoman = isWoman;
	}
	@Override
	public String toString() {
		return "MarryVO [bh=" + bh + ", isWoman=" + isWoman + ", spouseBh="
				+ spouseBh + ", type=" + type + "]";
	}
}
