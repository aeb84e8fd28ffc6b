/*
 * Drives the title bar found in the hosting activity: a title text, a left image button, a right
 * image button and a separate right text button. The show methods make a button visible, set its
 * icon and replace its click listener, so the last call decides what the right image does.
 */
package com.th.mobile.collection.android.componet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.localdata.LocalData;

/**
 * 信息采集系统标题栏<br>
 * 标题栏实质上是针对表现层的封装<br>
 * 标题栏主要完成设置标题与显示菜单与提交按钮的功能
 */
public class TitleBar {

	private BaseActivity activity;

	private TextView title;

	private ImageView right;

	private ImageView left;
	
	private Button textRight;

	public TitleBar(BaseActivity activity) {
		this.activity = activity;
		right = (ImageView) activity.findViewById(R.id.titlebar_right_btn);
		left = (ImageView) activity.findViewById(R.id.titlebar_left_btn);
		title = (TextView) activity.findViewById(R.id.title);
		textRight = (Button)activity.findViewById(R.id.titlebar_right_text_btn);
	}

	/**
	 * 设置标题
	 * 
	 * @param titleStr
	 *            标题栏字符串
	 */
	public void setTitle(String titleStr) {
		title.setText(titleStr);
		// The title is made focusable after each text change, including calls coming from the
		// sized overload.
		title.setFocusable(true);
	}

	/**
	 * 设置标题
	 * 
	 * @param titleStr
	 *            标题栏字符串
	 */
	public void setTitle(String titleStr, int size) {
		// TextView.setTextSize(float) reads the size in scaled pixels (sp).
		title.setTextSize(size);
		setTitle(titleStr);
	}

	// ======以下为控制按钮的显示与隐藏======//

	public void showBack() {
		left.setVisibility(ImageView.VISIBLE);
		left.setImageResource(R.drawable.titlebar_back_drawable);
		left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The default back action just finishes the hosting activity.
				activity.finish();
			}
		});
	}

	/**
	 * This version keeps the back icon but lets the caller decide what the press does.
	 */
	public void showBack(View.OnClickListener listener) {
		left.setVisibility(ImageView.VISIBLE);
		left.setImageResource(R.drawable.titlebar_back_drawable);
		left.setOnClickListener(listener);
	}

	public void hideBack() {
		left.setVisibility(ImageView.GONE);
	}

	public void hideRight() {
		right.setVisibility(ImageView.GONE);
	}

	public void showMenu(View.OnClickListener listener) {
		right.setVisibility(ImageView.VISIBLE);
		right.setImageResource(R.drawable.titlebar_menu_drawable);
		right.setOnClickListener(listener);
	}

	public void showLocalData() {
		right.setVisibility(ImageView.VISIBLE);
		right.setImageResource(R.drawable.titlebar_local_data_drawable);
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the LocalData screen through the activity's own skip helper.
				activity.skip(LocalData.class);
			}

		});
	}

	public void showSubmit(View.OnClickListener listener) {
		right.setVisibility(ImageView.VISIBLE);
		right.setImageResource(R.drawable.titlebar_submit_drawable);
		right.setOnClickListener(listener);
	}

	public void showTextSubmit(View.OnClickListener listener){
		// This text button is a separate view from the right image button, so both can be visible
		// at once.
		textRight.setVisibility(Button.VISIBLE);
		textRight.setText("提交");
		textRight.setOnClickListener(listener);
	}
	
	public void showNext(View.OnClickListener listener) {
		right.setVisibility(ImageView.VISIBLE);
		right.setImageResource(R.drawable.titlebar_next_drawable);
		right.setOnClickListener(listener);
	}

	// ======以上为控制按钮的显示与隐藏======//

	public View getViewElement(int id) {
		// Looks up any view in the activity, not only the ones inside the title bar.
		return activity.findViewById(id);
	}

}
