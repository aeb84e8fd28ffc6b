/*
 * Lists work reminders of one type, chosen by a FunctionItem passed in the intent. init maps the
 * item's numeric extra (1–8) to a WorkQueryer, whose dialog and adapter this screen uses, and the
 * query dialog opens at once. Load-more calls query(true), which moves the cached QueryInfo to the
 * next page. Refresh calls query(false), which rebuilds the QueryInfo from the dialog with paging
 * reset. The QueryInfo is kept in a VoCache under the queryer's key, so each type pages on its
 * own.
 */
package com.th.mobile.collection.android.activity.work;

import android.os.Bundle;
import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

/**
 * 工作提醒子菜单
 */
public class WorkHintList extends BaseActivity{
	
	private FunctionItem item;
	private CutPageListView cplv;
	
	private WorkQueryer queryer;
	private QueryDialog<?> dialog;
	
	private Cache<QueryInfo> cache = new VoCache<QueryInfo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_dq_list);
		cplv = (CutPageListView) findViewById(R.id.dq_list);
		// init must run before the next two lines. If the type is outside 1–8, queryer stays null
		// and getDialog() throws.
		init();
		dialog = queryer.getDialog();
		cplv.setAdapter(queryer.getAdapter());
		
		cplv.setExecuteListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					toast("加载下" + Config.getCount() + "条数据"); 
					query(true);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		
		cplv.setOnRefreshListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					query(false);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		
		dialog.show();
	}
	
	private void init(){
		// The FunctionItem is read from extras under key "0"; the intent must carry extras.
		item = (FunctionItem) getIntent().getExtras().get("0");
		// The extra must be a numeric string; otherwise Integer.valueOf throws
		// NumberFormatException.
		int queryType = Integer.valueOf(item.getExtra());
		
		switch (queryType) {
		case 1:
			queryer = new WorkQueryer(this, cplv, 1, R.xml.work1_list_query);
			break;
		case 2:
			queryer = new WorkQueryer(this, cplv, 2, R.xml.work2_list_query);
			break;
		case 3:
			queryer = new WorkQueryer(this, cplv, 3, R.xml.work3_list_query);
			break;
		case 4:
			queryer = new WorkQueryer(this, cplv, 4, R.xml.work4_list_query);
			break;
		case 5:
			queryer = new WorkQueryer(this, cplv, 5, R.xml.work5_list_query);
			break;
		case 6:
			queryer = new WorkQueryer(this, cplv, 6, R.xml.work6_list_query);
			break;
		case 7:
			queryer = new WorkQueryer(this, cplv, 7, R.xml.work7_list_query);
			break;
		case 8:
			queryer = new WorkQueryer(this, cplv, 8, R.xml.work8_list_query);
			break;
		default:
			break;
		}
		
		// Called here rather than in onCreate because the title comes from item, which is set
		// above.
		initTitle();
	}
	
	
	/**
	 * 构建查询条件
	 * @param append
	 * @return
	 * @throws Exception
	 */
	private QueryInfo makeQueryInfo(boolean append) throws Exception{
		String key = queryer.getKey();
		// The key is per type; for example, type 3 uses "WorkQueryer3".
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		
		if(qi != null){
			if(append){
				// Load-more: for example, cached page 2 becomes page 3 and all other filters are
				// kept.
				qi.setPageNum(qi.getPageNum() + 1);
			} else {
				
				//右上角的查询设置
				qi = dialog.obtainQueryInfo();
				qi.setPageNum(0);
				qi.setMaxId(0L);
				qi.setMinId(0L);
			}
		} else {
			// With no cached query, the dialog's query is used as returned, for both append and
			// refresh.
			qi = dialog.obtainQueryInfo();
		}
		// Saved on every call so the next load-more increments from this page.
		cache.saveCache(key, qi);
		return qi;
	}
	
	/**
	 * 执行查询
	 * @param append
	 * @throws Exception
	 */
	private void query(boolean append) throws Exception{
		QueryInfo qi = makeQueryInfo(append);
		if(qi != null){
			queryer.start(qi, append);
		}
	}
	
	@Override
	public void select(View v) {
		// Forwards view clicks routed to select to the query dialog.
		dialog.select(v);
	}
	
	@Override
	protected void initTitle(){
		super.initTitle();
		titleBar.setTitle(item.getTitle(),16);
		// The title-bar menu reopens the same query dialog to change the filters.
		titleBar.showMenu(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Clears any progress indicator still showing when the user returns to this screen, such
		// as the one WorkQueryer.onItemClick shows before opening a person.
		dismissProgress();
	}
}
