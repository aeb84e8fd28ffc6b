/*
 * Shows a paged list of ChildServeItem bulletins for first-child birth service. The constructor
 * wires the adapter, cplv, a CutPageQueryHandler and a QueryDialog around BulletinChildThread.
 * onLoading runs a default query while the list is empty. Users above level 8 can tap an unhandled
 * row that another region sent to look up the person by name and ID number.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BulletinChildListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinChildThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.ChildServeItem;

import java.util.ArrayList;
import java.util.List;

public class ChildContent extends CutPageListContent<ChildServeItem> implements AdapterView.OnItemClickListener{

	private SpecificAdapter<ChildServeItem> adapter; //数据适配器
	
	private int queryType;
	
	public ChildContent(NaviActivity activity,int queryType) throws Exception {
		super(activity);
		
		this.queryType = queryType;
		
		// For example, queryType 0 yields "BulletinChildThread0", so the in-province and
		// out-of-province instances hold separate keys.
		key = BulletinChildThread.class.getSimpleName()+queryType;
		
		//初始化适配器
		adapter = new BulletinChildListAdapter(activity);
		cplv.setAdapter(adapter);
		
		// 检验权限
		if(super.getUserLevel() > 8 ){
			// Row taps are wired only for levels above 8; other users can browse but not act.
			cplv.setOnItemClickListener(this);
		}
		
		//初始化消息处理器
		handler = new CutPageQueryHandler<ChildServeItem>(activity,adapter,cplv);
		//初始化查询控件
		dialog = new QueryDialog<ChildServeItem>(activity, R.xml.child_serve_query, handler, BulletinChildThread.class,queryType);
	}

	@Override
	public void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		
		// makeQueryInfo may return null, in which case no thread starts and no progress dialog
		// shows.
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等");
			// Results come back through handler into adapter and cplv; append is forwarded so
			// paging uses this same call.
			new BulletinChildThread(handler,qi,append).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		//第一次加载空的话，执行默认查询
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				// Fires only while the adapter is empty, so earlier rows survive page switches; a
				// failure is logged and toasted.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {		
		// queryType 0 is in-province; every other value shows the out-of-province title.
		return queryType == 0 ? "省内  一孩生育服务" : "省外  一孩生育服务";
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//接收列表的item点击
		ChildServeItem item = (ChildServeItem) parent.getAdapter().getItem(position);
		//如果是本地发送就不能查看，只能查看其他数据
		if(item.getJhfqf().indexOf(new UserManager().getUserBh()) != -1){
			// Reached when getJhfqf contains the user's number anywhere, since indexOf tests for a
			// substring, not equality.
			activity.toast("不能接收本地发送数据 ！");
		}else{
			if(item.getAcceptTime()!=null){
				// A non-null accept time means the bulletin is already handled, so no lookup is
				// made.
				activity.toast("该通报已处理！");
			}else{
			// TbInfo is tagged YHSY and carries the adapter and row, so the task can act on this
			// list.
			TbInfo<ChildServeItem> info = new TbInfo<ChildServeItem>();
			info.setAdapter(adapter);
			info.setItem(item);
			info.setId(item.getId());
			info.setName(TbInfo.YHSY);
			info.setType(queryType);
			
			info.setXzzd(item.getfCurrent()); //接收 乡镇|街道
			info.setXzzdbm(item.getXjzddm());//接收 乡镇|街道 代码
			

			QueryInfo qi = new QueryInfo();
			List<QueryItem>  items = new ArrayList<QueryItem>(2);
			// The name here comes from getfName, and $Region restricts the lookup to the user's
			// number.
			items.add(new QueryItem("wisfield001","=",item.getfName()));//名称
			items.add(new QueryItem("wisfield011 ","=",item.getfNum())); //身份证号码
			qi.setQueryItems(items);
			List<SystemConditionItem> sys=new ArrayList<SystemConditionItem>(1);
			sys.add(new SystemConditionItem("$Region",new UserManager().getUserBh()));
			qi.setSystemItems(sys);
			try {
				// A failure in toJSON or in task start falls into the same catch and gives one
				// toast.
				new BulletinPeopleListTask(activity,info).execute(qi.toJSON());
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("查询人员列表异常");
			}
		}
	}
	
	}

	
	
	
	
}
