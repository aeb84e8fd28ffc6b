/*
 * Stores one region's figures for a report as int counts, plus a region code and name. The code is
 * exposed through getRegion so the row works as a ReportItem. The counts fall into an unprefixed
 * group and a ks-prefixed group. The eleven unprefixed fields from femailIn through measure each
 * have a ks twin with the same suffix, while total, floatIn and floatOut have none. No method
 * derives one field from another, so every figure is whatever a caller last set, or 0 if it was
 * never set.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class Jhsygl extends VO implements ReportItem {
	@Excluded
	private static final long serialVersionUID = -4021933211166617590L;
	private String regionName;
	private String regionBh;
	/**
	 * total is independent of floatIn and floatOut. On a fresh object, setting floatIn to 3 and
	 * floatOut to 2 still leaves total at 0.
	 */
	private int total;
	private int floatIn;
	private int floatOut;
	/**
	 * femailIn through measure form the unprefixed group. The ks fields below repeat the same
	 * eleven names in the same order, so each figure's twin sits at the matching position in the
	 * other list.
	 */
	private int femailIn;
	private int marriedWomenIn;
	private int proofWomen;
	private int birthWomen;
	private int inPolicy;
	private int freeOperation;
	private int checkWomen;
	private int femailOut;
	private int marriedWomenOut;
	private int marriedProof;
	private int measure;
	/**
	 * The ks group mirrors femailIn through measure one to one. Nothing copies or sums values
	 * between the two groups, so each ks field changes only through its own setter.
	 */
	private int ksFemailIn;
	private int ksMarriedWomenIn;
	private int ksProofWomen;
	private int ksBirthWomen;
	private int ksInPolicy;
	private int ksFreeOperation;
	private int ksCheckWomen;
	private int ksFemailOut;
	private int ksMarriedWomenOut;
	private int ksMarriedProof;
	private int ksMeasure;

	/**
	 * Returns the code, not the display name, and returns null until setRegionBh is called. Two
	 * rows with equal codes give equal keys even if their names differ.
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

	public int getTotal() {
		return total;
	}

	/**
	 * Like every setter in this class, this one assigns its argument unchecked. Negative or
	 * unusually large ints are kept as given.
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	public int getFloatIn() {
		return floatIn;
	}

	public void setFloatIn(int floatIn) {
		this.floatIn = floatIn;
	}

	public int getFloatOut() {
		return floatOut;
	}

	public void setFloatOut(int floatOut) {
		this.floatOut = floatOut;
	}

	public int getFemailIn() {
		return femailIn;
	}

	public void setFemailIn(int femailIn) {
		this.femailIn = femailIn;
	}

	public int getMarriedWomenIn() {
		return marriedWomenIn;
	}

	public void setMarriedWomenIn(int marriedWomenIn) {
		this.marriedWomenIn = marriedWomenIn;
	}

	public int getProofWomen() {
		return proofWomen;
	}

	public void setProofWomen(int proofWomen) {
		this.proofWomen = proofWomen;
	}

	public int getBirthWomen() {
		return birthWomen;
	}

	public void setBirthWomen(int birthWomen) {
		this.birthWomen = birthWomen;
	}

	public int getInPolicy() {
		return inPolicy;
	}

	public void setInPolicy(int inPolicy) {
		this.inPolicy = inPolicy;
	}

	public int getFreeOperation() {
		return freeOperation;
	}

	public void setFreeOperation(int freeOperation) {
		this.freeOperation = freeOperation;
	}

	public int getCheckWomen() {
		return checkWomen;
	}

	public void setCheckWomen(int checkWomen) {
		this.checkWomen = checkWomen;
	}

	public int getFemailOut() {
		return femailOut;
	}

	public void setFemailOut(int femailOut) {
		this.femailOut = femailOut;
	}

	public int getMarriedWomenOut() {
		return marriedWomenOut;
	}

	public void setMarriedWomenOut(int marriedWomenOut) {
		this.marriedWomenOut = marriedWomenOut;
	}

	public int getMarriedProof() {
		return marriedProof;
	}

	public void setMarriedProof(int marriedProof) {
		this.marriedProof = marriedProof;
	}

	public int getMeasure() {
		return measure;
	}

	public void setMeasure(int measure) {
		this.measure = measure;
	}

	public int getKsFemailIn() {
		return ksFemailIn;
	}

	public void setKsFemailIn(int ksFemailIn) {
		this.ksFemailIn = ksFemailIn;
	}

	public int getKsMarriedWomenIn() {
		return ksMarriedWomenIn;
	}

	public void setKsMarriedWomenIn(int ksMarriedWomenIn) {
		this.ksMarriedWomenIn = ksMarriedWomenIn;
	}

	public int getKsProofWomen() {
		return ksProofWomen;
	}

	public void setKsProofWomen(int ksProofWomen) {
		this.ksProofWomen = ksProofWomen;
	}

	public int getKsBirthWomen() {
		return ksBirthWomen;
	}

	public void setKsBirthWomen(int ksBirthWomen) {
		this.ksBirthWomen = ksBirthWomen;
	}

	public int getKsInPolicy() {
		return ksInPolicy;
	}

	public void setKsInPolicy(int ksInPolicy) {
		this.ksInPolicy = ksInPolicy;
	}

	public int getKsFreeOperation() {
		return ksFreeOperation;
	}

	public void setKsFreeOperation(int ksFreeOperation) {
		this.ksFreeOperation = ksFreeOperation;
	}

	public int getKsCheckWomen() {
		return ksCheckWomen;
	}

	public void setKsCheckWomen(int ksCheckWomen) {
		this.ksCheckWomen = ksCheckWomen;
	}

	public int getKsFemailOut() {
		return ksFemailOut;
	}

	public void setKsFemailOut(int ksFemailOut) {
		this.ksFemailOut = ksFemailOut;
	}

	public int getKsMarriedWomenOut() {
		return ksMarriedWomenOut;
	}

	public void setKsMarriedWomenOut(int ksMarriedWomenOut) {
		this.ksMarriedWomenOut = ksMarriedWomenOut;
	}

	public int getKsMarriedProof() {
		return ksMarriedProof;
	}

	public void setKsMarriedProof(int ksMarriedProof) {
		this.ksMarriedProof = ksMarriedProof;
	}

	public int getKsMeasure() {
		return ksMeasure;
	}

	public void setKsMeasure(int ksMeasure) {
		this.ksMeasure = ksMeasure;
	}
}
