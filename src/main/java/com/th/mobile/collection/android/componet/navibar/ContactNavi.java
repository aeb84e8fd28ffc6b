/*
 * Two-button text bar for remote and local data. The constructor only sizes both buttons to the
 * slot width, and changeImage does nothing.
 */
package com.th.mobile.collection.android.componet.navibar;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 * 远程数据 和 本地数据切换
 *
 */
public class ContactNavi extends NaviBar {
	
	public ContactNavi(BaseActivity activity, int btnHolder) {
		super(activity, btnHolder);
		obtainTextbtn(R.id.remote);
		obtainTextbtn(R.id.local);
	}

	public void changeImage(int id){}


}
