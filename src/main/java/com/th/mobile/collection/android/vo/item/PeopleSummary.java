/*
 * Holds a summary record of a Long id and nine text fields, each with a plain getter and setter
 * that store or return the value unchanged. It extends PersistenceVO and overrides its getId, so
 * the id is the only field that is not a String. From wisfield005 onward each setter is declared
 * before its getter, which has no effect on behavior. toString lists all ten fields alphabetically
 * by name and prints null for unset ones.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class PeopleSummary extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = -3831317862316033326L;

	/**
	 * This starts null, and getId returns that null until setId is called, so callers that unbox
	 * it must check first.
	 */
	private Long id;
	
	private String scwisfield001;
	
	private String wisfield001;
	
	private String wisfield011;

	private String wisfield002;
	
	private String wisfield003;
	
	private String wisfield005;
	
	private String scwisfield087;
	
	private String scwisfield088;
	
	private String wisfield037;

	/**
	 * This overrides the PersistenceVO method, so code typed against the base class reaches this
	 * field.
	 */
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getScwisfield001() {
		return scwisfield001;
	}

	public void setScwisfield001(String scwisfield001) {
		this.scwisfield001 = scwisfield001;
	}

	public String getWisfield001() {
		return wisfield001;
	}

	public void setWisfield001(String wisfield001) {
		this.wisfield001 = wisfield001;
	}
	
	public String getWisfield002() {
		return wisfield002;
	}

	public void setWisfield002(String wisfield002) {
		this.wisfield002 = wisfield002;
	}

	public String getWisfield011() {
		return wisfield011;
	}

	public void setWisfield011(String wisfield011) {
		this.wisfield011 = wisfield011;
	}

	public String getWisfield003() {
		return wisfield003;
	}

	public void setWisfield003(String wisfield003) {
		this.wisfield003 = wisfield003;
	}

	public void setWisfield005(String wisfield005) {
		this.wisfield005 = wisfield005;
	}

	public String getWisfield005() {
		return wisfield005;
	}

	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}

	public String getScwisfield087() {
		return scwisfield087;
	}

	public void setScwisfield088(String scwisfield088) {
		this.scwisfield088 = scwisfield088;
	}

	public String getScwisfield088() {
		return scwisfield088;
	}

	public void setWisfield037(String wisfield037) {
		this.wisfield037 = wisfield037;
	}

	public String getWisfield037() {
		return wisfield037;
	}

	@Override
	public String toString() {
		return "PeopleSummary [id=" + id + ", scwisfield001=" + scwisfield001
				+ ", scwisfield087=" + scwisfield087 + ", scwisfield088="
				+ scwisfield088 + ", wisfield001=" + wisfield001
				+ ", wisfield002=" + wisfield002 + ", wisfield003="
				+ wisfield003 + ", wisfield005=" + wisfield005
				+ ", wisfield011=" + wisfield011 + ", wisfield037="
				+ wisfield037 + "]";
	}
}
