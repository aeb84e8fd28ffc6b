/*
 * Holds one mapping entry: the view id, the found view, the reflected field and the settings from
 * that field's ViewId annotation. BaseResolver fills one entry per annotated field and reads it
 * back for value copying and listener setup.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ViewDesc {
	private int id;
	private Field f;
	private View v;
	private int inputType;
	private int length;
	/**
	 * Also written into the view's tag before a spinner is filled.
	 */
	private int lovItemId; // 如果是LOV，那么该值为字典项id
	/**
	 * View ids that BaseResolver passes to RegionInputListener for region-type fields.
	 */
	private int[] codeId;// R.id
	/**
	 * View ids passed alongside codeId to RegionInputListener.
	 */
	private int[] nameId;// R.id
	/**
	 * Region number string; null or empty makes BaseResolver.root fall back to the user's default
	 * region.
	 */
	private String root;

	public ViewDesc() {
	}

	public ViewDesc(int id, View v, Field f, int inputType) {
		super();
		this.id = id;
		this.v = v;
		this.f = f;
		this.inputType = inputType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setV(View v) {
		this.v = v;
	}

	public View getV() {
		return this.v;
	}

	public Field getF() {
		return f;
	}

	public void setF(Field f) {
		this.f = f;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getLovItemId() {
		return lovItemId;
	}

	public void setLovItemId(int lovItemId) {
		this.lovItemId = lovItemId;
	}

	public int[] getCodeId() {
		return codeId;
	}

	public void setCodeId(int[] codeId) {
		this.codeId = codeId;
	}

	public int[] getNameId() {
		return nameId;
	}

	public void setNameId(int[] nameId) {
		this.nameId = nameId;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	@Override
	public String toString() {
		// Arrays.toString is used so that the id arrays print their contents, not their
		// identities.
		return "ViewDesc [codeId=" + Arrays.toString(codeId) + ", f=" + f
				+ ", id=" + id + ", inputType=" + inputType + ", length="
				+ length + ", lovItemId=" + lovItemId + ", nameId="
				+ Arrays.toString(nameId) + ", root=" + root + ", v=" + v + "]";
	}

}
