/*
 * Two-button bottom bar. changeImage gives the clicked button its pressed icon and the other
 * button its enabled icon.
 */
package com.th.mobile.collection.android.componet.navibar;

import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 * 入、出两个按钮的导航栏
 *
 */
public class BulletinNavi extends NaviBar {
	/**
	 * Field initializers run after the NaviBar constructor returns, so container and step are
	 * already set when obtainBtn looks these buttons up.
	 */
	private ImageView in = obtainBtn(R.id.navi_btn_inbirth);
	private ImageView out = obtainBtn(R.id.navi_btn_outbirth);
	
	public BulletinNavi(BaseActivity activity, int btnHolder) {
		super(activity, btnHolder);
	}
	
	public void changeImage(int id){
		switch (id)
		{
			case R.id.navi_btn_inbirth:
				in.setImageResource(R.drawable.todo_bulletin_in_pressed);
				out.setImageResource(R.drawable.todo_bulletin_out_enabled);
				break;
			case R.id.navi_btn_outbirth:
				in.setImageResource(R.drawable.todo_bulletin_in_enabled);
				out.setImageResource(R.drawable.todo_bulletin_out_pressed);
				break;
		}
	}


}
