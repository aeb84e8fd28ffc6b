/*
 * Shows a paged list of ChildServeOutItem bulletins from outside the province. It is wired like
 * ChildContent, but uses BulletinChildOutThread and the same birth_out_control_query form as
 * BirthOutContent. onLoading runs a default query while empty. Row taps by users above level 8
 * start a people lookup for rows sent by other regions.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BulletinOutChildListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinChildOutThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.ChildServeOutItem;

import java.util.ArrayList;
import java.util.List;

public class ChildOutContent extends CutPageListContent<ChildServeOutItem> implements AdapterView.OnItemClickListener{

	private SpecificAdapter<ChildServeOutItem> adapter; //数据适配器
	
	private int queryType;
	
	public ChildOutContent(NaviActivity activity,int queryType) throws Exception {
		super(activity);
		
		this.queryType = queryType;
		
		// For example, queryType 1 yields "BulletinChildOutThread1", separating this key from the
		// in-province page's.
		key = BulletinChildOutThread.class.getSimpleName()+queryType;
		
		//初始化适配器
		adapter = new BulletinOutChildListAdapter(activity);
		cplv.setAdapter(adapter);
		// 检验权限
		if(super.getUserLevel() > 8 ){
			// At level 8 or below, no click listener is set, so rows stay inert.
			cplv.setOnItemClickListener(this);
		}
		
		//初始化消息处理器
		handler = new CutPageQueryHandler<ChildServeOutItem>(activity,adapter,cplv);
		//初始化查询控件
		dialog = new QueryDialog<ChildServeOutItem>(activity, R.xml.birth_out_control_query, handler, BulletinChildOutThread.class,queryType);
	}

	@Override
	public void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		
		// With a null QueryInfo, nothing is shown or started.
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等");
			// handler, built over this adapter and cplv, receives the thread's results; append is
			// passed unchanged.
			new BulletinChildOutThread(handler,qi,append).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		//第一次加载空的话，执行默认查询
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				// Triggered only by an empty adapter, so returning to this page keeps its rows;
				// errors are logged and toasted.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {		
		// Any queryType other than 0 gets the out-of-province title.
		return queryType == 0 ? "省内  一孩生育服务" : "省外  一孩生育服务";
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//接收列表的item点击
		ChildServeOutItem item = (ChildServeOutItem) parent.getAdapter().getItem(position);
		//如果是本地发送就不能查看，只能查看其他数据
		if(item.getFsdqh().indexOf(new UserManager().getUserBh()) != -1){
			// getFsdqh is matched as a substring, so any sender region containing the user's
			// number is refused.
			activity.toast("不能接收本地发送数据 ！");
		}else{
			// There is no accept-time check here, and no township fields are set, unlike
			// ChildContent.
			TbInfo<ChildServeOutItem> info = new TbInfo<ChildServeOutItem>();
			info.setAdapter(adapter);
			info.setItem(item);
			info.setId(item.getId());
			info.setName(TbInfo.YHSY);
			info.setType(queryType);
			
			//将ChildServeOutItem转换,便于人口主表查询
			QueryInfo qi = new QueryInfo();
			List<QueryItem>  items = new ArrayList<QueryItem>(2);
			// getXm and getSfzjhm supply the name and ID number; $Region limits results to the
			// user's number.
			items.add(new QueryItem("wisfield001","=",item.getXm()));//名称
			items.add(new QueryItem("wisfield011 ","=",item.getSfzjhm())); //身份证号码
			qi.setQueryItems(items);
			List<SystemConditionItem> sys=new ArrayList<SystemConditionItem>(1);
			sys.add(new SystemConditionItem("$Region",new UserManager().getUserBh()));
			qi.setSystemItems(sys);
			try {
				// Failures in toJSON or task start are logged and shown as one toast.
				new BulletinPeopleListTask(activity,info).execute(qi.toJSON());
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("查询人员列表异常");
			}
		}
	}
	
}
