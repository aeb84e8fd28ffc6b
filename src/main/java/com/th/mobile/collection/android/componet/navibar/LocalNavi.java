/*
 * Four-button text bar for uncommitted, committed, synced and ignored data. The constructor sizes
 * each button to the slot width taken from the holder's child count, and changeImage does nothing.
 */
package com.th.mobile.collection.android.componet.navibar;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 * 本地数据	未提交、已提交、同步、忽略切换
 *
 */
public class LocalNavi extends NaviBar {
	
	public LocalNavi(BaseActivity activity, int btnHolder) {
		super(activity, btnHolder);
		obtainTextbtn(R.id.uncommit);
		obtainTextbtn(R.id.commit);
		obtainTextbtn(R.id.sync);
		obtainTextbtn(R.id.ignore);
	}
	
	public void changeImage(int id){}
	

}
