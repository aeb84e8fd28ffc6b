/*
 * Hosts switchable Content pages above a bottom navigation bar. onCreate inflates the layout and
 * reads the role from the cache. It then calls initTitle, initNaviBar and initContent in that
 * order before showing currContent, so subclasses must create naviBar and set currContent there.
 * naviBtnClick moves and lights the bar, then swaps to the Content mapped to the clicked button.
 */
package com.th.mobile.collection.android.activity.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.SimpleCache;
import com.th.mobile.collection.android.componet.navibar.NaviBar;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.util.Debug;

import java.util.HashMap;
import java.util.Map;

/**
 * 底部有导航按钮的要用这个Activity
 */
public abstract class NaviActivity extends BaseActivity{
	
	
	protected ViewGroup container;
	//导航栏
	protected NaviBar naviBar;
	
	/**
	 * Keyed by navigation button view id, matching the v.getId() lookup in naviBtnClick.
	 */
	protected Map<Integer, Content> contentMapping = new HashMap<Integer, Content>();
	protected Content currContent;
	
	//用户角色
	protected String role;
	
	private Cache<String> cache = new SimpleCache<String>(); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_content);
		container = (ViewGroup) findViewById(R.id.content_container);
		
		try {
			// A cache failure is only logged, which leaves role null.
			role = cache.getCacheObject(CacheKey.ROLE, String.class);
		} catch (Exception e) {
			Debug.e(e);
		}
		initTitle();
		initNaviBar();
		initContent();
		
		// Throws if initContent left currContent null, because loadContent calls onLoading on it.
		loadContent(currContent);
	}
	
	public abstract void initNaviBar();
	
	public abstract void initContent();
	
	public void loadContent(Content content){
		content.onLoading();
		
		if(currContent != null)
			currContent.fadeOut(); 
		
		container.removeAllViews();
		
		content.fadeIn();//加入淡入效果
		
		container.addView(content.getContentView());
		
	}
	
	public void naviBtnClick(View v){
		//移动滑块
		int pos = Integer.valueOf(v.getTag().toString());
		naviBar.move(pos);
		
		//点亮图标
		int id = v.getId();
		naviBar.changeImage(id);
		
		Content content = contentMapping.get(id);
		// For an unmapped id, or the page already shown, only the bar changes.
		if(content != null && content != currContent){
			currContent = content;
			loadContent(content);
			setTitle(content.getTitle());
		}
	}
	
	

}
