/*
 * Dialog that searches people to pick as a spouse and then starts a marriage task for the chosen
 * person. The search button validates the form and starts a QuerySpouseListThread whose results
 * reach the list through CutPageQueryHandler and PeopleSummaryAdapter. The list's load-more action
 * calls query(), which takes the QueryInfo cached under the inherited key, raises its page number
 * and starts the same thread type. Tapping a row stores selectItem and opens a popup whose three
 * options each call startTask. startTask reads selectItem and popu, so it only works after a row
 * has been tapped.
 */
package com.th.mobile.collection.android.componet;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.PeopleSummaryAdapter;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.PeopleMarryTask;
import com.th.mobile.collection.android.thread.QuerySpouseListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.DensityUtil;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.item.FamilyMember;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.android.vo.param.MarryParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 配偶选择窗口
 */
public class SpouseSelectDialog extends QueryDialog<PeopleSummary> {

	private String bh;

	private SimpleAdapter<FamilyMember> familyAdapter;

	private CutPageListView cplv;

	private CutPageQueryHandler<PeopleSummary> handler;

	private PopupWindow popu;

	private View popuView;

	private PeopleSummary selectItem;

	private boolean isWoman;

	public SpouseSelectDialog(QueryHolder holder, View parent, String bh, boolean isWoman,
			SimpleAdapter<FamilyMember> familyAdapter) throws Exception {
		super(holder, R.xml.spouse_query, null, QuerySpouseListThread.class, 0);
		this.bh = bh;
		this.isWoman = isWoman;
		this.familyAdapter = familyAdapter;

		cplv = new CutPageListView(activity, null);
		// A cache colour hint of 0 (transparent) keeps the list from drawing a solid background
		// while it scrolls.
		cplv.setCacheColorHint(0);
		// popuView must exist before any row click, because the click handler passes it to
		// makePopu.
		initPopuView();
		cplv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem = (PeopleSummary) parent.getAdapter().getItem(position);
				// A new PopupWindow is built on every row tap, so popu always belongs to the
				// latest selection.
				makePopu(popuView);
				// The x offset lines up the popup's right edge with the row's right edge, and the
				// y offset of minus the row height moves it up over the row; e.g. a 720 px row and
				// a 560 px popup give an x offset of 160.
				popu.showAsDropDown(view, view.getWidth() - popu.getWidth(), -view.getHeight());
			}
		});

		SpecificAdapter<PeopleSummary> adapter = new PeopleSummaryAdapter(activity, new ArrayList<PeopleSummary>());
		cplv.setAdapter(adapter);
		// The handler is what receives query results and fills this adapter and list; both search
		// paths post to it.
		handler = new CutPageQueryHandler<PeopleSummary>(activity, adapter, cplv);
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		main.addView(cplv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

		cplv.setExecuteListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Config.getCount() is only shown in the toast here; the page size itself
					// travels inside the QueryInfo.
					activity.toast("加载下" + Config.getCount() + "条数据");
					query();
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		try {
			QueryInfo qi = obtainQueryInfo();
			String msg = queryConditionError(qi);
			if (msg != null) {
				activity.toast(msg);
			} else {
				activity.showProgress("查询中，请稍后");
				// This search path passes false, while the load-more path in query() passes true.
				new QuerySpouseListThread(handler, qi, false).start();
				// 使输入法下去
				InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromInputMethod(v.getWindowToken(), 0);
			}
		} catch (Exception e) {
			Debug.e(e);
			activity.toast("获取查询条件失败");
		}
	}

	/**
	 * Returns null when the conditions are usable, otherwise a message for the user. It also adds
	 * a wisfield002 condition to the query items: "2" when the current person's bh starts with
	 * MAN, "1" when it starts with WOMAN, and nothing otherwise.
	 */
	private String queryConditionError(QueryInfo qi) {
		String msg = null;
		List<QueryItem> qItems = qi.getQueryItems();
		String name = null;
		String sfz = null;
		String town = null;
		if (WisContent.p != null && WisContent.p.getBh() != null) {
			if (WisContent.p.getBh().startsWith("MAN")) {
				qi.getQueryItems().add(new QueryItem("WISTABLE0.wisfield002", "=", "2"));
			}
			if (WisContent.p.getBh().startsWith("WOMAN")) {
				qi.getQueryItems().add(new QueryItem("WISTABLE0.wisfield002", "=", "1"));
			}
		}
		for (QueryItem qItem : qItems) {
			if (qItem.getField().endsWith("wisfield001")) {
				name = qItem.getValue();
			}
			if (qItem.getField().endsWith("wisfield011")) {
				sfz = qItem.getValue();
			}
		}
		List<SystemConditionItem> scItems = qi.getSystemItems();
		// Each pass overwrites town, so only the last system condition item's value is checked.
		for (SystemConditionItem scItem : scItems) {
			town = scItem.getValue();
		}
		// The query passes when a name is given together with a town of at least 9 characters, or
		// when the ID field has at least 15 characters. E.g. a name with a 6-character town and no
		// ID returns the message, and an 18-character ID alone passes.
		if (((StringUtil.isEmpty(name) || name.length() < 1) || (StringUtil.isEmpty(town) || town.length() < 9)) && (StringUtil.isEmpty(sfz) || sfz.length() < 15)) {
			msg = "查询支持条件\n1、姓名+乡镇\n2、身份证号码+任何条件";
		}
		return msg;
	}

	/**
	 * On the first call nothing is cached, so the form is read; each later call takes the cached
	 * QueryInfo and moves it one page on, e.g. page 1 becomes 2. Either way the result is written
	 * back to the cache.
	 */
	private QueryInfo makeQueryInfo() throws Exception {
		QueryInfo qi = qiCache.getCacheObject(key, QueryInfo.class);
		if (qi != null) {
			int currPage = qi.getPageNum() + 1; // 页数增加
			qi.setPageNum(currPage);
		} else { // 首次查询
			qi = obtainQueryInfo();
		}
		qiCache.saveCache(key, qi);
		return qi;
	}

	private void query() throws Exception {
		QueryInfo qi = makeQueryInfo();
		if (qi != null) {
			new QuerySpouseListThread(handler, qi, true).start();
		}
	}

	/**
	 * Builds the popup content once. Its three options map to MarryParam.QIAN_RU, LIU_RU and
	 * QI_TA.
	 */
	private void initPopuView() {
		popuView = activity.makeView(R.layout.popu_inflow_option);
		popuView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popupwindow_shape_drawable));
		TextView qianru = (TextView) popuView.findViewById(R.id.qianru);
		qianru.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startTask(MarryParam.QIAN_RU);
			}
		});
		TextView liuru = (TextView) popuView.findViewById(R.id.liuru);
		liuru.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startTask(MarryParam.LIU_RU);
			}
		});
		TextView qita = (TextView) popuView.findViewById(R.id.qita);
		qita.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startTask(MarryParam.QI_TA);
			}
		});
	}

	private void startTask(String type) {
		// selectItem is set only by a row tap, so this line needs a row to have been tapped first.
		MarryParam param = new MarryParam(bh, selectItem.getScwisfield001(), type, isWoman);
		try {
			// The task is given the popup, this dialog and the family adapter; failures to build
			// or start it are only logged.
			new PeopleMarryTask(activity, popu, this, familyAdapter).execute(param.toJSON());
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * The width is 280 dp converted to pixels, and the height wraps the content. Being focusable
	 * and touchable outside, with a background drawable set, lets the window receive outside
	 * touches.
	 */
	private void makePopu(View popuView) {
		popu = new PopupWindow(popuView,DensityUtil.dp2px(activity, 280),LinearLayout.LayoutParams.WRAP_CONTENT);
		popu.setFocusable(true);
		popu.setOutsideTouchable(true);
		popu.setBackgroundDrawable(new BitmapDrawable());
		popu.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch outside closes the popup and is consumed; every other touch goes on to
				// the popup's own views.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popu.dismiss();
					return true;
				}
				return false;
			}
		});
	}

}
