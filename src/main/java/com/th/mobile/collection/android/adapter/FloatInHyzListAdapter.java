/*
 * Lists certificate-check records and opens a registration dialog for a tapped row. The
 * constructor creates one FloatRegisterDialog tied to MobileFloatCardCheck, the layout
 * frag_dialog_yzhyxx and the save name "saveFloatCardCheck", and keeps it for the adapter's
 * lifetime. getView binds five text views per row and maps the scwisfield061 code to a title
 * through ItemUtil under ItemLovid.LDYY, showing the raw code if that lookup throws. onItemClick
 * clears the dialog, stores the tapped item, and starts a CheckIsWomanThread for the item's pipbh
 * whose handler is given the dialog. The list starts empty and is filled through the
 * SpecificAdapter base.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.handler.CheckIsWomanHandler;
import com.th.mobile.collection.android.thread.CheckIsWomanThread;
import com.th.mobile.collection.android.util.ItemUtil;
import com.th.mobile.collection.android.vo.item.FloatInHyzItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatCardCheck;

import java.util.ArrayList;

/**
 * 浮动人口婚育证 适配器
 */
public class FloatInHyzListAdapter extends SpecificAdapter<FloatInHyzItem>
		implements AdapterView.OnItemClickListener {

	/**
	 * One dialog for all clicks; onItemClick resets it before each reuse.
	 */
	private FloatRegisterDialog<MobileFloatCardCheck, FloatInHyzItem> dialog;

	private ViewHolder holder;

	/**
	 * @param activity 上下文的父对象
	 */
	public FloatInHyzListAdapter(BaseActivity activity) {
		// Starts with a new empty list, so no rows show until items are added.
		super(activity, new ArrayList<FloatInHyzItem>(),
				R.layout.item_float_hyz_list);
		dialog = new FloatRegisterDialog<MobileFloatCardCheck, FloatInHyzItem>(
				activity, R.layout.frag_dialog_yzhyxx,
				MobileFloatCardCheck.class, "saveFloatCardCheck", this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Colour 0 is transparent, so the list background stays visible behind the rows.
		parent.setBackgroundColor(0);
		// Inflates and caches views only when there is no recycled row; otherwise it reads the
		// holder stored in the row's tag.
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.wisfield001 = (TextView) convertView
					.findViewById(R.id.wisfield001);
			holder.wisfield011 = (TextView) convertView
					.findViewById(R.id.wisfield011);
			holder.scwisfield061 = (TextView) convertView
					.findViewById(R.id.scwisfield061);
			holder.wisfield003 = (TextView) convertView
					.findViewById(R.id.wisfield003);
			holder.wisfield005 = (TextView) convertView
					.findViewById(R.id.wisfield005);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FloatInHyzItem item = getItem(position);
		if (item != null) {
			holder.wisfield001.setText(item.getWisfield001());
			holder.wisfield011.setText(item.getWisfield011());
			// A code with no LDYY title makes the lookup throw, and the raw code is shown instead.
			try{
              holder.scwisfield061.setText(ItemUtil
				  .getViewTitle(ItemLovid.LDYY,item.getScwisfield061()));  			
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

		FloatInHyzItem item = (FloatInHyzItem) parent.getAdapter().getItem(
				position);
		// The pipbh is handed to the thread so the check runs for this particular person.
		String pipBh = item.getPipbh();// 获取人口用户唯一标识
		// Clear and setTemp must come before the thread starts, because the thread runs on its own
		// and reaches the dialog through the handler.
		dialog.clear();
		dialog.setTemp(item);
		new CheckIsWomanThread(new CheckIsWomanHandler(activity, dialog),
				pipBh).start();

	}

	private static class ViewHolder {
		private TextView wisfield001;
		private TextView wisfield011;
		private TextView scwisfield061;
		private TextView wisfield003;
		private TextView wisfield005;

	}

}
