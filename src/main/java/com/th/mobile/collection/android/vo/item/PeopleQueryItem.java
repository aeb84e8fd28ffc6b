/*
 * Holds one row of a people query as six text fields, and familyNum is kept as a String rather
 * than a number. Unlike the other items here it extends VO, not PersistenceVO, and declares no id
 * or getId. toString prints the fields in alphabetical order by name.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class PeopleQueryItem extends VO{
	@Excluded
	private static final long serialVersionUID = -8909522416876331333L;
	
	/**
	 * 姓名
	 */
	private String name;
	
	/**
	 * 性别
	 */
	private String sex;
	
	/**
	 * 身份证号
	 */
	private String idCard;
	
	/**
	 * 编号
	 */
	private String bh;
	
	private String wisNum;
	
	/**
	 * 家庭人数
	 */
	private String familyNum;

	public String getWisNum() {
		return wisNum;
	}

	public void setWisNum(String wisNum) {
		this.wisNum = wisNum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getFamilyNum() {
		return familyNum;
	}

	/**
	 * The text is stored as given, and nothing here parses it as a number.
	 */
	public void setFamilyNum(String familyNum) {
		this.familyNum = familyNum;
	}

	@Override
	public String toString() {
		return "PeopleQueryItem [bh=" + bh + ", familyNum=" + familyNum
				+ ", idCard=" + idCard + ", name=" + name + ", sex=" + sex
				+ ", wisNum=" + wisNum + "]";
	}
}
