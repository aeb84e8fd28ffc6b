/*
 * Holds one region's report row: a region code and name plus 32 int counts. The counts form an in
 * group and an out group of eight fields each, from floatIn/floatOut through otherIn/otherOut.
 * Each of those sixteen fields has a ks-prefixed twin. All values are plain stored numbers with no
 * sums or checks between them, and the row is keyed for ReportItem callers by regionBh through
 * getRegion.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Qyldrk extends VO implements ReportItem {
	@Excluded
	private static final long serialVersionUID = 3582319976180164550L;
	private String regionName;
	private String regionBh;
	/**
	 * floatIn is not computed from manIn and womenIn or from the other in fields. On a fresh
	 * object, setting manIn to 4 and womenIn to 5 leaves floatIn at 0.
	 */
	private int floatIn;
	private int manIn;
	private int womenIn;
	/**
	 * This field name starts with an uppercase W, while its accessors getWgjxIn and setWgjxIn
	 * imply the bean property wgjxIn. Code matching fields by name and code matching accessors
	 * therefore see different spellings. The same holds for WgjxOut.
	 */
	private int WgjxIn;
	private int boyIn;
	private int girlIn;
	private int alongIn;
	private int otherIn;
	/**
	 * The out group lists the same eight suffixes as the in group, in the same order, ending with
	 * Out instead of In.
	 */
	private int floatOut;
	private int manOut;
	private int womenOut;
	private int WgjxOut;
	private int boyOut;
	private int girlOut;
	private int alongOut;
	private int otherOut;
	/**
	 * Each of the sixteen ks fields pairs with the unprefixed field of the same suffix. Nothing
	 * keeps a pair in step, so each one changes only through its own setter.
	 */
	private int ksFloatIn;
	private int ksManIn;
	private int ksWomenIn;
	private int ksWgjxIn;
	private int ksBoyIn;
	private int ksGirlIn;
	private int ksAlongIn;
	private int ksOtherIn;
	private int ksFloatOut;
	private int ksManOut;
	private int ksWomenOut;
	private int ksWgjxOut;
	private int ksBoyOut;
	private int ksGirlOut;
	private int ksAlongOut;
	private int ksOtherOut;

	/**
	 * Returns the code rather than regionName. It stays null until setRegionBh is called, so a
	 * fresh row has a null ReportItem key.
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

	public int getFloatIn() {
		return floatIn;
	}

	public void setFloatIn(int floatIn) {
		this.floatIn = floatIn;
	}

	public int getManIn() {
		return manIn;
	}

	public void setManIn(int manIn) {
		this.manIn = manIn;
	}

	public int getWomenIn() {
		return womenIn;
	}

	public void setWomenIn(int womenIn) {
		this.womenIn = womenIn;
	}

	public int getWgjxIn() {
		return WgjxIn;
	}

	/**
	 * The parameter wgjxIn differs from the field WgjxIn in case, so it does not shadow the field.
	 * The plain assignment needs no this qualifier.
	 */
	public void setWgjxIn(int wgjxIn) {
		WgjxIn = wgjxIn;
	}

	public int getBoyIn() {
		return boyIn;
	}

	public void setBoyIn(int boyIn) {
		this.boyIn = boyIn;
	}

	public int getGirlIn() {
		return girlIn;
	}

	public void setGirlIn(int girlIn) {
		this.girlIn = girlIn;
	}

	public int getAlongIn() {
		return alongIn;
	}

	public void setAlongIn(int alongIn) {
		this.alongIn = alongIn;
	}

	public int getOtherIn() {
		return otherIn;
	}

	public void setOtherIn(int otherIn) {
		this.otherIn = otherIn;
	}

	public int getFloatOut() {
		return floatOut;
	}

	public void setFloatOut(int floatOut) {
		this.floatOut = floatOut;
	}

	public int getManOut() {
		return manOut;
	}

	public void setManOut(int manOut) {
		this.manOut = manOut;
	}

	public int getWomenOut() {
		return womenOut;
	}

	public void setWomenOut(int womenOut) {
		this.womenOut = womenOut;
	}

	public int getWgjxOut() {
		return WgjxOut;
	}

	/**
	 * This has the same case difference as setWgjxIn: the lowercase parameter is written into the
	 * uppercase field WgjxOut.
	 */
	public void setWgjxOut(int wgjxOut) {
		WgjxOut = wgjxOut;
	}

	public int getBoyOut() {
		return boyOut;
	}

	public void setBoyOut(int boyOut) {
		this.boyOut = boyOut;
	}

	public int getGirlOut() {
		return girlOut;
	}

	public void setGirlOut(int girlOut) {
		this.girlOut = girlOut;
	}

	public int getAlongOut() {
		return alongOut;
	}

	public void setAlongOut(int alongOut) {
		this.alongOut = alongOut;
	}

	public int getOtherOut() {
		return otherOut;
	}

	public void setOtherOut(int otherOut) {
		this.otherOut = otherOut;
	}

	public int getKsFloatIn() {
		return ksFloatIn;
	}

	public void setKsFloatIn(int ksFloatIn) {
		this.ksFloatIn = ksFloatIn;
	}

	public int getKsManIn() {
		return ksManIn;
	}

	public void setKsManIn(int ksManIn) {
		this.ksManIn = ksManIn;
	}

	public int getKsWomenIn() {
		return ksWomenIn;
	}

	public void setKsWomenIn(int ksWomenIn) {
		this.ksWomenIn = ksWomenIn;
	}

	public int getKsWgjxIn() {
		return ksWgjxIn;
	}

	public void setKsWgjxIn(int ksWgjxIn) {
		// ksWgjxIn, unlike WgjxIn, uses a lowercase field name that matches its parameter. That is
		// why this setter needs this to reach the field.
		this.ksWgjxIn = ksWgjxIn;
	}

	public int getKsBoyIn() {
		return ksBoyIn;
	}

	public void setKsBoyIn(int ksBoyIn) {
		this.ksBoyIn = ksBoyIn;
	}

	public int getKsGirlIn() {
		return ksGirlIn;
	}

	public void setKsGirlIn(int ksGirlIn) {
		this.ksGirlIn = ksGirlIn;
	}

	public int getKsAlongIn() {
		return ksAlongIn;
	}

	public void setKsAlongIn(int ksAlongIn) {
		this.ksAlongIn = ksAlongIn;
	}

	public int getKsOtherIn() {
		return ksOtherIn;
	}

	public void setKsOtherIn(int ksOtherIn) {
		this.ksOtherIn = ksOtherIn;
	}

	public int getKsFloatOut() {
		return ksFloatOut;
	}

	public void setKsFloatOut(int ksFloatOut) {
		this.ksFloatOut = ksFloatOut;
	}

	public int getKsManOut() {
		return ksManOut;
	}

	public void setKsManOut(int ksManOut) {
		this.ksManOut = ksManOut;
	}

	public int getKsWomenOut() {
		return ksWomenOut;
	}

	public void setKsWomenOut(int ksWomenOut) {
		this.ksWomenOut = ksWomenOut;
	}

	public int getKsWgjxOut() {
		return ksWgjxOut;
	}

	public void setKsWgjxOut(int ksWgjxOut) {
		this.ksWgjxOut = ksWgjxOut;
	}

	public int getKsBoyOut() {
		return ksBoyOut;
	}

	public void setKsBoyOut(int ksBoyOut) {
		this.ksBoyOut = ksBoyOut;
	}

	public int getKsGirlOut() {
		return ksGirlOut;
	}

	public void setKsGirlOut(int ksGirlOut) {
		this.ksGirlOut = ksGirlOut;
	}

	public int getKsAlongOut() {
		return ksAlongOut;
	}

	public void setKsAlongOut(int ksAlongOut) {
		this.ksAlongOut = ksAlongOut;
	}

	public int getKsOtherOut() {
		return ksOtherOut;
	}

	public void setKsOtherOut(int ksOtherOut) {
		this.ksOtherOut = ksOtherOut;
	}
}
