/*
 * Shared base for the local-data lists. It sets up a paged list view, fills it through the
 * subclass's getData(page), and responds to row taps according to each record's status. The index
 * field holds the paging state: a footer click appends the next page, and reloadData resets to
 * page 0 with a fresh adapter. getLocalPeople decides footer visibility by comparing the page size
 * with Config.getCount(). Committed rows are deleted on the server first and then locally.
 * Synchronized and ignored rows are deleted only locally. Uncommitted rows can be submitted,
 * opened or deleted.
 */
package com.th.mobile.collection.android.activity.localdata.content;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.LocaldataAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.componet.dialog.list.DialogListView;
import com.th.mobile.collection.android.componet.dialog.list.Item;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.content.AbstractContent;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.busi.QueryLocalPersonTask;
import com.th.mobile.collection.android.task.busi.UploadLocalPeopleTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.server.service.MobileService;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据通用Content
 */
public abstract class LocalCommonContent extends AbstractContent implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	/** 本地数据操作Dao **/
	protected LocaldataDao dao;
	/**
	 * onClick is registered through setExecuteListener and is what loads the next page into this
	 * list.
	 */
	private CutPageListView elv;
	private SpecificAdapter<LocalPeople> adapter;
	/**
	 * Zero-based number of the last page loaded; onClick advances it and reloadData sets it back
	 * to 0.
	 */
	private int index;

	public LocalCommonContent(BaseActivity activity, int resId) {
		super(activity, resId);
		
		try {
			this.dao = new LocaldataDaoImpl();
			elv = (CutPageListView) content.findViewById(R.id.localdata_list);
			elv.setExecuteListener(this);
			elv.setOnItemClickListener(this);
			adapter = new LocaldataAdapter(activity, new ArrayList<LocalPeople>());
			elv.setAdapter(adapter);
			
			// This runs inside the superclass constructor, so the subclass's getData runs before
			// the subclass constructor body; it works because getData only uses dao, which is
			// assigned just above.
			displayData(0);
		} catch (Exception e) {
			Debug.e(e);
		}
	}
	
	public void reloadData() {
		// A new adapter replaces the old one instead of being cleared, so every page appended
		// earlier is dropped.
		index = 0;
		adapter = new LocaldataAdapter(activity, getLocalPeople(index));
		elv.setAdapter(adapter);
	}
	
	public void displayData(int index) {
		// The parameter shadows the field; this only appends the page and leaves index unchanged.
		adapter.addItems(getLocalPeople(index));
	}
	
	private List<LocalPeople> getLocalPeople(int index) {
		List<LocalPeople> data = getData(index);
		int count = Config.getCount();
		int size = data.size();
		// The normal background is set first so that a no-data background left from an earlier
		// empty load is cleared.
		elv.setBackgroundResource(R.drawable.list_view_bg);
		// With a count of 20: 0 rows on page 0 shows the no-data background with no footer, 7 rows
		// hides the footer, and exactly 20 shows it; a later page that returns 0 just hides the
		// footer.
		if(size == 0 && index == 0) {//当前未查询到数据
			elv.hideFoot();
			elv.setBackgroundResource(R.drawable.no_data_bg);
		} else if (size < count) {
			elv.hideFoot();
		} else {
			elv.showFoot();
		}
		return data;
	}

	@Override
	public void onClick(View v) {
		// Pre-increment, so the first footer click fetches page 1, because page 0 was already
		// loaded.
		displayData(++index);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LocalPeople localPeople = (LocalPeople) parent.getAdapter().getItem(position);
		String status = localPeople.getpLdi().getStatus();
		// SYNCHRONIZED and IGNORED both open the local-only delete dialog; any other status opens
		// nothing.
		if(status.equals("SYNCHRONIZED")) {
			sync(localPeople);
		} else if(Util.isEqual(status, "IGNORED")) {
			sync(localPeople);
		} else if(Util.isEqual(status, "COMMITTED")) {
			committed(localPeople);
		} else if(Util.isEqual(status, "UNCOMMITTED")) {
			uncommitted(localPeople);
		}
		
	}
	
	private void committed(final LocalPeople localPeople) {
		final List<Item> dataList = new ArrayList<Item>();
		dataList.add(new Item("删除"));
		dataList.add(new Item("返回"));
		
		final DialogListView dialog = new DialogListView(activity, dataList, "姓名-" + localPeople.getPi().getName());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
				Item curItem = dataList.get(location);
				if(curItem.getName().equals("删除")) {//删除
					// The server delete runs on its own thread; the local row is deleted and the list
					// reloaded only after it succeeds, so the two copies stay the same.
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								MobileService service = ServiceFactory.getService(MobileService.class);
								// An unsuccessful server result is turned into an exception, so
								// the local row is kept.
								if (!service.deleteCommitedByUuid(localPeople.getUuid()).isSuccess()) {
									throw new Exception("删除失败");
								}
								dao.deleteByUuid(localPeople.getUuid());
								// reloadData replaces the list adapter, so it is posted back to
								// the UI thread.
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										reloadData();
									}
								});
							} catch (Exception e) {
								Debug.e(e);
								activity.toast("删除失败");
							}
						}
					}).start();
				}
				
				// The dialog closes right away while the server delete keeps running on its
				// thread.
				dialog.dismiss();
			}
		}).show();
	}
	
	private void sync(final LocalPeople localPeople) {
		final List<Item> dataList = new ArrayList<Item>();
		dataList.add(new Item("删除"));
		dataList.add(new Item("返回"));
		
		final DialogListView dialog = new DialogListView(activity, dataList, "姓名-" + localPeople.getPi().getName());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
				Item curItem = dataList.get(location);
				if(curItem.getName().equals("删除")) {//删除
					try {
						// Only the local row is removed; there is no server call for these
						// statuses.
						dao.deleteByUuid(localPeople.getUuid());
					} catch (Exception e) {
						activity.toast("删除失败");
						Debug.e(e);
					}
					// The list reloads even when the delete failed, so it always shows the current
					// local rows.
					reloadData();
				}
				dialog.dismiss();
			}
		}).show();
	}
	
	
	private void uncommitted(final LocalPeople localPeople) {
		final List<Item> dataList = new ArrayList<Item>();
		dataList.add(new Item("提交"));
		dataList.add(new Item("详情"));
		dataList.add(new Item("删除"));
		dataList.add(new Item("返回"));
		
		final DialogListView dialog = new DialogListView(activity, dataList, "姓名-" + localPeople.getPi().getName());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
				Item curItem = dataList.get(location);
				if(curItem.getName().equals("提交")) {//上传
					try {
						ProgressDialog progressdialog = new ProgressDialog(activity);
						progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						progressdialog.setMessage("离线数据上传中,请等待");
						progressdialog.setIndeterminate(false);
						progressdialog.setCancelable(false);
						// Passing this record's uuid limits the upload to this one record.
						new UploadLocalPeopleTask(progressdialog, activity,localPeople.getUuid()).execute();
					} catch(Exception e) {
						Debug.e(e);
						activity.toast("上传数据错误");
					}
				} else if(curItem.getName().equals("详情")) {//详情
					activity.showProgress("请稍后");
					new QueryLocalPersonTask(activity,localPeople).execute();
				} else if(curItem.getName().equals("删除")) {//删除
					try {
						dao.deleteByUuid(localPeople.getUuid());
					} catch (Exception e) {
						activity.toast("删除失败");
						Debug.e(e);
					}
					reloadData();
					// Closes any progress dialog once the list has been rebuilt after the local
					// delete.
					activity.dismissProgress();
				} else if(curItem.getName().equals("返回")) {//返回
				}
				
				dialog.dismiss();
			}
		}).show();
	}

	/**
	 * 获得具体的数据
	 */
	protected abstract List<LocalPeople> getData(int index);
	
}
