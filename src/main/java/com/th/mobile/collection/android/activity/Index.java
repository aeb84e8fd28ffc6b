/*
 * Home screen that shows the main function grid and keeps it current. onCreate loads the function
 * items and starts the notification polling service if it is not already running. It then starts a
 * thread that counts to-do and data-quality entries and asks the shared handler to redraw the
 * grid, and starts two version-check threads. A Baidu location client is built but only started
 * when the user opens one of three data-entry screens. Each accepted fix is cached, and the client
 * is stopped again when this screen resumes or is destroyed. onStart re-reads the unread
 * notification count for the notification item each time the screen is shown.
 */
package com.th.mobile.collection.android.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.dq.QualityQueryList;
import com.th.mobile.collection.android.activity.notification.NotifyCheck;
import com.th.mobile.collection.android.activity.notification.PullNotifyService;
import com.th.mobile.collection.android.activity.work.WorkHintList;
import com.th.mobile.collection.android.adapter.FunctionGridAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.CheckItemVersionHandler;
import com.th.mobile.collection.android.handler.CheckRegionVersionHandler;
import com.th.mobile.collection.android.thread.CheckItemVersionThread;
import com.th.mobile.collection.android.thread.CheckRegionVersionThread;
import com.th.mobile.collection.android.thread.QueryTodoCountThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.FunctionUtil;
import com.th.mobile.collection.android.util.StringEncoder;
import com.th.mobile.collection.android.vo.location.GeographicDesc;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Index extends BaseActivity {
	
	//上行通知栏数据库操作
	private NotifyDao dao = new NotifyDaoImpl();
	
	//显示未读通知个数的功能项
	private FunctionItem noti;
	/**
	 * Every message, whatever its content, just redraws the grid so that counts already set on the
	 * FunctionItem objects appear; onStart calls it directly with null, which works because msg is
	 * never read.
	 */
	private BaseHandler handler = new BaseHandler(this){
		@Override
		public void handleMessage(Message msg) {
			adapter.refresh();
		}
	};
	
	//功能项数据的适配器
	private SpecificAdapter<FunctionItem> adapter;
	/**
	 * Built at the end of onCreate and started only by grid taps; the stop paths check for null
	 * and isStarted because the client may never have been started.
	 */
	public LocationClient mLocationClient = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_index);
				
		initTitle();
		
		//如果服务没有启动就启动
		if(!serviceIsRunning()){
			startService(new Intent(getApplicationContext(), PullNotifyService.class));
		}

		GridView function_grid = (GridView) this.findViewById(R.id.function_grid);
		
		try {
			// Items are looked up by this class's simple name; if anything in this block throws,
			// the error is printed and adapter stays unset, but the click listener below is still
			// attached.
			List<FunctionItem> data = FunctionUtil.FunctionDatas(getClass().getSimpleName());
			
			// Null when no item carries the NotifyCheck action, in which case onStart skips the
			// unread count.
			noti = getFunctionItemByAction(data, NotifyCheck.class.getSimpleName());
			// 待办人员与数据质量的数量显示在工作提醒与数据质量功能项上
			Map<Integer, FunctionItem> counted = new HashMap<Integer, FunctionItem>();
			FunctionItem todo = getFunctionItemByAction(data, WorkHintList.class.getSimpleName());
			FunctionItem dq = getFunctionItemByAction(data, QualityQueryList.class.getSimpleName());
			if (todo != null)
				counted.put(QueryTodoCountThread.TODO, todo);
			if (dq != null)
				counted.put(QueryTodoCountThread.DQ, dq);
			// The thread gets the same handler that redraws the grid, plus the items keyed by
			// count type.
			new QueryTodoCountThread(handler, counted).start();
			
			adapter = new FunctionGridAdapter(activity,data);
			function_grid.setAdapter(adapter);
			// A transparent selector removes the default tap highlight from grid cells.
			function_grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		function_grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
				FunctionItem fi = (FunctionItem)adapterView.getAdapter().getItem(position);
				// Location is started only for these three actions, so a fix can be cached while
				// those screens are open; the match is exact and case-sensitive, and onResume
				// stops the client when the user comes back here.
				if(fi.getAction().equals("AddPeople") || fi.getAction().equals("UpdatePeople") || fi.getAction().equals("LocalData")){
					mLocationClient.start();
					mLocationClient.requestLocation();
				}
				// The tapped item is passed along with its action so the target screen receives
				// it.
				activity.skip(fi.getAction(), fi);
			 }
		});
		//启动函数字典版本检查线程
		new CheckItemVersionThread(new CheckItemVersionHandler(activity)).start();
		//启动镇级行政区划信息版本检查线程
		new CheckRegionVersionThread(new CheckRegionVersionHandler(activity)).start();
		//启动定位监听
		initLocationCilent();
	}

	/**
	 * Applies the options and registers the listener but does not start the client; that happens
	 * only on a matching grid tap. It is called after the click listener is attached, which is
	 * safe because the listener reads mLocationClient only when a tap happens.
	 */
	private void initLocationCilent() {
		// 声明LocationClient类
		mLocationClient = new LocationClient(getApplicationContext());
		// 注册监听函数
		mLocationClient.setLocOption(createOption());
		mLocationClient.registerLocationListener(new MyLocationListener());
	}


	private LocationClientOption createOption() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setAddrType("all"); // 返回的定位结果包含地址信息
		option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
		option.setScanSpan(5 * 60 * 1000); // 设置发起定位请求的间隔时间为5分钟
		option.disableCache(true); // 禁止启用缓存定位
		option.setPriority(2); // 设置定位优先策略
		return option;
	}

	@Override
	public boolean onKeyDown(int keyCode,android.view.KeyEvent event){
		// Back is consumed by returning true, so the activity does not close on its own; only the
		// positive button exits through app.exit(), and the negative button just dismisses the
		// dialog.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			//提示确定要退出
			new AlertDialog.Builder(this)
			.setMessage("确定要退出吗?")
			.setNegativeButton("否", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.setPositiveButton("是", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					app.exit();
				}
			}).show();
			return true;
		}else{
			// The menu key shows a fixed decoded message and still passes the event on to super.
			if(keyCode == KeyEvent.KEYCODE_MENU){
				toast(StringEncoder.decode("e68890e983bde5a4a9e5928ce8bdafe4bbb6e68a80e69cafe69c89e99990e585ace58fb820e68890e983bde5b882e6ada6e4beafe58cbae888aae7a9bae8b7af36e58fb7e4b8b0e5beb7e4b887e7919ee4b8ade5bf8342e5baa731303031"));
			}
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * onResume also runs on first display, when the client exists but is not started, so the
	 * isStarted check makes that case a no-op.
	 */
	@Override
	protected void onResume() {		
		//回到主页时停止定位
		if (mLocationClient != null && mLocationClient.isStarted()) {
			mLocationClient.stop();
		}
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		//关闭定位监听
		if (mLocationClient != null && mLocationClient.isStarted()) {
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	/**
	 * 轮询服务是否在运行
	 */
	private boolean serviceIsRunning(){
		// getRunningServices(100) returns at most 100 entries, so the service counts as stopped if
		// it is not among them; names are compared case-insensitively against the full class name.
		boolean workState = false; // 轮询服务的工作状态
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE); 
		List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(100);
		for (ActivityManager.RunningServiceInfo rsi : serviceList) {
			String name = rsi.service.getClassName();
			if (name.equalsIgnoreCase(PullNotifyService.class.getName())) { 
				workState = true; 
				break;
			}
		}
		return workState;
	}
	/**
	 * Runs on first display and on every return to this screen, so the unread count is re-read
	 * from the database each time; the direct handleMessage call redraws the grid synchronously on
	 * the UI thread.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		/* 未读通知个数延迟到onStart里面再做 */
		if(noti != null){
			try{
				noti.setCount(dao.queryUnreadCount());
				handler.handleMessage(null);
			}catch(Exception e){
				Debug.e(e);
			}
		}
		
	};
	@Override
	public void initTitle() {
		super.initTitle();
		
		titleBar.setTitle("移动终端采集系统");
		titleBar.hideBack();
	}
	
	/**
	 * Returns the first item whose action equals the given string, or null when none matches or the
	 * list is empty.
	 */
	private FunctionItem getFunctionItemByAction(List<FunctionItem> data,String action){
		for(int i = 0 ;i < data.size() ;i++){
			if(action.equals(data.get(i).getAction())){
				return data.get(i);
			}
		}
		return null;
	}
	
	/**
	 * 定位监听，定位成功时缓存地理位置信息
	 */
	private class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A fix is cached only when its location type is one of the two accepted codes; any
			// other result, or a null location, is ignored.
			if (null != location && (String.valueOf(location.getLocType()).equals("161") || String.valueOf(location.getLocType()).equals("61"))) {
				// Latitude and longitude are stored as strings together with the address text,
				// under the single CacheKey.GEOG entry.
				GeographicDesc geoDesc = new GeographicDesc(String.valueOf(location.getLatitude()),String.valueOf(location.getLongitude()),location.getAddrStr());
				try {
					(new VoCache<GeographicDesc>()).saveCache(CacheKey.GEOG, geoDesc);
				} catch (Exception e) {
							// A failed save is only logged; a later fix can still be saved.
							Debug.e(e);
				}
			}
		}
		
		/**
		 * Left empty; only plain location results are used.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
		
		}
	}
}
