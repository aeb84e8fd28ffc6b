/*
 * Carries one region's row of report figures: a region code and name, integer counts, and float
 * rates. Each value is stored exactly as set, with no arithmetic between fields. Yhsy has the same
 * field set, and Ssfw lacks only inTime and inTimeRate. Through getRegion, report code can handle
 * it as a ReportItem keyed by regionBh.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Byjy extends VO implements ReportItem {
	@Excluded
	private static final long serialVersionUID = 4641025723737728892L;
	private String regionName;
	private String regionBh;
	private int bulletin;
	private int accept;
	private float rate1;
	private int receive;
	private int effectAccept;
	private int over;
	private float rate2;
	private int inTime;
	private float inTimeRate;

	/**
	 * Returns regionBh rather than regionName, so the ReportItem key is the code string. It stays
	 * null until setRegionBh is called.
	 */
	@Override
	public String getRegion() {
		return regionBh;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getRegionBh() {
		return regionBh;
	}

	public void setRegionBh(String regionBh) {
		this.regionBh = regionBh;
	}
	
	public int getBulletin() {
		return bulletin;
	}

	public void setBulletin(int bulletin) {
		this.bulletin = bulletin;
	}

	public int getAccept() {
		return accept;
	}

	public void setAccept(int accept) {
		this.accept = accept;
	}

	public float getRate1() {
		return rate1;
	}

	/**
	 * rate1 is stored as given, so changing accept or bulletin never updates it. For example,
	 * setting accept to 8 and bulletin to 10 on a fresh object leaves rate1 at 0.0f.
	 */
	public void setRate1(float rate1) {
		this.rate1 = rate1;
	}

	public int getReceive() {
		return receive;
	}

	public void setReceive(int receive) {
		this.receive = receive;
	}

	public int getEffectAccept() {
		return effectAccept;
	}

	public void setEffectAccept(int effectAccept) {
		this.effectAccept = effectAccept;
	}

	public int getOver() {
		return over;
	}

	public void setOver(int over) {
		this.over = over;
	}

	public float getRate2() {
		return rate2;
	}

	public void setRate2(float rate2) {
		this.rate2 = rate2;
	}

	public int getInTime() {
		return inTime;
	}

	public void setInTime(int inTime) {
		this.inTime = inTime;
	}

	public float getInTimeRate() {
		return inTimeRate;
	}

	public void setInTimeRate(float inTimeRate) {
		this.inTimeRate = inTimeRate;
	}
}
