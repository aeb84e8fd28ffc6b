/*
 * A contact entity mapped by annotations to table CONTACTS. Each field's @Column gives its column
 * name, and the @Table pk refers to the property name id, not to the column name ID. The class
 * holds data only: all fields are set through plain setters with no checks, and accessTime holds a
 * java.util.Date object, not text.
 */
package com.th.mobile.collection.android.vo.contact;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

import java.util.Date;

/**
 * 通讯录联系人，收藏时保存到本地
 */
@Table(name = "CONTACTS", pk = "id")
public class Contacts extends PersistenceVO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = 1893215734617150962L;

	/**
	 * id is a Long rather than a long, so a contact that has not yet been given a key reports
	 * null.
	 */
	@Column(name = "ID")
	@Excluded
	private Long id;

	/** 用户名 */
	@Column(name = "USERNAME")
	private String username;

	/** 区域编号 */
	@Column(name = "REGIONBH")
	private String regionbh;

	/** 区域全称 */
	@Column(name = "REGIONFULLNAME")
	private String regionfullname;

	/** 区域名称 */
	@Column(name = "REGIONNAME")
	private String regionname;

	/** 真实姓名 */
	@Column(name = "REALNAME")
	private String realname;

	/** 电话号码 */
	@Column(name = "PHONENUMBER")
	private String phonenumber;

	/** 最近访问时间 */
	@Column(name = "ACCESS_TIME")
	private Date accessTime;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Each getter returns the stored value unchanged, so any field never set returns null.
	 */
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRegionbh() {
		return regionbh;
	}

	public void setRegionbh(String regionbh) {
		this.regionbh = regionbh;
	}

	public String getRegionfullname() {
		return regionfullname;
	}

	public void setRegionfullname(String regionfullname) {
		this.regionfullname = regionfullname;
	}

	public String getRegionname() {
		return regionname;
	}

	public void setRegionname(String regionname) {
		this.regionname = regionname;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public Date getAccessTime() {
		// Returns the stored Date object itself, so changing it changes this contact's value.
		return accessTime;
	}

	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}
}
