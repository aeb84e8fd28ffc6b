/*
 * Report variant of QueryDialog that builds its rows from the report_query XML. On execute it
 * reads the first three rows as system conditions, validates them and starts a ReportQuerytThread
 * for the report class mapped from queryType. It replaces the base onClick, so no QueryInfo is
 * built or cached.
 */
package com.th.mobile.collection.android.query;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.report.ReportMapping;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.thread.ReportQuerytThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.sys.Region;

import java.util.ArrayList;
import java.util.List;

public class ReportQueryDialog extends QueryDialog<VO> {

	/**
	 * Number of rows systemQueryItem reads; the report config has to define at least this many.
	 */
	private static final int ITEM_COUNT = 3;

	private int queryType;

	private Class<? extends VO> cls;

	public ReportQueryDialog(QueryHolder holder, BaseHandler handler,
			int queryType) throws Exception {
		super(holder, R.xml.report_query, handler, ReportQuerytThread.class,
				queryType);
		// The report VO class that ReportMapping assigns to this query type; it is passed to the
		// thread.
		cls = ReportMapping.getReportType(queryType);
		this.queryType = queryType;
	}

	public Class<? extends VO> getReportClass() {
		return cls;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.query_execute:
			try {
				List<SystemConditionItem> systemItemList = systemQueryItem();
				for (SystemConditionItem item : systemItemList) {
					if (StringUtil.isEmpty(item.getValue())
							&& Util.isEqual(item.getKey(), "$Region")) {
						activity.toast("查询区域不能为空");
						return;
					}
					if (StringUtil.isEmpty(item.getValue())
							&& Util.isEqual(item.getKey(), "$BeginDate")) {
						activity.toast("开始日期不能为空");
						return;
					}
					if (StringUtil.isEmpty(item.getValue())
							&& Util.isEqual(item.getKey(), "$EndDate")) {
						activity.toast("截止日期不能为空");
						return;
					}
				}
				// Runs only while the second row is visible. Items 1 and 2 are compared as numbers
				// after their dashes are removed, so a yyyy-MM-dd value becomes yyyyMMdd and
				// numeric order matches date order.
				if (container.getChildAt(1).isShown()
						&& (Integer.parseInt(systemItemList.get(1).getValue()
								.replace("-", "")) > Integer
								.parseInt(systemItemList.get(2).getValue()
										.replace("-", "")))) {
					activity.toast("开始日期不能在结束日期之后");
					return;
				}
				ReportInfo ri = obtainReportInfo(systemItemList);
				dismiss();
				activity.showProgress("查询中，请稍后");
				new ReportQuerytThread(handler, ri, cls).start();

			} catch (Exception e) {
				Debug.e(e);
				throw new RuntimeException(e);
			}
			break;
		default:
			break;
		}
	}

	public ReportInfo obtainReportInfo(List<SystemConditionItem> systemItemList)
			throws Exception {
		ReportInfo ri = new ReportInfo();
		ri.setReportType(queryType);
		ri.setConditions(systemItemList);
		return ri;
	}

	/**
	 * Unlike obtainQueryItem, this keeps every row even when its input is empty, so onClick can
	 * report which one is missing. A Region tag supplies its bh in place of the shown text.
	 */
	public List<SystemConditionItem> systemQueryItem() throws Exception {
		List<SystemConditionItem> itemList = new ArrayList<SystemConditionItem>();

		for (int i = 0, id = 0; i < ITEM_COUNT; i++, id += QueryBuilderParser.TERM_COUNT) {
			SystemConditionItem item = new SystemConditionItem();
			String field = findViewById(id).getTag().toString();

			String input;
			View v = findViewById(id + 2);
			if (v.getTag() != null && v.getTag() instanceof Region) {
				input = ((Region) v.getTag()).getBh();
			} else {
				input = ViewUtil.getValue(v);
			}
			item.setKey(field);
			item.setValue(input);
			itemList.add(item);
		}
		return itemList;
	}

	/**
	 * Hides the second row, which also turns off the date-order check in onClick.
	 */
	public void hideBegin() {
		container.getChildAt(1).setVisibility(View.GONE);
	}

}
