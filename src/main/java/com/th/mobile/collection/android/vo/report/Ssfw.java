/*
 * Holds one region's report row: a code and name, five int counts and two float rates. These are
 * the same fields as Byjy and Yhsy without inTime and inTimeRate. Values are stored as set, and
 * getRegion exposes regionBh so the row can be handled as a ReportItem.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Ssfw extends VO implements ReportItem {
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

	/**
	 * The key is regionBh, not regionName, and it is null until setRegionBh is called.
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
	 * rate1 and rate2 are independent of the counts. Changing accept, receive or over leaves both
	 * rates where they were, and both start at 0.0f.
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
}
