/*
 * Holds a record of an id, a name, an identity and two dates kept as text. It is built either
 * empty and then filled through setters, or in one step through the five-argument constructor.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class PeopleLeaveHisItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = 2427335488525038091L;

	/**
	 * This leaves every field null until its setter is called.
	 */
	public PeopleLeaveHisItem(){}
	
	/**
	 * The id parameter is a primitive long that is boxed into the Long field, so this path can
	 * never store a null id. The strings are stored as given, with no checks.
	 */
	public PeopleLeaveHisItem(long id, String name, String identity, String leaveDate, String comeDate){
		this.id = id;
		this.name = name;
		this.identity = identity;
		this.leaveDate = leaveDate;
		this.comeDate = comeDate;
	}
	
	private Long id;
	private String name;
	private String identity;
	private String leaveDate;
	private String comeDate;
	
	@Override
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public String getLeaveDate() {
		return leaveDate;
	}
	public void setLeaveDate(String leaveDate) {
		this.leaveDate = leaveDate;
	}
	public String getComeDate() {
		return comeDate;
	}
	public void setComeDate(String comeDate) {
		this.comeDate = comeDate;
	}
	@Override
	public String toString() {
		return "PeopleLeaveHisItem [comeDate=" + comeDate + ", id=" + id
				+ ", identity=" + identity + ", leaveDate=" + leaveDate
				+ ", name=" + name + "]";
	}
}
