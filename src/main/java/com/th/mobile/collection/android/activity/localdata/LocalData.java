/*
 * Shows locally stored people records in four lists (uncommitted, committed, synchronized and
 * ignored), each a LocalCommonContent put into contentMapping under its navigation button id, with
 * the uncommitted list shown first. On create it dismisses any progress dialog and starts two
 * background tasks for synchronized and ignored records. The title bar's submit action uploads
 * pending records through UploadLocalPeopleTask behind a non-cancelable horizontal progress
 * dialog. Whenever the activity restarts, every list is rebuilt from its first page.
 */
package com.th.mobile.collection.android.activity.localdata;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.activity.localdata.content.CommittedContent;
import com.th.mobile.collection.android.activity.localdata.content.IgnoredContent;
import com.th.mobile.collection.android.activity.localdata.content.LocalCommonContent;
import com.th.mobile.collection.android.activity.localdata.content.SynchronizedContent;
import com.th.mobile.collection.android.activity.localdata.content.UncommittedContent;
import com.th.mobile.collection.android.componet.navibar.LocalNavi;
import com.th.mobile.collection.android.task.busi.IgnoreLocalPeopleDataTask;
import com.th.mobile.collection.android.task.busi.SyncLocalPeopleDataTask;
import com.th.mobile.collection.android.task.busi.UploadLocalPeopleTask;
import com.th.mobile.collection.android.util.Debug;

/**
 * 本地数据
 */
public class LocalData extends NaviActivity {

	/**
	 * All four are assigned only in initContent; reloadData dereferences each of them, so it
	 * expects initContent to have finished without an exception.
	 */
	private LocalCommonContent unCommitContent;
	private LocalCommonContent commitContent;
	private LocalCommonContent syncContent;
	private LocalCommonContent ignoreContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.dismissProgress();
		
		checkSynced();
	}
	
	/**
	 * 检查当前已经同步或忽略的记录状态,并做相应处理
	 */
	private void checkSynced() {
		//去检查当前已经同步的数据以及已经忽略的数据状态
		new SyncLocalPeopleDataTask(activity).execute();
		new IgnoreLocalPeopleDataTask(activity).execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.dismissProgress();
	}
	
	/**
	 * 初始化内容.
	 */
	@Override
	public void initContent() {
		try {
			unCommitContent = new UncommittedContent(this);
			commitContent = new CommittedContent(this);
			syncContent = new SynchronizedContent(this);
			ignoreContent = new IgnoredContent(this);
			
			contentMapping.put(R.id.uncommit, unCommitContent);
			contentMapping.put(R.id.commit, commitContent);
			contentMapping.put(R.id.sync, syncContent);
			contentMapping.put(R.id.ignore, ignoreContent);
			
			// The starting list matches the "未提交" title that initTitle sets.
			currContent = unCommitContent;
		} catch(Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void initNaviBar() {
		naviBar = new LocalNavi(activity, R.layout.frag_local_btns);
	}
	
	@Override
	public void initTitle() {
		super.initTitle();
		titleBar.setTitle("未提交");
		titleBar.showTextSubmit(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					ProgressDialog progressdialog = new ProgressDialog(LocalData.this);
					progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					progressdialog.setMessage("离线数据上传中,请等待");
					progressdialog.setIndeterminate(false);
					// Non-cancelable, so the user cannot dismiss the dialog while the upload is
					// running.
					progressdialog.setCancelable(false);
					// The third argument is null here, while the per-record submit in
					// LocalCommonContent passes a single record's uuid.
					new UploadLocalPeopleTask(progressdialog, LocalData.this,null).execute();
				} catch(Exception e) {
					Debug.e(e);
					toast("上传数据错误");
				}
			}
		});
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		// onRestart runs when the stopped activity comes back to the front, so the lists are
		// rebuilt to show rows changed in the meantime.
		reloadData();
	}

	/**
	 * Holds the activity's lock and reloads the lists one after another; each list resets its page
	 * index to 0 and gets a new adapter.
	 */
	public synchronized void reloadData() {
		unCommitContent.reloadData();
		commitContent.reloadData();
		syncContent.reloadData();
		ignoreContent.reloadData();
	}
}
