/*
 * Activity that shows one paged list, chosen by the FunctionItem passed in its intent extras under
 * "0". onCreate builds the matching DqQueryer, attaches its adapter to the list and opens its
 * query dialog at once. Paging and refresh both go through query: it builds a QueryInfo with
 * makeQueryInfo, caches it under the queryer's key and hands it to the queryer's thread. The
 * screen switches between the list and a deal page that the queryers fill. Back leaves the deal
 * page before it closes the activity.
 */
package com.th.mobile.collection.android.activity.dq;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public class QualityQueryList extends BaseActivity{
	public static final int HKXX_CL = 1;//户口信息处理
	/**
	 * Each constant matches the numeric extra of the FunctionItem and picks a queryer in init. The
	 * queryers also append these constants to their cache keys.
	 */
	public static final int REPEAT_XT = 2;
	public static final int REPEAT_BXT = 3;
	public static final int SFZ_CL = 4;
	private CutPageListView cplv;
	private DqQueryer<?> queryer;
	private Cache<QueryInfo> cache = new VoCache<QueryInfo>();
	private FunctionItem item;
	private QueryDialog<?> dialog;
	private View deal;
	private ViewGroup container;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_dq_list);
		cplv = (CutPageListView)findViewById(R.id.dq_list);
		deal = findViewById(R.id.dq_deal);
		container = (ViewGroup)findViewById(R.id.dq_container);
		// init must run first, because the next lines read the queryer's dialog and adapter.
		init();
		dialog = queryer.getDialog();
		cplv.setAdapter(queryer.getAdapter());
		// Loads the next page of the current query. The toast shows the count returned by
		// Config.getCount().
		cplv.setExecuteListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					toast("加载下"+ Config.getCount()+"条数据");
					query(true);
				}catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		// A refresh restarts from page 0 with the dialog's current criteria.
		cplv.setOnRefreshListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					query(false);
				}catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		
		dialog.show();
	}
	
	private void init(){
		item = (FunctionItem)getIntent().getExtras().get("0");
		// The extra must be a numeric string. A value other than the four constants leaves queryer
		// unset.
		int queryType = Integer.valueOf(item.getExtra());
		switch (queryType) {
		case HKXX_CL:
			queryer = new HkxxclQueryer(this, cplv);
			break;
		case REPEAT_XT:
			queryer = new RepeatXtQueryer(this, cplv);
			break;
		case REPEAT_BXT:
			queryer = new RepeatBxtQueryer(this, cplv);
			break;
		case SFZ_CL:
			queryer = new SfzclQueryer(this, cplv);
			break;
		}
		initTitle();
	}
	
	/**
	 * With a cached QueryInfo, append keeps the same criteria and moves one page on, e.g. page 2
	 * becomes 3. Without append, the dialog's criteria are taken and page, maxId and minId are
	 * reset to 0. With no cache, the dialog's QueryInfo is used as it is. The result is saved
	 * back, so the next call continues from it.
	 */
	private QueryInfo makeQueryInfo(boolean append)throws Exception{
		String key = queryer.getKey();
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		if(qi != null){
			if(append){
				qi.setPageNum(qi.getPageNum() + 1);
			}else{
				qi = dialog.obtainQueryInfo();
				qi.setPageNum(0);
				qi.setMaxId(0L);
				qi.setMinId(0L);
			}
		}else{
			qi = dialog.obtainQueryInfo();
		}
		cache.saveCache(key, qi);
		return qi;
	}
	
	private void query(boolean append)throws Exception{
		QueryInfo qi = makeQueryInfo(append);
		if(qi != null){
			queryer.start(qi, append);
		}
	}
	
	public void select(View v){
		dialog.select(v);
	}
	
	protected void initTitle(){
		super.initTitle();
		titleBar.setTitle(item.getTitle(), 16);
		titleBar.showMenu(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();
			}
		});
		
		titleBar.showBack(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back first leaves the deal page; it closes the activity only when the list is
				// showing.
				if(deal.getVisibility() == View.VISIBLE){
					showList();
				}else{
					finish();
				}
			}
		});
	}
	
	public void showDealPage(){
		cplv.setVisibility(View.GONE);
		deal.setVisibility(View.VISIBLE);
		// Hides the title menu, so the query dialog cannot be opened from the deal page.
		titleBar.hideRight();
	}
	
	public void showList(){
		cplv.setVisibility(View.VISIBLE);
		deal.setVisibility(View.GONE);
		// Puts back the menu that showDealPage hid.
		titleBar.showMenu(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();
			}
		});
	}
	
	public void loadView(int resId){
		// Adds the inflated layout to the deal container. HkxxclQueryer and SfzclQueryer each call
		// this once, in their constructors.
		container.addView(makeView(resId));
	}
	
	public void back(View v){
		showList();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Clears any progress indicator still shown when the user comes back to this activity.
		dismissProgress();
	}
	
}
