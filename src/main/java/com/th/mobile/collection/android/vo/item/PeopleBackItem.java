/*
 * Carries one record of twelve fields: two Long values, one Date and nine strings. Each is read
 * and written through plain accessors that do no validation or conversion. It extends
 * PersistenceVO and overrides its getId, and toString prints every field in alphabetical order by
 * name. Its field set matches PeopleLeaveItem field for field.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

import java.util.Date;

public class PeopleBackItem extends PersistenceVO {
	@Excluded
	private static final long serialVersionUID = 8305268011285005359L;
	
	private Long id;
	
	private String pipbh;
	
	private String wisfield001;
	
	private String wisfield006;

	private String wisfield005;
	
	private String scwisfield061;
	
	private String wisfield003;
	
	private String wisfield004;
	
	private String wisfield011;
	
	private String scwisfield087;
	
	/**
	 * This is a second Long field alongside id. As a wrapper it may be null, so unboxing it into a
	 * long would throw NullPointerException.
	 */
	private Long fid;
	
	/**
	 * This is held as a java.util.Date, unlike the String dates of PeopleBackHisItem. The getter
	 * hands back this same mutable instance, and the setter stores the caller's instance, so
	 * changing either object changes this record.
	 */
	private Date leaveTime;


	public String getWisfield006() {
		return wisfield006;
	}

	public void setWisfield006(String wisfield006) {
		this.wisfield006 = wisfield006;
	}
	
	public Date getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(Date leaveTime) {
		this.leaveTime = leaveTime;
	}

	public String getScwisfield087() {
		return scwisfield087;
	}

	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPipbh() {
		return pipbh;
	}

	public void setPipbh(String pipbh) {
		this.pipbh = pipbh;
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

	public String getScwisfield061() {
		return scwisfield061;
	}

	public void setScwisfield061(String scwisfield061) {
		this.scwisfield061 = scwisfield061;
	}

	public String getWisfield003() {
		return wisfield003;
	}

	public void setWisfield003(String wisfield003) {
		this.wisfield003 = wisfield003;
	}

	public String getWisfield005() {
		return wisfield005;
	}

	public void setWisfield005(String wisfield005) {
		this.wisfield005 = wisfield005;
	}

	public String getWisfield004() {
		return wisfield004;
	}

	public void setWisfield004(String wisfield004) {
		this.wisfield004 = wisfield004;
	}
	
	public Long getFid() {
		return fid;
	}

	public void setFid(Long fid) {
		this.fid = fid;
	}

	@Override
	public String toString() {
		// This uses string concatenation, so a null field prints as the text null, and leaveTime
		// prints through Date.toString.
		return "PeopleBackItem [fid=" + fid + ", id=" + id + ", leaveTime="
				+ leaveTime + ", pipbh=" + pipbh + ", scwisfield061="
				+ scwisfield061 + ", scwisfield087=" + scwisfield087
				+ ", wisfield001=" + wisfield001 + ", wisfield003=" + wisfield003
				+ ", wisfield004=" + wisfield004 + ", wisfield005="
				+ wisfield005 + ", wisfield006=" + wisfield006
				+ ", wisfield011=" + wisfield011 + "]";
	}
}
