/*
 * Element and attribute names in the query XML that QueryBuilderParser matches against.
 */
package com.th.mobile.collection.android.query;

public interface QueryTag {
	String FIELD_NAME = "field-name";
	String CONDITION_TYPE = "condition-type";
	String DISPLAY_NAME = "display-name";
	String EMPTY = "";
	String ITEM = "query-item";
	String INPUT = "input";
	String INPUT_TYPE = "input-type";
	String LOVITEM = "lovitem";
}
