/*
 * Shows one statistical report as a list. The report is chosen by the FunctionItem in the intent
 * extras under key "0", and its extra string, parsed as an int, is the report type. init picks a
 * row adapter for that type and builds a ReportQueryHandler and a ReportQueryDialog that share it.
 * Queries run on a ReportQuerytThread and results flow through the handler into the adapter. At
 * start, defaultQuery runs with the dialog's system conditions or opens the dialog. Tapping a
 * region row can rerun the cached query for the sub-region.
 */
package com.th.mobile.collection.android.activity.report;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.ReportByjyTbAdapter;
import com.th.mobile.collection.android.adapter.ReportInLdrkAdapter;
import com.th.mobile.collection.android.adapter.ReportInXcfkAdapter;
import com.th.mobile.collection.android.adapter.ReportJhsyGlAdapter;
import com.th.mobile.collection.android.adapter.ReportOutLdrkAdapter;
import com.th.mobile.collection.android.adapter.ReportRkzrbdAdapter;
import com.th.mobile.collection.android.adapter.ReportRkzrbdYdAdapter;
import com.th.mobile.collection.android.adapter.ReportSsfwTbAdapter;
import com.th.mobile.collection.android.adapter.ReportYhsyTbAdapter;
import com.th.mobile.collection.android.adapter.ReportYlfnAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.handler.ReportQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.query.ReportInfo;
import com.th.mobile.collection.android.query.ReportQueryDialog;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.thread.ReportQuerytThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.ReportItem;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计信息详情界面
 */
public class ReportDetails extends BaseActivity implements QueryHolder,
		ReportType, OnItemClickListener {

	/**
	 * 统计信息及条件
	 */
	private ReportInfo ri;

	/**
	 * 统计信息及条件缓存
	 */
	private Cache<ReportInfo> riCache = new VoCache<>();

	/**
	 * 报表类型
	 */
	private int reportType;

	/**
	 * 功能对象
	 */
	private FunctionItem reportItem;

	/**
	 * Report rows; items are ReportItem and their region code drives the drill-down.
	 */
	private ListView list;

	/**
	 * 数据适配器
	 */
	private SpecificAdapter<VO> adapter;

	/**
	 * 查询框
	 */
	private ReportQueryDialog dialog;

	/**
	 * 报表查询处理器
	 */
	private ReportQueryHandler handler;

	/**
	 * 详情页标题
	 */
	private String title;

	/**
	 * parseIntent must come before initTitle, which reads title, and init must come before
	 * setAdapter and defaultQuery, which use the adapter and dialog. An exception from init is
	 * only logged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_list_details);

		parseIntent();
		initTitle();
		try {
			init();
		} catch (Exception e) {
			Debug.e(e);
		}
		this.list = (ListView) findViewById(R.id.report_list);
		this.list.setAdapter(adapter);
		this.list.setOnItemClickListener(this);
		//默认查询
		try {
			defaultQuery();
		} catch (Exception e) {
			Debug.e(e);
			toast("默认查询异常");
		}
	}

	/**
	 * 默认查询
	 * @throws Exception 
	 */
	private void defaultQuery() throws Exception {
		// An empty condition list shows a prompt and opens the dialog. Otherwise a ReportInfo is
		// built from the conditions, progress is shown, and the query thread starts with the
		// dialog's report class.
		List<SystemConditionItem> systemItemList = this.dialog.systemQueryItem();
		//如果没有查询条件列表,则提示用户选择查询条件
		if (Util.isEmpty(systemItemList)
				&& Util.isEmpty(systemItemList)) {
			toast("请选择查询条件");
			dialog.show();
		} else {
			ReportInfo ri = this.dialog
					.obtainReportInfo(systemItemList);
			activity.showProgress("查询中，请稍后");
			new ReportQuerytThread(handler, ri,
					this.dialog.getReportClass()).start();
		}
	}

	/**
	 * QueryHolder callback: the dialog reaches this screen through it.
	 */
	@Override
	public BaseActivity getActivity() {
		return this;
	}

	@Override
	public void select(View v) {
		this.dialog.select(v);
	}

	/**
	 * The cast means only a ReportQueryDialog can be set; any other QueryDialog throws
	 * ClassCastException.
	 */
	@Override
	public void setDialog(QueryDialog<?> dialog) {
		this.dialog = (ReportQueryDialog) dialog;
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		TextView text = (TextView) this.titleBar.getViewElement(R.id.title);
		// Titles longer than 9 characters get size 16 text and may wrap, so a 12-character title
		// shows on two lines instead of being cut.
		if (this.title.length() > 9) {
			text.setTextSize(16);
			text.setSingleLine(false);
		}
		this.titleBar.setTitle(title);
		// The title bar menu button reopens the query dialog so conditions can be changed.
		this.titleBar.showMenu(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.show();
			}
		});
	}

	/**
	 * 解析数据
	 */
	private void parseIntent() {
		Intent intent = getIntent();
		// Needs extras holding a FunctionItem under "0". Missing extras throw
		// NullPointerException, and a non-numeric extra makes parseInt throw
		// NumberFormatException.
		this.reportItem = (FunctionItem) intent.getExtras().getSerializable(
				"0");
		this.title = this.reportItem.getTitle();
		this.reportType = Integer.parseInt(this.reportItem.getExtra());
	}

	/**
	 * 初始各项数据
	 * 
	 * @throws Exception
	 */
	private void init() throws Exception {
		// Each report type gets its own row adapter, and the in and out types of a pair may share
		// one, for example both YHSY types use ReportYhsyTbAdapter. An unlisted type leaves
		// adapter null.
		switch (this.reportType) {
		case WIS_ZRBD:
			this.adapter = new ReportRkzrbdAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case WIS_YNFN:
			this.adapter = new ReportYlfnAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case FLOATING_IN_LDRK:
			this.adapter = new ReportInLdrkAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case FLOATING_OUT_LDRK:
			this.adapter = new ReportOutLdrkAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_IN_XCFK:
			this.adapter = new ReportInXcfkAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_OUT_XCFK:
			this.adapter = new ReportInXcfkAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_IN_YHSY:
			this.adapter = new ReportYhsyTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_OUT_YHSY:
			this.adapter = new ReportYhsyTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_IN_BYJY:
			this.adapter = new ReportByjyTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_OUT_BYJY:
			this.adapter = new ReportByjyTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_IN_SSFW:
			this.adapter = new ReportSsfwTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case EXCHANGE_OUT_SSFW:
			this.adapter = new ReportSsfwTbAdapter(this.activity,
					new ArrayList<VO>());
			break;
		case FLOATING_JHSYGL:
			this.adapter = new ReportJhsyGlAdapter(this.activity,
					new ArrayList<VO>());
			break;

		case WIS_ZRBD_YD:
			this.adapter = new ReportRkzrbdYdAdapter(this.activity,
					new ArrayList<VO>());
			break;

		default:
			break;
		}
		
		// Built after the adapter, so the handler fills the same adapter the list shows.
		this.handler = new ReportQueryHandler(this.activity, this.adapter);
		this.dialog = new ReportQueryDialog(this, this.handler, this.reportType);
		// The two LDRK types have the dialog's begin field hidden.
		if (FLOATING_IN_LDRK == this.reportType || FLOATING_OUT_LDRK == reportType) {
			dialog.hideBegin();
		}
	}

	/**
	 * 选择地区条数
	 * 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final ReportItem item = (ReportItem) parent.getAdapter().getItem(position);
		final String bh = item.getRegion();

		// Together with the checks below, the first row never starts a drill-down. With one row it
		// returns, with more rows it returns for a non-null region, and a null region is caught by
		// the null check. Rows with no region are ignored too.
		if ((position == 0 && parent.getAdapter().getCount() > 1 && bh != null)) {
			return;
		}
		
		if(position == 0 && parent.getAdapter().getCount() == 1){
			return;
		}
		
		if (bh == null) {
			return;
		}

		//区域编号长度小于13时可查询下级区域
		if (bh.length() < 13) {
			new AlertDialog.Builder(this.activity).setTitle("提示")
					.setMessage("是否查询下级区域数据？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							try {
								//得到查询条件
								ri = riCache
										.getCacheObject(reportType + "", ReportInfo.class);
							} catch (Exception e) {
								Debug.e(e);
							}
							//设置区域为此行代表区域
							SystemConditionItem sci = ri.getConditions()
									.get(0);
							sci.setValue(bh);
							//获取数据格式
							Class<? extends VO> cls = ReportMapping
									.getReportType(reportType);
							//查询数据
							new ReportQuerytThread(handler, ri,
									cls).start();
							//开始加载loading框
							activity.showProgress();
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						// Cancel takes no action; the dialog just closes.
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					})
					.show();
		} else {
			activity.toast("无下级区域");
		}
	}

}
