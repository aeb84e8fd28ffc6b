package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.BirthOutControlListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.query.SystemConditionItem;
import com.th.mobile.collection.android.task.busi.BulletinPeopleListTask;
import com.th.mobile.collection.android.thread.BulletinBirthOutThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.BirthControlOutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged list of BirthControlOutItem bulletins. It is wired like the in-province page,
 * using its own adapter, BulletinBirthOutThread and the birth_out_control_query form. onLoading
 * runs a default query while the list is empty. Row taps, for users above level 8, start a people
 * lookup by name and ID number through BulletinPeopleListTask.
 */
public class BirthOutContent extends CutPageListContent<BirthControlOutItem> implements AdapterView.OnItemClickListener{

	private SpecificAdapter<BirthControlOutItem> adapter; //数据适配器
	
	private int queryType;
	
	public BirthOutContent(NaviActivity activity,int queryType) throws Exception {
		super(activity);
		
		this.queryType = queryType;
		
		// For example, queryType 1 gives "BulletinBirthOutThread1", keeping this key apart from
		// the in-province page's.
		key = BulletinBirthOutThread.class.getSimpleName()+queryType;
		
		//初始化适配器
		adapter = new BirthOutControlListAdapter(activity);
		cplv.setAdapter(adapter);
		// 检验权限
		if(super.getUserLevel() > 8 ){
			// Users at level 8 or below get no row click handling at all.
			cplv.setOnItemClickListener(this);
		}
		
		//初始化消息处理器
		handler = new CutPageQueryHandler<BirthControlOutItem>(activity,adapter,cplv);
		//初始化查询控件
		dialog = new QueryDialog<BirthControlOutItem>(activity, R.xml.birth_out_control_query, handler, BulletinBirthOutThread.class,queryType);
	}

	@Override
	public void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		
		// A null QueryInfo means nothing is sent and no progress dialog appears.
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等");
			// The thread reports to handler, which was built over this adapter and cplv; append is
			// passed through unchanged.
			new BulletinBirthOutThread(handler,qi,append).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		//第一次加载空的话，执行默认查询
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				// Only an empty adapter triggers this, so switching back to the page does not
				// requery; errors are logged and toasted.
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
		return queryType == 0 ? "省内  避孕节育通报" : "省外  避孕节育通报";
	}

	/**
	 * 点击列表中的item
	 * 根据此item去执行人员查询
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//接收列表的item点击
		BirthControlOutItem item = (BirthControlOutItem) parent.getAdapter().getItem(position);
		//如果是本地发送就不能查看，只能查看其他数据
		if(item.getFsdqh().indexOf(new UserManager().getUserBh()) != -1){
			// getFsdqh is matched by substring, so any sender region containing the user's number
			// is refused.
			activity.toast("不能接收本地发送数据 ！");
		}else{
			// Unlike the in-province page, there is no accept-time check and no township fields
			// are set on TbInfo.
			TbInfo<BirthControlOutItem> info = new TbInfo<BirthControlOutItem>();
			info.setAdapter(adapter);
			info.setItem(item);
			info.setId(item.getId());
			info.setName(TbInfo.BYJY);
			info.setType(queryType);
			
			
			QueryInfo qi = new QueryInfo();
			List<QueryItem>  items = new ArrayList<QueryItem>(2);
			// Name and ID number come from getXm and getSfzjhm, and $Region limits results to the
			// user's number.
			items.add(new QueryItem("wisfield001","=",item.getXm()));//名称
			items.add(new QueryItem("wisfield011 ","=",item.getSfzjhm())); //身份证号码
			qi.setQueryItems(items);
			List<SystemConditionItem> sys=new ArrayList<SystemConditionItem>(1);
			sys.add(new SystemConditionItem("$Region",new UserManager().getUserBh()));
			qi.setSystemItems(sys);
			try {
				// A failure in toJSON or in starting the task is logged and shown as one toast.
				new BulletinPeopleListTask(activity,info).execute(qi.toJSON());
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("查询人员列表异常");
			}
		}
	}


	
	
}
