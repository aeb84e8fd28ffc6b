/*
 * Base for paged list panels backed by a CutPageListView. The list's execute button queries the
 * next page, and its refresh control starts a fresh query. makeQueryInfo keeps the current query
 * state in a cache under key, which subclasses use when they implement query. Subclasses must set
 * key and dialog before any query or onLoading runs, since both are read there without checks.
 */
package com.th.mobile.collection.android.content;

import android.view.View;
import android.view.View.OnClickListener;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.UserInfo;

public abstract class CutPageListContent<T> extends AbstractContent {

	/**
	 * Narrower view of the same activity object that the parent field holds, so NaviActivity
	 * methods such as setDialog can be called.
	 */
	protected NaviActivity activity;
	protected String key;

	protected CutPageListView cplv;
	protected SpecificAdapter<T> adapter;
	protected QueryDialog<T> dialog;
	protected CutPageQueryHandler<T> handler;
	/**
	 * Holds the running QueryInfo for each key, so paging continues from the last saved page.
	 */
	protected Cache<QueryInfo> cache = new VoCache<QueryInfo>();

	public CutPageListContent(NaviActivity activity) throws Exception {
		super(activity, R.layout.layout_con_cpl);

		this.activity = activity;
		cplv = (CutPageListView) content.findViewById(R.id.cutpage_list);
		cplv.setExecuteListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The toast reports how many rows the next page loads, taken from
					// Config.getCount.
					activity.toast("加载下" + Config.getCount() + "条数据");
					CutPageListContent.this.query(true);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		cplv.setOnRefreshListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					CutPageListContent.this.query(false);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
	}

	@Override
	public void onLoading() {
		super.onLoading();

		title.showMenu(new OnClickListener() {
			public void onClick(View v) {
				dialog.show();
			}
		});
		// Registers the dialog with the activity as well as opening it from the title-bar menu.
		activity.setDialog(dialog);
	}

	/**
	 * 构建查询，如果检查到是下一页，则将其pageNum加1<br>
	 * isNext为true即可
	 * 
	 * @param isNextPage
	 *            是否为下一页，如果后去的info有缓存，则递增其pageNum，否则从对话框中取出
	 * @return query info
	 * @throws Exception
	 */
	protected QueryInfo makeQueryInfo(boolean isNextPage) throws Exception {
		// With a cached pageNum of 2, a next-page call stores and returns pageNum 3. A refresh
		// instead takes fresh criteria from the dialog and resets pageNum, maxId and minId to 0.
		// With no cache entry, either call uses the dialog's info as it comes.
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		if (qi != null) {
			if (isNextPage) {
				int currPage = qi.getPageNum();
				currPage++;
				qi.setPageNum(currPage);
			} else {
				qi = dialog.obtainQueryInfo();
				qi.setPageNum(0);
				qi.setMaxId(0L);
				qi.setMinId(0L);
			}
		} else {
			qi = dialog.obtainQueryInfo();
		}
		// Saving on every path makes the next call start from the state just returned.
		cache.saveCache(key, qi);
		return qi;
	}

	protected abstract void query(boolean isNextPage) throws Exception;

	protected UserInfo getUser() {
		return new UserManager().getUser();
	}

	protected int getUserLevel() {
		// The level is the character count of the user's bh, so a bh of "1234" gives 4.
		return getUser().getBh().length();
	}
}
