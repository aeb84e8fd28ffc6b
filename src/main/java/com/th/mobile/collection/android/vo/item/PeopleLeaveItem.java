/*
 * Carries one record of twelve fields: two Long values, one Date and nine strings, the same set as
 * PeopleBackItem. Each is exposed through a plain getter and setter with no checks. It extends
 * PersistenceVO and overrides its getId. toString renders every field in alphabetical order by
 * name, so a null field appears as the text null.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

import java.util.Date;

public class PeopleLeaveItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = 513863479307076937L;

	/**
	 * This is a Long wrapper, so a new instance has a null id until setId runs.
	 */
	private Long id;

	private String pipbh;

	private String wisfield001;
	
	private String wisfield006;

	private String wisfield011;

	private String wisfield005;

	private String scwisfield061;

	private String wisfield003;

	private String wisfield004;
	
	private String scwisfield087;
	
	/**
	 * This is kept apart from id as its own Long, and nothing here links the two values.
	 */
	private Long fid;
	
	/**
	 * 离站时间
	 */
	private Date leaveTime;
	
	
	public String getWisfield006() {
		return wisfield006;
	}

	public void setWisfield006(String wisfield006) {
		this.wisfield006 = wisfield006;
	}

	public String getScwisfield087() {
		return scwisfield087;
	}

	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}

	/**
	 * This returns the stored Date object itself, not a copy, so a caller that mutates it alters
	 * this record.
	 */
	public Date getLeaveTime() {
		return leaveTime;
	}

	/**
	 * This stores the caller's Date instance as given, and null is accepted.
	 */
	public void setLeaveTime(Date leaveTime) {
		this.leaveTime = leaveTime;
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
		return "PeopleLeaveItem [fid=" + fid + ", id=" + id + ", leaveTime="
				+ leaveTime + ", pipbh=" + pipbh + ", scwisfield061="
				+ scwisfield061 + ", scwisfield087=" + scwisfield087
				+ ", wisfield001=" + wisfield001 + ", wisfield003=" + wisfield003
				+ ", wisfield004=" + wisfield004 + ", wisfield005="
				+ wisfield005 + ", wisfield006=" + wisfield006
				+ ", wisfield011=" + wisfield011 + "]";
	}
}
