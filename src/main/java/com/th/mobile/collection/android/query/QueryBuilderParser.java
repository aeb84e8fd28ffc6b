/*
 * Turns a query-definition XML resource into a list of QueryView rows, one per query-item element,
 * filled from its child elements and the input element's input-type attribute. Each item's id is
 * TERM_COUNT above the previous one, so every row owns three consecutive view ids, which
 * QueryDialog uses both to build the rows and to read them back.
 */
package com.th.mobile.collection.android.query;

import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilderParser implements QueryTag {

	/**
	 * Views per row: the title takes the row id, the condition id+1 and the input id+2.
	 */
	public static final int TERM_COUNT = 3;

	public static List<QueryView> getQueryViews(XmlResourceParser parser)
			throws Exception {
		List<QueryView> queryViewList = null;
		QueryView curr = null;
		// Starts one step below zero so the first item gets id 0, the second 3 and the third 6.
		int id = -1 * TERM_COUNT;
		for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser
				.next()) {
			switch (event) {
			case XmlResourceParser.START_DOCUMENT:
				queryViewList = new ArrayList<QueryView>();
				break;
			case XmlResourceParser.START_TAG:
				String tagName = parser.getName();
				if (ITEM.equals(tagName)) {
					curr = new QueryView();
					id += TERM_COUNT;
					curr.setId(id);
				}
				if (DISPLAY_NAME.equals(tagName)) {
					curr.setDisplayName(parser.nextText());
				}
				if (FIELD_NAME.equals(tagName)) {
					curr.setFieldName(parser.nextText());
				}
				if (CONDITION_TYPE.equals(tagName)) {
					curr.setCondition(parser.nextText());
				}
				if (INPUT.equals(tagName)) {
					String value = parser.getAttributeValue(null, INPUT_TYPE);
					// Throws NumberFormatException when the input-type attribute is absent or not
					// a number.
					int type = Integer.parseInt(value);
					curr.setInputType(type);
				}
				if (LOVITEM.equals(tagName)) {
					curr.setLovitem(parser.nextText());
				}

				break;

			case XmlResourceParser.END_TAG:
				if (ITEM.equals(parser.getName())) {
					queryViewList.add(curr);
				}
				break;
			}
		}
		return queryViewList;
	}

}
