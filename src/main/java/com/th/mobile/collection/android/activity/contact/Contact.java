/*
 * Contacts screen with two navi pages. The remote page is driven by a ContactQuery over an adapter
 * that starts empty. The local favourites page reloads from storage each time it is shown.
 * initContent maps the R.id.remote and R.id.local buttons to their pages and starts on the remote
 * one.
 */
package com.th.mobile.collection.android.activity.contact;

import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.LocalContactAdapter;
import com.th.mobile.collection.android.adapter.RemoteContactAdapter;
import com.th.mobile.collection.android.componet.ContactQuery;
import com.th.mobile.collection.android.componet.navibar.ContactNavi;
import com.th.mobile.collection.android.content.AbstractContent;
import com.th.mobile.collection.android.task.contact.QueryLocalContactTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.ArrayList;

/**
 * 通讯录：查询（按区域向服务器查询同事的联系方式，可拨号、短信、收藏）与收藏（本地保存的联系人，最近联系的在前）
 */
public class Contact extends NaviActivity {

	@Override
	public void initNaviBar() {
		naviBar = new ContactNavi(this, R.layout.frag_contacts_btns);
	}

	@Override
	public void initContent() {
		// A failure while building a page is logged and not rethrown; mappings put before the
		// failure stay in place.
		try {
			RemoteContent remote = new RemoteContent(this);
			contentMapping.put(R.id.remote, remote);
			contentMapping.put(R.id.local, new LocalContent(this));
			currContent = remote;
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * 查询联系人：市、县、镇三级区域选择，查询最细一级选中的区域
	 */
	private static class RemoteContent extends AbstractContent {

		RemoteContent(BaseActivity activity) {
			super(activity, R.layout.layout_main_remote_contact);
			ListView list = (ListView) content.findViewById(android.R.id.list);
			// The adapter also acts as the row click listener. The ContactQuery built below is not
			// stored; it works only through the activity, view, adapter and list passed to it.
			RemoteContactAdapter adapter = new RemoteContactAdapter(activity, new ArrayList<Contacts>());
			list.setAdapter(adapter);
			list.setOnItemClickListener(adapter);
			new ContactQuery(activity, content, adapter, list);
		}

		@Override
		public String getTitle() {
			return "通讯录";
		}
	}

	/**
	 * 收藏联系人：每次切换到此页时重新读取本地收藏
	 */
	private static class LocalContent extends AbstractContent {

		private ListView list;
		private LocalContactAdapter adapter;

		LocalContent(BaseActivity activity) {
			super(activity, R.layout.layout_main_local_contact);
			list = (ListView) content.findViewById(android.R.id.list);
			adapter = new LocalContactAdapter(activity, new ArrayList<Contacts>());
			list.setAdapter(adapter);
			list.setOnItemClickListener(adapter);
		}

		@Override
		public void onLoading() {
			super.onLoading();
			// A new task runs on every onLoading, so favourites saved elsewhere appear when the
			// user switches back to this page.
			new QueryLocalContactTask(activity, adapter, list).execute();
		}

		@Override
		public String getTitle() {
			return "收藏联系人";
		}
	}
}
