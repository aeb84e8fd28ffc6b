/*
 * Holds one record of a Long id and four text fields, each read and written through plain getters
 * and setters that do no checks. It extends PersistenceVO and overrides its getId, and toString
 * lists every field by name in alphabetical order.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class PeopleBackHisItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = 8305268011285005359L;
	
	/**
	 * This is a wrapper type, so the id stays null until setId is called, and getId returns that
	 * null until then.
	 */
	private Long id;
	
	private String wisfield001;
	
	private String wisfield011;
	
	private String scwisfield087;
	
	/**
	 * This is kept as a String, not a Date, so no date format is checked here.
	 */
	private String returnDate;
	
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getWisfield001() {
		return wisfield001;
	}

	public void setWisfield001(String wisfield001) {
		this.wisfield001 = wisfield001;
	}
	
	public String getWisfield011() {
		return wisfield011;
	}

	public void setWisfield011(String wisfield011) {
		this.wisfield011 = wisfield011;
	}

	public String getScwisfield087() {
		return scwisfield087;
	}

	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}

	@Override
	public String toString() {
		return "PeopleBackHisItem [id=" + id + ", returnDate=" + returnDate
				+ ", scwisfield087=" + scwisfield087 + ", wisfield001="
				+ wisfield001 + ", wisfield011=" + wisfield011 + "]";
	}
}
