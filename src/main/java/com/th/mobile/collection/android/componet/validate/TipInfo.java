/*
 * Immutable validation message holding fName, name and tip, each set once in the constructor and
 * read through getters only.
 */
package com.th.mobile.collection.android.componet.validate;

/**
 * 一条校验提示
 */
public class TipInfo {

	private String fName;
	private String name;
	private String tip;

	public TipInfo(String fName, String name, String tip) {
		this.fName = fName;
		this.name = name;
		this.tip = tip;
	}

	public String getfName() {
		return fName;
	}

	public String getName() {
		return name;
	}

	public String getTip() {
		return tip;
	}
}
