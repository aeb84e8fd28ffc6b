/*
 * Shows the out-of-province version of the operation-service bulletin list, backed by
 * BulletinOutOperationListAdapter and BulletinOperationOutThread. The constructor wires the
 * adapter, a CutPageQueryHandler and a QueryDialog that shares the handler. onLoading runs a
 * default query while the list is empty. For users above level 8, a row tap builds a TbInfo and a
 * two-condition lookup and starts BulletinPeopleListTask.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BulletinOutOperationListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinOperationOutThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.OperationServeOutItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *手术服务通报
 */
public class OperationOutContent extends CutPageListContent<OperationServeOutItem> implements AdapterView.OnItemClickListener {
	/**
	 * Although OperationService always creates this content with 1, the value still chooses the
	 * title and the key, and is copied into TbInfo.
	 */
	private int queryType; // 0 省内, 1 省外
	private SpecificAdapter<OperationServeOutItem> adapter;

	@SuppressWarnings("unchecked")
	public OperationOutContent(NaviActivity activity, int queryType) throws Exception {
		super(activity);
		this.queryType = queryType;
		// This key uses the out-thread's simple name plus queryType, so it differs from
		// OperationContent's key even for the same type.
		this.key = BulletinOperationOutThread.class.getSimpleName() + queryType;
		this.adapter = new BulletinOutOperationListAdapter(activity);
		cplv.setAdapter(adapter);
        // Row clicks are registered only above level 8, as in the in-province content.
        if(getUserLevel() > 8){
    		cplv.setOnItemClickListener(this);
        }
		// The handler receives the adapter and list created just above, and the dialog reuses that
		// handler, so dialog queries update this list.
		this.handler = new CutPageQueryHandler<OperationServeOutItem>(activity, adapter, cplv);
		this.dialog = new QueryDialog<OperationServeOutItem>(activity, R.xml.operation_serve_query,
				handler, BulletinOperationOutThread.class, queryType);
	}
	
	@Override
	public String getTitle() {
		return this.queryType == 0 ? "省内  手术服务通报" : "省外  手术服务通报";
	}
	
	@Override
	public void query(boolean isAppend) throws Exception {
		QueryInfo qi = null;
		// A null QueryInfo means no thread starts and no progress dialog appears.
		if ((qi = makeQueryInfo(isAppend)) != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new BulletinOperationOutThread(handler, qi, isAppend).start();
		}
	}
	
	@Override
	public void onLoading() {
		super.onLoading();
		// The default query runs only while the adapter is empty. Exceptions are logged and shown
		// as a toast, because onLoading cannot throw.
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
		OperationServeOutItem item = (OperationServeOutItem) parent.getAdapter()
				.getItem(position);
		// The refusal uses a substring match of the user's Bh within getFsdqh. Unlike the
		// in-province content, there is no accept-time check here.
		if(item.getFsdqh().indexOf(new UserManager().getUserBh()) != -1){
			activity.toast("不能接收本地发送数据 ！");
			return;
		}
		// Only id, item, adapter, name and type are set. xzzd and xzzdbm stay null for
		// out-of-province rows.
		TbInfo<OperationServeOutItem> ti = new TbInfo<OperationServeOutItem>();
		ti.setAdapter(adapter);
		ti.setItem(item);
		ti.setId(item.getId());
		ti.setName(TbInfo.SSFW);
		ti.setType(this.queryType);
		QueryInfo qi = new QueryInfo();
		
		// The lookup matches getXm against wisfield001 and getSfzjhm against "wisfield011 ", with
		// the trailing space kept as written.
		List<QueryItem> items = new ArrayList<QueryItem>(2);
		items.add(new QueryItem("wisfield001", "=", item.getXm()));
		items.add(new QueryItem("wisfield011 ", "=", item.getSfzjhm()));
		qi.setQueryItems(items);
		List<SystemConditionItem> sys = new ArrayList<SystemConditionItem>(1);
		// The current user's Bh is passed as the $Region system condition.
		sys.add(new SystemConditionItem("$Region", new UserManager().getUserBh()));
		qi.setSystemItems(sys);
		try {
			// Failures from toJSON or the task start are logged and shown as a toast.
			new BulletinPeopleListTask(activity, ti).execute(new JSONObject[]{qi.toJSON()});
		} catch (Exception e) {
			Debug.e(e);
			activity.toast("查询人员列表异常");
		}
	}

}
