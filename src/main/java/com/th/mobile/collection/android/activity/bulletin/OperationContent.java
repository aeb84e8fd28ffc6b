/*
 * Shows a paged list of in-province or out-of-province operation-service bulletins, chosen by
 * queryType, in the inherited cplv list. The constructor wires an adapter, a CutPageQueryHandler
 * that feeds that adapter, and a QueryDialog that shares the handler. query starts a
 * BulletinOperationThread that reports back through the handler. onLoading runs a default query
 * only while the list is empty. For users above level 8, tapping a row builds a TbInfo and a
 * lookup QueryInfo and hands both to BulletinPeopleListTask.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BulletinOperationListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinOperationThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.OperationServeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 手术服务通报
 */
public class OperationContent extends CutPageListContent<OperationServeItem> implements AdapterView.OnItemClickListener {
	/**
	 * Any value other than 0 gets the out-of-province title in getTitle. The value is also passed
	 * to the dialog and copied into each TbInfo's type.
	 */
	private int queryType; // 0 省内, 1 省外
	private SpecificAdapter<OperationServeItem> adapter;

	@SuppressWarnings("unchecked")
	public OperationContent(NaviActivity activity, int queryType) throws Exception {
		super(activity);
		this.queryType = queryType;
		// Appending queryType keeps the two scopes' keys apart, e.g. "BulletinOperationThread0"
		// for queryType 0.
		this.key = BulletinOperationThread.class.getSimpleName() + queryType;
		this.adapter = new BulletinOperationListAdapter(activity);
		cplv.setAdapter(adapter);
		// Row clicks are registered only for levels above 8, so onItemClick never runs for lower
		// levels.
		if(getUserLevel() > 8){
			cplv.setOnItemClickListener(this);
		}
		// The handler needs the adapter and list that were set up above. The dialog gets this same
		// handler, so queries started from the dialog fill the same list.
		this.handler = new CutPageQueryHandler<OperationServeItem>(activity, adapter, cplv);
		this.dialog = new QueryDialog<OperationServeItem>(activity, R.xml.operation_serve_query,
				handler, BulletinOperationThread.class, queryType);
	}
	
	@Override
	public String getTitle() {
		return this.queryType == 0 ? "省内  手术服务通报" : "省外  手术服务通报";
	}
	
	@Override
	public void query(boolean isAppend) throws Exception {
		QueryInfo qi = null;
		// When makeQueryInfo returns null, nothing is started and no progress is shown. isAppend
		// is passed unchanged to the thread, which delivers its results through the shared
		// handler.
		if ((qi = makeQueryInfo(isAppend)) != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new BulletinOperationThread(handler, qi, isAppend).start();
		}
	}
	
	@Override
	public void onLoading() {
		super.onLoading();
		// A default non-append query runs only when the adapter has no data, so data already in
		// the list survives a revisit. onLoading cannot throw, so failures are logged and shown as
		// a toast.
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OperationServeItem item = (OperationServeItem) parent.getAdapter()
				.getItem(position);
		// This is a substring test: if the user's Bh appears anywhere inside getJhfqf, the click
		// is refused.
		if(item.getJhfqf().indexOf(new UserManager().getUserBh()) != -1){
			activity.toast("不能接收本地发送数据 ！");
			return;
		}
		// A non-null accept time marks the bulletin as already handled, so it is not opened again.
		if(item.getAcceptTime() != null){
			activity.toast("该通报已处理！");
			return;
		}
		// The TbInfo carries the adapter and the tapped item so the task can reach the same list.
		// SSFW marks the bulletin kind and type carries the scope.
		TbInfo<OperationServeItem> ti = new TbInfo<OperationServeItem>();
		ti.setAdapter(adapter);
		ti.setItem(item);
		ti.setId(item.getId());
		ti.setName(TbInfo.SSFW);
		ti.setType(this.queryType);
		ti.setXzzd(item.getXjddz());
		ti.setXzzdbm(item.getCuNum());
		QueryInfo qi = new QueryInfo();
		
		// Two equality conditions match on the item's name and num. "wisfield011 " keeps its
		// trailing space exactly as written.
		List<QueryItem> items = new ArrayList<QueryItem>(2);
		items.add(new QueryItem("wisfield001", "=", item.getName()));
		items.add(new QueryItem("wisfield011 ", "=", item.getNum()));
		qi.setQueryItems(items);
		List<SystemConditionItem> sys = new ArrayList<SystemConditionItem>(1);
		// The current user's Bh is passed as the $Region system condition.
		sys.add(new SystemConditionItem("$Region", new UserManager().getUserBh()));
		qi.setSystemItems(sys);
		try {
			// toJSON or the task start may throw. The error is logged and a toast is shown instead
			// of crashing the click handler.
			new BulletinPeopleListTask(activity, ti).execute(new JSONObject[]{qi.toJSON()});
		} catch (Exception e) {
			Debug.e(e);
			activity.toast("查询人员列表异常");
		}
	}


}
