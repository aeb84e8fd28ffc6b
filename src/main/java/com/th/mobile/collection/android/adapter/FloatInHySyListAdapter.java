/*
 * Shows floating-population records as list rows and opens a registration dialog for a tapped row.
 * The constructor builds one FloatRegisterDialog tied to MobileFloatInHySyVO and the save name
 * "saveFloatInYhSyVO", then makeChild rebuilds the dialog's scrolling body and attaches an
 * LgResolver to it. getView fills five text views per row and turns the scwisfield061 code into a
 * display title through ItemUtil under ItemLovid.LDYY. onItemClick resets the shared dialog,
 * stores the tapped item in it, and starts a CheckIsWomanThread for the item's pipbh with a
 * handler that is given the dialog. The adapter starts with an empty list, so rows appear only
 * after data is added through the SpecificAdapter base.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;
import com.th.mobile.collection.android.componet.resolver.LgResolver;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.handler.CheckIsWomanHandler;
import com.th.mobile.collection.android.thread.CheckIsWomanThread;
import com.th.mobile.collection.android.util.ItemUtil;
import com.th.mobile.collection.android.vo.item.FloatInYhSyItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatInHySyVO;

import java.util.ArrayList;

/**
 * 浮动人口 适配器
 */
public class FloatInHySyListAdapter extends SpecificAdapter<FloatInYhSyItem>
		implements AdapterView.OnItemClickListener {
	
	/**
	 * Built once in the constructor and reused for every click, so it must be cleared and given
	 * the new item before each use.
	 */
	private FloatRegisterDialog<MobileFloatInHySyVO,FloatInYhSyItem> dialog;
	
	/**
	 * Shared across getView calls; it only holds the holder of the row being bound at that moment.
	 */
	private ViewHolder holder;
	
	/**
	 * @param activity 上下文的父对象
	 */
	public FloatInHySyListAdapter(BaseActivity activity) {
		super(activity, new ArrayList<FloatInYhSyItem>(), 
				R.layout.item_float_hysy_list);
		dialog = new FloatRegisterDialog<MobileFloatInHySyVO,FloatInYhSyItem>(activity,
				R.layout.frag_dialog_syfw, MobileFloatInHySyVO.class, "saveFloatInYhSyVO",this);
		// Must run after the dialog is assigned, because makeChild looks up views inside the
		// dialog.
		makeChild();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Colour 0 is fully transparent ARGB, so the list's own background shows through behind
		// the rows.
		parent.setBackgroundColor(0);
		// A null convertView means there is no recycled row, so a new row is inflated and its
		// views are looked up once and cached in the tag; a recycled row reuses that cached
		// holder.
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.wisfield001 = (TextView) convertView.findViewById(R.id.wisfield001);
			holder.wisfield011 = (TextView) convertView.findViewById(R.id.wisfield011);
			holder.scwisfield061 = (TextView) convertView.findViewById(R.id.scwisfield061);
			holder.wisfield003 = (TextView) convertView.findViewById(R.id.wisfield003);
			holder.wisfield005 = (TextView) convertView.findViewById(R.id.wisfield005);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FloatInYhSyItem item = getItem(position);
		if (item != null) {
			holder.wisfield001.setText(item.getWisfield001());
			holder.wisfield011.setText(item.getWisfield011());
			// If the code has no title in the LDYY lookup, the exception is caught and the raw
			// code is shown instead.
			try{
			  holder.scwisfield061.setText(ItemUtil
	                    .getViewTitle(ItemLovid.LDYY, item.getScwisfield061()));			
			} catch (Exception e) {
				 holder.scwisfield061.setText(item.getScwisfield061());
			}
			holder.wisfield003.setText(item.getWisfield003());
			holder.wisfield005.setText(item.getWisfield005());
		}
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		FloatInYhSyItem item = (FloatInYhSyItem) parent.getAdapter().getItem(
				position);

		String pipBh = item.getPipbh();// 获取人口用户唯一标识
		// Clearing before setTemp keeps values from the previous item out of the form; both must
		// happen before the thread starts, because that thread runs on its own and reaches the
		// dialog through the handler.
		dialog.clear();
		dialog.setTemp(item);
		new CheckIsWomanThread(new CheckIsWomanHandler(activity, dialog),
				pipBh).start();
	
	}
	
	public void makeChild(){
		// The scroll area is 70% of the screen height, truncated to whole pixels; for example 854
		// gives 597.8, which becomes 597.
		int lpheight = (int) (0.7 * DeviceParameters.instance(activity)
				.getScreenHeight());
		LinearLayout main = (LinearLayout) dialog
				.findViewById(R.id.main);
		ScrollView test_scroll = (ScrollView) dialog
				.findViewById(R.id.test_scroll);
		// Takes out the layout's own scroll view so the new one, with its fixed height, can take
		// its place.
		main.removeView(test_scroll);
		ScrollView scroll = new ScrollView(activity);
		scroll.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, lpheight));
		LinearLayout child = new LinearLayout(activity);
		child.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		child.setPadding(5, 5, 5, 5);
		// Inflates frag_dialog_syfw a second time as the content inside the new scroll view.
		child.addView(activity.makeView(R.layout.frag_dialog_syfw));
		LinearLayout temp = (LinearLayout) dialog
				.findViewById(R.id.query_view_container);
		scroll.removeView(temp);
		scroll.addView(child);
		// Index 0 puts the new scroll view at the top of main, where the removed one was assumed
		// to be.
		main.addView(scroll, 0);
		// The resolver is built over main only after it has been rebuilt, so it sees the new
		// views; if building it fails, the error is only printed and no resolver is set on the
		// dialog.
		try {
			LgResolver<MobileFloatInHySyVO> resolver = new LgResolver<MobileFloatInHySyVO>(
					main, activity, MobileFloatInHySyVO.class);
			dialog.setResolver(resolver);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	private static class ViewHolder {
		private TextView wisfield001;
		private TextView wisfield011;
		private TextView scwisfield061;
		private TextView wisfield003;
		private TextView wisfield005;
	}
	
}
