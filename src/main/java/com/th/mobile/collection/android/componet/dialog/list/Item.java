/*
 * Named entry of a list dialog; the no-arg constructor leaves name null until setName.
 */
package com.th.mobile.collection.android.componet.dialog.list;

/**
 * 列表对话框的一项
 */
public class Item {

	private String name;

	public Item() {
	}

	public Item(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
