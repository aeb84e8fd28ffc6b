/*
 * Holds one region's row of population-change figures for a report: a region code and name, start
 * and end head counts, births split by first, second and third-or-later child and by boy or girl,
 * deaths, and a few further tallies. Every figure is a plain int that is set and read through
 * accessors with no arithmetic, and getRegion exposes the region code for ReportItem.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Zrkzrbd extends VO implements ReportItem {

	@Excluded
	private static final long serialVersionUID = 4860500191513689567L;

	//区域编号
	private String regionBh;
	//区域名称
	private String regionName;
	//期初人数
	private int start;
	//期末人数
	private int end;
	//出生人数
	private int birth;
	//一孩男孩生数
	private int firstBoy;
	//一孩女孩生数
	private int firstGirl;
	/**
	 * firstZc, secondZc and manyZc each sit beside a birth-order pair, and nothing in this class
	 * derives them from the boy and girl counts.
	 */
	private int firstZc;
	//二孩男孩生数
	private int secondBoy;
	//二孩女孩生数
	private int secondGirl;
	private int secondZc;
	//三孩及以上男孩生数
	private int manyBoy;
	//三孩及以上女孩生数
	private int manyGirl;
	private int manyZc;
	//死亡人数
	private int dead;
	//婴幼死亡人数
	private int baby;
	/**
	 * No setter ties the counts together: birth need not equal the sum of the six boy and girl
	 * counts, and end is not computed from start, birth and dead.
	 */
	private int otherYear;
	/**
	 * Returns regionBh, the code, so report code keys this row by code rather than by regionName.
	 */
	@Override
	public String getRegion() {
		return regionBh;
	}
	public String getRegionBh() {
		return regionBh;
	}
	public void setRegionBh(String regionBh) {
		this.regionBh = regionBh;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	public int getStart() {
		return start;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public int getEnd() {
		return end;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public int getBirth() {
		return birth;
	}
	public void setBirth(int birth) {
		this.birth = birth;
	}
	public int getFirstBoy() {
		return firstBoy;
	}
	public void setFirstBoy(int firstBoy) {
		this.firstBoy = firstBoy;
	}
	public int getFirstGirl() {
		return firstGirl;
	}
	public void setFirstGirl(int firstGirl) {
		this.firstGirl = firstGirl;
	}
	public int getFirstZc() {
		return firstZc;
	}
	public void setFirstZc(int firstZc) {
		this.firstZc = firstZc;
	}
	public int getSecondBoy() {
		return secondBoy;
	}
	public void setSecondBoy(int secondBoy) {
		this.secondBoy = secondBoy;
	}
	public int getSecondGirl() {
		return secondGirl;
	}
	public void setSecondGirl(int secondGirl) {
		this.secondGirl = secondGirl;
	}
	public int getSecondZc() {
		return secondZc;
	}
	public void setSecondZc(int secondZc) {
		this.secondZc = secondZc;
	}
	public int getManyBoy() {
		return manyBoy;
	}
	public void setManyBoy(int manyBoy) {
		this.manyBoy = manyBoy;
	}
	public int getManyGirl() {
		return manyGirl;
	}
	public void setManyGirl(int manyGirl) {
		this.manyGirl = manyGirl;
	}
	public int getManyZc() {
		return manyZc;
	}
	public void setManyZc(int manyZc) {
		this.manyZc = manyZc;
	}
	public int getDead() {
		return dead;
	}
	public void setDead(int dead) {
		this.dead = dead;
	}
	public int getBaby() {
		return baby;
	}
	public void setBaby(int baby) {
		this.baby = baby;
	}
	public int getOtherYear() {
		return otherYear;
	}
	public void setOtherYear(int otherYear) {
		this.otherYear = otherYear;
	}
	
	
}
