/*
 * Creates the views of one query-condition row in code: a RelativeLayout row 70dp high, a title
 * pinned to the top left, a 90dp condition box pinned to the bottom, and a spinner or text input
 * that sits right of a given view id and fills the remaining width. Sizes are given in dp and
 * converted with DensityUtil.dp2px, so rows scale with screen density. The condition box comes in
 * enabled and disabled forms that differ in text colour, background frame and enabled state.
 */
package com.th.mobile.collection.android.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class QueryViewMaker {
	
	public static RelativeLayout makeRow(Context context){
		RelativeLayout row = new RelativeLayout(context);            //创建RelativeLayout布局
		// Full parent width and 70dp high, which leaves room for the 30dp title above the 40dp
		// bottom-aligned controls.
		RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,DensityUtil.dp2px(context, 70f));
		row.setLayoutParams(rowParams);                        //设置标题行的布局参数
		return row;
	}
	
	public static TextView makeQueryTitle(Context context){
		TextView titlename = new TextView(context);                          //第一列的标题
		titlename.setTextColor(Color.BLACK);
		titlename.setTextSize(16f);
		// Padding is in raw pixels, not dp, so it does not scale with density.
		titlename.setPadding(1, 10, 0, 0);
		// 200dp wide and 30dp high; it takes the top of the row while the condition and input take
		// the bottom 40dp.
		RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 200f),DensityUtil.dp2px(context, 30f));
		paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsTitle.setMargins(DensityUtil.dp2px(context, 3f), 0, 0, 0);
		titlename.setLayoutParams(paramsTitle);
		return titlename;
	}
	
	public static TextView makeQueryConditionEnable(Context context){
		TextView condition = new TextView(context);                         //运算条件
		condition.setTextColor(Color.BLACK);
		condition.setTextSize(16f);
		condition.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams paramsCondition = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 90f),DensityUtil.dp2px(context, 40f));
		// With no horizontal rule, the condition box sits at the row's left edge.
		paramsCondition.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		condition.setLayoutParams(paramsCondition);
		condition.setBackgroundResource(android.R.drawable.editbox_dropdown_light_frame);
		return condition;
	}
	
	public static TextView makeQueryConditionDisable(Context context){
		TextView condition = new TextView(context);                         //运算条件
		condition.setTextColor(Color.GRAY);
		condition.setTextSize(16f);
		condition.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams paramsCondition = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 90f),DensityUtil.dp2px(context, 40f));
		paramsCondition.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		condition.setLayoutParams(paramsCondition);
		condition.setBackgroundResource(android.R.drawable.editbox_dropdown_dark_frame);
		// Disabled, so the box ignores taps as well as looking greyed out.
		condition.setEnabled(false);
		return condition;
	}
	
	public static Spinner makeQuerySpinner(Context context,int ref){
		Spinner sp = new Spinner(context);
		sp.setBackgroundResource(android.R.drawable.edit_text);
		// Together with RIGHT_OF, the full width spans from the right edge of ref to the end of
		// the row.
		RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,DensityUtil.dp2px(context, 40f));
		// ref must be the id of a sibling in the same row, such as the condition box, or the
		// spinner is not placed beside it.
		paramsInput.addRule(RelativeLayout.RIGHT_OF,ref);
		paramsInput.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		sp.setLayoutParams(paramsInput);
		return sp;
	}
	
	public static EditText makeQueryInput(Context context, int ref){
		EditText input = new EditText(context);                                 //输入框
		input.setTextSize(16f);
		// Same placement as the spinner: right of ref, bottom-aligned and 40dp high.
		RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,DensityUtil.dp2px(context, 40f));
		paramsInput.addRule(RelativeLayout.RIGHT_OF,ref);
		paramsInput.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		input.setLayoutParams(paramsInput);
		input.setBackgroundResource(android.R.drawable.edit_text);
		return input;
	}
}
