/*
 * Shows one assist request through an XcTab, either as a read-only first step or as an editable
 * third step. The request and the editable flag both come from the starting intent's extras, under
 * keys "0" and "1". getXcRequest sets editable as a side effect, so it has to run before initTitle
 * reads the flag. In read-only mode, the title bar's next button opens PeopleList with a query
 * built from the request's name and ID number.
 */
package com.th.mobile.collection.android.activity.xc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.ContentActivity;
import com.th.mobile.collection.android.componet.tab.XcTab;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.util.ActivitiesUtil;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

import java.util.ArrayList;
import java.util.List;

public class AssistDetail extends ContentActivity {
	private boolean editable;
	private XcTab xcTab;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_xc_detail);
		container = (ViewGroup) findViewById(R.id.xc_container);
		// Java evaluates arguments left to right, so getXcRequest() runs and assigns editable
		// before the third argument reads it. initTitle must stay after this line, or it would see
		// the default false and show the wrong step title.
		xcTab = new XcTab(this, getXcRequest(), editable);
		initTitle();
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		if (editable) {
			titleBar.setTitle("第三步:协查反馈");
		}else{
			titleBar.setTitle("第一步:协查详情");
			titleBar.showNext(new View.OnClickListener() {
				public void onClick(View v) {
					activity.skip(PeopleList.class,getInfo());
					ActivitiesUtil.putActivity(activity);
				}
			});
		}
	}
	
	private XcRequestVO getXcRequest() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		XcRequestVO re = (XcRequestVO) bundle.getSerializable("0");
		// The Boolean is unboxed here, so extra "1" has to be present for this assignment to
		// succeed.
		editable = (Boolean) bundle.getSerializable("1");
		return re;
	}
	
	/**
	 * Builds a query with max id 0 and two "=" conditions: the name against WISTABLE0.wisfield001
	 * and the ID number against WISTABLE0.wisfield011. Each getXcRequest call re-reads the extras
	 * and reassigns editable.
	 */
	private QueryInfo getInfo(){
		QueryInfo qi = new QueryInfo();
		qi.setMaxId(0L);
		List<QueryItem> list = new ArrayList<QueryItem>();
		QueryItem nameItem = new QueryItem();
		nameItem.setField("WISTABLE0.wisfield001");
		nameItem.setValue(getXcRequest().getXcQk().getName());
		nameItem.setCondition("=");
		QueryItem sfzItem = new QueryItem();
		sfzItem.setField("WISTABLE0.wisfield011");
		sfzItem.setValue(getXcRequest().getXcQk().getSfzhm());
		sfzItem.setCondition("=");
		list.add(nameItem);
		list.add(sfzItem);
		qi.setQueryItems(list);
		return qi;
	}

	public XcRequestVO getSubmitXcRequestVO() {
		return xcTab.getSubmitXcRequestVO();
	}

}
