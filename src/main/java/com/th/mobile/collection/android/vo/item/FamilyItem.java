/*
 * Pairs a household key with its members, both held as single Strings, so any splitting of the
 * member text into separate people happens outside this class. The no-argument constructor leaves
 * both fields null for setter-based filling, while the two-argument one sets both at once.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * <p>
 * Title FamilyItem
 * </p>
 */
public class FamilyItem extends VO {

	@Excluded
	private static final long serialVersionUID = -133113953316197097L;
	private String familyNum;// 住户id
	private String familyMembers;// 住户成员

	public FamilyItem() {

	}

	public FamilyItem(String familyNum, String familyMembers) {
		this.familyNum = familyNum;
		this.familyMembers = familyMembers;
	}

	public String getFamilyNum() {
		return familyNum;
	}

	public void setFamilyNum(String familyNum) {
		this.familyNum = familyNum;
	}

	public String getFamilyMembers() {
		return familyMembers;
	}

	public void setFamilyMembers(String familyMembers) {
		this.familyMembers = familyMembers;
	}

	@Override
	public String toString() {
		return "FamilyItem [familyMembers=" + familyMembers + ", familyNum="
				+ familyNum + "]";
	}

}
