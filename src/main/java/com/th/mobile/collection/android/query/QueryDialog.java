/*
 * Builds a search dialog from an XML query config and turns what the user enters into a QueryInfo
 * that drives a paged query thread. Each config row becomes a title, an operator view and an input
 * whose ids follow the parser's numbering (row id, +1, +2). On execute, obtainQueryItem walks
 * those ids to split entries into SQL conditions and $-prefixed system parameters. The query is
 * then cached and run on a thread class created by reflection. The constructor must call initStyle
 * before any findViewById, and the holder receives the dialog only after all rows exist.
 */
package com.th.mobile.collection.android.query;

import android.app.Dialog;
import android.content.res.XmlResourceParser;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.listener.DateInputListener;
import com.th.mobile.collection.android.listener.QueryPopuListener;
import com.th.mobile.collection.android.listener.QueryRegionInputListener;
import com.th.mobile.collection.android.thread.CutPageQueryThread;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.QueryViewMaker;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.sys.Region;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class QueryDialog<T> extends Dialog implements View.OnClickListener,
		InputType {

	protected BaseActivity activity;

	// Number of rows built from the config; obtainQueryItem reads back exactly this many id
	// triples.
	private int queryItemCount;

	protected LinearLayout container;

	protected List<QueryItem> qiList;

	protected List<SystemConditionItem> siList;

	protected BaseHandler handler;

	// Cache key made of the thread class's simple name followed by queryType, so a class named Foo
	// with queryType 2 gives Foo2.
	protected String key;

	// Must be a CutPageQueryThread type with a public (CutPageQueryHandler, QueryInfo, boolean)
	// constructor; see obtainThread.
	private Class<?> tCls;

	protected Cache<QueryInfo> qiCache = new VoCache<QueryInfo>();

	// Resolved once per dialog; used as the default region input and as the fallback in root.
	protected Region defaultRoot = new UserManager().getUserRegion();

	protected int queryType;

	public QueryDialog(QueryHolder holder, int configId, BaseHandler handler,
			Class<?> tCls, int queryType) throws Exception {
		super(holder.getActivity());
		activity = holder.getActivity();
		this.queryType = queryType;
		this.handler = handler;
		this.tCls = tCls;
		// Has to run before the findViewById calls below, because it sets the content view that
		// contains the container and the execute button.
		initStyle();

		key = tCls.getSimpleName() + queryType;
		container = (LinearLayout) findViewById(R.id.query_view_container);
		findViewById(R.id.query_execute).setOnClickListener(this);
		initView(configId);

		// Registers the dialog with the holder only after every row has been built.
		holder.setDialog(this);
	}

	private void initView(int configId) throws Exception {
		List<QueryView> rows = readConfig(configId);
		queryItemCount = rows.size();
		for (QueryView view : rows) {
			RelativeLayout row = QueryViewMaker.makeRow(activity);
			TextView title = makeTitle(view);
			TextView condition = makeCondition(view);
			// The input is positioned relative to the condition view, whose id is passed as its
			// anchor.
			View input = makeInput(view, condition.getId());
			row.addView(title);
			row.addView(condition);
			row.addView(input);
			container.addView(row);
		}
	}

	private List<QueryView> readConfig(int configId) throws Exception {
		XmlResourceParser source = activity.getResources().getXml(configId);
		return QueryBuilderParser.getQueryViews(source);
	}

	private TextView makeTitle(QueryView view) {
		TextView title = QueryViewMaker.makeQueryTitle(activity);
		title.setId(view.getId());
		title.setText(view.getDisplayName());
		title.setTag(view.getFieldName());
		return title;
	}

	// Picks the operator label and the operator tag that obtainQueryItem reads back. REGION, EQUAL
	// and LIKE inputs and the two date conditions get a fixed, non-clickable view. The listed
	// field names default to like and every other field to =, and both of these are clickable so
	// QueryPopuListener and select can change the operator.
	private TextView makeCondition(QueryView view) {
		TextView condition;
		String conditonType = view.getCondition();
		String fieldName = view.getFieldName();

		int inuputType = view.getInputType();
		if (inuputType == REGION) {
			condition = QueryViewMaker.makeQueryConditionDisable(activity);
			condition.setText("属于");
			condition.setTag("like");
		} else if (inuputType == EQUAL) {
			condition = QueryViewMaker.makeQueryConditionDisable(activity);
			condition.setText("等于");
			condition.setTag("=");
		} else if (inuputType == LIKE) {
			condition = QueryViewMaker.makeQueryConditionDisable(activity);
			condition.setText("类似于");
			condition.setTag("like");
		} else if ("$BeginDate".equalsIgnoreCase(conditonType)) {
			condition = QueryViewMaker.makeQueryConditionDisable(activity);
			condition.setText("大于等于");
		} else if ("$EndDate".equalsIgnoreCase(conditonType)) {
			condition = QueryViewMaker.makeQueryConditionDisable(activity);
			condition.setText("小于等于");
		} else if ("wisfield001".equalsIgnoreCase(fieldName)
				|| "wisfield022".equalsIgnoreCase(fieldName)
				|| "PADIS_O_GAXX.XM".equalsIgnoreCase(fieldName)
				|| "PADIS_O_GAXX.SFZJHM".equalsIgnoreCase(fieldName)
				|| "wisfield011".equalsIgnoreCase(fieldName)
				|| "PADIS_B_TB_YHSYFW.NFXM".equalsIgnoreCase(fieldName)
				|| "PADIS_B_TB_BYJYXX.sjrxm".equalsIgnoreCase(fieldName)) {
			condition = QueryViewMaker.makeQueryConditionEnable(activity);
			condition.setText("类似于");
			condition.setTag("like");
			condition.setOnClickListener(new QueryPopuListener(activity,
					conditonType));
		} else {
			condition = QueryViewMaker.makeQueryConditionEnable(activity);
			condition.setText("等于");
			condition.setTag("=");
			condition.setOnClickListener(new QueryPopuListener(activity,
					conditonType));
		}
		// id+1 pairs this condition with the title at the row id.
		condition.setId(view.getId() + 1);
		return condition;
	}

	// Builds a spinner for SPINNER rows and an EditText for every other type, configured by input
	// type; the returned view takes the row id+2.
	private View makeInput(QueryView view, int anchor) throws Exception {
		View input;
		int inputType = view.getInputType();
		if (inputType == SPINNER) {
			input = QueryViewMaker.makeQuerySpinner(activity, anchor);
			input.setTag(view.getLovitem());
			ViewUtil.fillSpinner(input, activity);
		} else {

			EditText et = QueryViewMaker.makeQueryInput(activity, anchor);
			switch (inputType) {
			case DATE:
				String conditonType = view.getCondition();
				// Today's date as yyyy-MM-dd. A $BeginDate row shows DateUtil.beginDate of it, a
				// $EndDate row shows today, and any other date row starts empty.
				String endDate = DateUtil.toString(new Date(), "yyyy-MM-dd");
				if ("$BeginDate".equalsIgnoreCase(conditonType)) {
					et.setText(DateUtil.beginDate(endDate));
				} else if ("$EndDate".equalsIgnoreCase(conditonType)) {
					et.setText(endDate);
				}
				ViewUtil.setReadOnly(et);
				et.setOnClickListener(new DateInputListener(activity));
				break;
			case REGION:
				ViewUtil.setReadOnly(et);
				et.setEllipsize(TextUtils.TruncateAt.START);
				et.setText(defaultRoot.getName());
				// The Region tag makes obtainQueryItem send the region's bh instead of the
				// displayed name.
				et.setTag(defaultRoot);
				et.setOnClickListener(new QueryRegionInputListener(activity,
						defaultRoot));
				break;
			case REGION_ROOT_2:
				ViewUtil.setReadOnly(et);
				et.setEllipsize(TextUtils.TruncateAt.START);
				Region region = root(SysConst.ROOT_BH_2);
				et.setText(region.getName());
				et.setTag(region);
				et.setOnClickListener(new QueryRegionInputListener(activity,
						region));
				break;
			case TEXT:
				// Limits typed text to 11 characters.
				InputFilter[] filters = { new InputFilter.LengthFilter(11) };
				et.setFilters(filters);
				et.setSingleLine();
				break;
			case SFZ_NUM: // 身份证
				et.setSingleLine();
				ViewUtil.setSfzNumber(et);
				break;
			case NUMBER: // 数字
				ViewUtil.setInputNumber(et);
				break;
			}
			input = et;
		}
		input.setId(view.getId() + 2);
		return input;
	}

	// Walks the rows in the id order the parser assigned: the title tag gives the field, the
	// condition tag the operator, and the input the value. With three rows it reads ids 0-2, 3-5
	// and 6-8.
	private void obtainQueryItem() throws Exception {
		qiList = new ArrayList<QueryItem>();
		siList = new ArrayList<SystemConditionItem>();

		for (int i = 0, id = 0; i < queryItemCount; i++, id += QueryBuilderParser.TERM_COUNT) {
			String field = findViewById(id).getTag().toString();

			Object tag = findViewById(id + 1).getTag();
			String condition;
			// Rows without an operator tag, such as date rows, get an empty condition.
			if (tag == null) {
				condition = "";
			} else {
				condition = tag.toString();
			}

			View v = findViewById(id + 2);
			String input = ViewUtil.getValue(v);
			if (v.getTag() != null && v.getTag() instanceof Region) {
				input = ((Region) v.getTag()).getBh();
			}
			// Fields starting with $ are system parameters kept apart from the SQL conditions and
			// dropped when their input is empty.
			if (field.startsWith("$")) {
				if (!TextUtils.isEmpty(input)) {
					SystemConditionItem item = new SystemConditionItem();
					item.setKey(field);
					item.setValue(input);
					siList.add(item);
				}
			} else {

				QueryItem item = new QueryItem();
				// These operators take no value, so the item is kept even when the input is empty;
				// for every other operator an empty input skips the row.
				if ("is null".equalsIgnoreCase(condition)
						|| "=''".equalsIgnoreCase(condition)) {
					item.setField(field);
					item.setCondition(condition);
					qiList.add(item);
				} else {
					if (!TextUtils.isEmpty(input)) {
						item.setField(field);
						item.setCondition(condition);
						item.setValue(input);
						qiList.add(item);
					}
				}
			}
		}
	}

	// Always requests page 0, and obtainQueryItem rebuilds qiList and siList on every call.
	public QueryInfo obtainQueryInfo() throws Exception {
		QueryInfo qi = new QueryInfo();
		obtainQueryItem();
		qi.setPageNum(0);

		qi.setQueryItems(qiList);
		qi.setSystemItems(siList);
		qi.setQueryType(queryType);
		return qi;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.query_execute:
			try {
				QueryInfo qi = obtainQueryInfo();
				// Nothing was entered: show a toast and leave the dialog open without starting a
				// query.
				if (Util.isEmpty(qiList) && Util.isEmpty(siList)) {
					activity.toast("查询条件不能为空");
					break;
				} else {
					// The submitted query is cached under key before the thread starts.
					qiCache.saveCache(key, qi);

					CutPageQueryThread<T> thread = obtainThread(qi);
					thread.start();
					dismiss();
					activity.showProgress("查询中，请稍后");
				}

			} catch (Exception e) {
				Debug.e(e);
				// Logged, then rethrown unchecked because onClick cannot declare checked
				// exceptions.
				throw new RuntimeException(e);
			}
			break;
		default:
			break;
		}
	}

	// getConstructor throws NoSuchMethodException when tCls lacks the (CutPageQueryHandler,
	// QueryInfo, boolean) constructor, and newInstance fails when handler is not a
	// CutPageQueryHandler at run time; the boolean is always passed as false.
	private CutPageQueryThread<T> obtainThread(QueryInfo qi) throws Exception {
		Constructor<T> cons = (Constructor<T>) tCls.getConstructor(
				CutPageQueryHandler.class, QueryInfo.class, boolean.class);
		CutPageQueryThread<T> thread = (CutPageQueryThread<T>) cons
				.newInstance(handler, qi, false);
		return thread;
	}

	// Copies the text and operator tag of the tapped choice onto the condition view stored in
	// ScpipApplication.MemoryCache under CacheKey.CONDITION, then closes the popup stored under
	// CacheKey.POPU if it is showing.
	public void select(View v) {
		TextView tv = (TextView) v;

		TextView condition = (TextView) ScpipApplication.MemoryCache
				.getCache(CacheKey.CONDITION);
		PopupWindow popu = (PopupWindow) ScpipApplication.MemoryCache
				.getCache(CacheKey.POPU);

		condition.setText(tv.getText());
		condition.setTag(tv.getTag());
		if (popu != null && popu.isShowing()) {
			popu.dismiss();
		}
	}

	private void initStyle() {
		// Android requires requestWindowFeature to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.componet_query_dialog);
		setCanceledOnTouchOutside(true);

		getWindow().setGravity(Gravity.CENTER);
	}

	// Looks up a region by bh and falls back to the user's region when bh is empty or the lookup
	// throws.
	private Region root(String bh) {
		Region r;
		if (TextUtils.isEmpty(bh)) {
			r = defaultRoot;
		} else {
			RegionDao dao = new RegionDaoImpl();
			try {
				r = dao.getRegionByBh(bh);
			} catch (Exception e) {
				Debug.e(e);
				r = defaultRoot;
			}
		}
		return r;
	}

}
