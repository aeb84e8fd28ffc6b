/*
 * Two-image bar for a list view and a history view. changeImage swaps the icon pair so that only
 * the button matching the given id looks clicked.
 */
package com.th.mobile.collection.android.componet.navibar;

import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 *
 * 人员列表 和 历史列表切换
 */
public class HyzServeNavi extends NaviBar {
	/**
	 * These initializers run after super(...), so obtainBtn already has the container and the slot
	 * width to use.
	 */
	private ImageView peoList = obtainBtn(R.id.navi_btn_hyzm_list);
	private ImageView hisList = obtainBtn(R.id.navi_btn_hyzm_his);

	public HyzServeNavi(BaseActivity activity, int btnHolder) {
		super(activity, btnHolder);
	}
	
	public void changeImage(int id){
		switch (id)
		{
			case R.id.navi_btn_hyzm_list:
				peoList.setImageResource(R.drawable.navi_people_list_clicked);
				hisList.setImageResource(R.drawable.navi_hist_list);
				break;
			case R.id.navi_btn_hyzm_his:
				peoList.setImageResource(R.drawable.navi_people_list);
				hisList.setImageResource(R.drawable.navi_hist_list_clicked);
				break;
		}
	}


}
