/*
 * Shows a paged list of BirthControlItem bulletins. The constructor wires the adapter, cplv, a
 * CutPageQueryHandler and a QueryDialog that all share that handler. query builds a QueryInfo and
 * runs BulletinBirthThread, which reports to the handler. onLoading fires a default query while
 * the adapter is empty. Users above level 8 can tap a row to start a people lookup through
 * BulletinPeopleListTask.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BirthControlListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinBirthThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.BirthControlItem;

import java.util.ArrayList;
import java.util.List;

public class BirthInContent extends CutPageListContent<BirthControlItem> implements AdapterView.OnItemClickListener{

	private SpecificAdapter<BirthControlItem> adapter; //数据适配器
	
	private int queryType;
	
	public BirthInContent(NaviActivity activity,int queryType) throws Exception {
		super(activity);
		
		this.queryType = queryType;
		
		// Joins the thread class name with queryType; for example, queryType 0 gives
		// "BulletinBirthThread0", so in-province and out-of-province instances get distinct keys.
		key = BulletinBirthThread.class.getSimpleName()+queryType;
		
		//初始化适配器
		adapter = new BirthControlListAdapter(activity);
		cplv.setAdapter(adapter);
		// 检验权限
		if(super.getUserLevel() > 8 ){
			// Only users whose level exceeds 8 get row clicks; for everyone else, tapping a row
			// does nothing.
			cplv.setOnItemClickListener(this);
		}
		
		//初始化消息处理器
		handler = new CutPageQueryHandler<BirthControlItem>(activity,adapter,cplv);
		//初始化查询控件
		dialog = new QueryDialog<BirthControlItem>(activity, R.xml.birth_in_control_query, 
				 handler, BulletinBirthThread.class,queryType);
	}

	@Override
	public void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		
		// When makeQueryInfo returns null, no progress dialog is shown and no thread starts.
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等");
			// append goes to both makeQueryInfo and the thread, so fresh queries and paging share
			// this path.
			new BulletinBirthThread(handler,qi,append).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		//第一次加载空的话，执行默认查询
		if(Util.isEmpty(adapter.getDataSource())){
			// Runs only when the adapter has no rows, so returning to this page keeps earlier
			// results; a failure is logged and toasted.
			try {
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {		
		// queryType 0 gives the in-province title; any other value gives the out-of-province one.
		return queryType == 0 ? "省内  避孕节育通报" : "省外  避孕节育通报";
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//接收列表的item点击
		BirthControlItem item = (BirthControlItem) parent.getAdapter().getItem(position);
		// indexOf is a substring test, so any sender field containing the user's number is
		// refused, not only an exact match.
		if(item.getJhfqf().indexOf(new UserManager().getUserBh()) != -1){
				activity.toast("不能接收本地发送数据 ！");
			}else{
				// A set accept time marks the bulletin as handled; only unhandled rows go on to
				// the lookup.
				if(item.getAcceptTime()!=null){
					activity.toast("该通报已处理！");
				}else{
					// TbInfo carries the adapter, the row, its type and the receiving township or
					// street name and code on to the task.
					TbInfo<BirthControlItem> info = new TbInfo<BirthControlItem>();
					info.setAdapter(adapter);
					info.setItem(item);
					info.setId(item.getId());
					info.setName(TbInfo.BYJY);
					info.setType(queryType);
					info.setXzzd(item.getfCurrent());
					info.setXzzdbm(item.getXjzddm());
					QueryInfo qi = new QueryInfo();
					List<QueryItem>  items = new ArrayList<QueryItem>(2);
					// The lookup matches name and ID number, limited by the $Region system
					// condition to the user's number.
					items.add(new QueryItem("wisfield001","=",item.getName()));//名称
					items.add(new QueryItem("wisfield011 ","=",item.getfNum())); //身份证号码
					qi.setQueryItems(items);
					List<SystemConditionItem> sys=new ArrayList<SystemConditionItem>(1);
					sys.add(new SystemConditionItem("$Region",new UserManager().getUserBh()));
					qi.setSystemItems(sys);
					try {
						// toJSON and task start share this try, so either failure gives the same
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
