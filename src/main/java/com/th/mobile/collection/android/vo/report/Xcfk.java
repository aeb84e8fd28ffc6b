/*
 * Holds one region's report row: a code and name, int counts, and float rates, all stored exactly
 * as set. Most counts come in numbered pairs next to a rate: birthTotal, noProof, noContraception,
 * and assist, whose third member is a float. Two of these also carry an InTimeRate, and noPeo has
 * its own noPeoRate. getRegion returns regionBh so the row serves as a ReportItem.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Xcfk extends VO implements ReportItem {

	@Excluded
	private static final long serialVersionUID = -5544641847709914113L;
	private String regionName;
	private String regionBh;
	/**
	 * assist1 and assist2 are ints and assist3 is a float. They are set separately, so assist3
	 * does not follow from the other two.
	 */
	private int assist1;
	private int assist2;
	private float assist3;
	private int past;
	private int noPeo;
	private float noPeoRate;
	/**
	 * birthTotal1, birthTotal2 and birthTotalRate are three separate stored values. For example,
	 * setting the counts to 6 and 3 on a fresh object still leaves birthTotalRate at 0.0f.
	 */
	private int birthTotal1;
	private int birthTotal2;
	private float birthTotalRate;
	private int noProof1;
	private int noProof2;
	private float noProofRate;
	/**
	 * The two InTimeRate floats for birthTotal and noProof have no in-time count field beside
	 * them. This differs from Byjy and Yhsy, which store inTime next to inTimeRate.
	 */
	private float birthTotalInTimeRate;
	private float noProofInTimeRate;
	private int noContraception1;
	private int noContraception2;
	private float noContraceptionRate;
	/**
	 * noContraceptionInTimeRate is likewise a stand-alone float with no matching count in this
	 * class.
	 */
	private float noContraceptionInTimeRate;

	/**
	 * Returns the code rather than the display name, null until setRegionBh is called.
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

	public int getAssist1() {
		return assist1;
	}

	public void setAssist1(int assist1) {
		this.assist1 = assist1;
	}

	public int getAssist2() {
		return assist2;
	}

	public void setAssist2(int assist2) {
		this.assist2 = assist2;
	}

	public float getAssist3() {
		return assist3;
	}

	public void setAssist3(float assist3) {
		this.assist3 = assist3;
	}

	public int getPast() {
		return past;
	}

	public void setPast(int past) {
		this.past = past;
	}

	public int getNoPeo() {
		return noPeo;
	}

	public void setNoPeo(int noPeo) {
		this.noPeo = noPeo;
	}

	public float getNoPeoRate() {
		return noPeoRate;
	}

	public void setNoPeoRate(float noPeoRate) {
		this.noPeoRate = noPeoRate;
	}

	public int getBirthTotal1() {
		return birthTotal1;
	}

	public void setBirthTotal1(int birthTotal1) {
		this.birthTotal1 = birthTotal1;
	}

	public int getBirthTotal2() {
		return birthTotal2;
	}

	public void setBirthTotal2(int birthTotal2) {
		this.birthTotal2 = birthTotal2;
	}

	public float getBirthTotalRate() {
		return birthTotalRate;
	}

	public void setBirthTotalRate(float birthTotalRate) {
		this.birthTotalRate = birthTotalRate;
	}

	public int getNoProof1() {
		return noProof1;
	}

	public void setNoProof1(int noProof1) {
		this.noProof1 = noProof1;
	}

	public int getNoProof2() {
		return noProof2;
	}

	public void setNoProof2(int noProof2) {
		this.noProof2 = noProof2;
	}

	public float getNoProofRate() {
		return noProofRate;
	}

	public void setNoProofRate(float noProofRate) {
		this.noProofRate = noProofRate;
	}

	public float getBirthTotalInTimeRate() {
		return birthTotalInTimeRate;
	}

	public void setBirthTotalInTimeRate(float birthTotalInTimeRate) {
		this.birthTotalInTimeRate = birthTotalInTimeRate;
	}

	public float getNoProofInTimeRate() {
		return noProofInTimeRate;
	}

	public void setNoProofInTimeRate(float noProofInTimeRate) {
		this.noProofInTimeRate = noProofInTimeRate;
	}

	public int getNoContraception1() {
		return noContraception1;
	}

	public void setNoContraception1(int noContraception1) {
		this.noContraception1 = noContraception1;
	}

	public int getNoContraception2() {
		return noContraception2;
	}

	public void setNoContraception2(int noContraception2) {
		this.noContraception2 = noContraception2;
	}

	public float getNoContraceptionRate() {
		return noContraceptionRate;
	}

	public void setNoContraceptionRate(float noContraceptionRate) {
		this.noContraceptionRate = noContraceptionRate;
	}

	public float getNoContraceptionInTimeRate() {
		return noContraceptionInTimeRate;
	}

	public void setNoContraceptionInTimeRate(float noContraceptionInTimeRate) {
		this.noContraceptionInTimeRate = noContraceptionInTimeRate;
	}
}
