/*
 * Lists family-planning operation service records and opens a registration dialog on tap. The
 * constructor creates one FloatRegisterDialog tied to MobileFloatInSsfwVO, the layout
 * frag_dialog_ssfw and the save name "saveFloatInSsfwVO", which every click reuses. getView fills
 * five text views, found by float_operation_list_* IDs although the holder fields carry the item's
 * getter names; the scwisfield061 code goes through ItemUtil with the numeric lovid 106, and on
 * failure the error is logged and the raw code shown. onItemClick clears the dialog, stores the
 * item, and starts a CheckIsWomanThread for its pipbh. The list starts empty.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;
import com.th.mobile.collection.android.handler.CheckIsWomanHandler;
import com.th.mobile.collection.android.thread.CheckIsWomanThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.ItemUtil;
import com.th.mobile.collection.android.vo.item.FloatInSsFwItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatInSsfwVO;

import java.util.ArrayList;

/**
 * 浮动人口计生手术 适配器
 */
public class FloatOperationListAdapter extends SpecificAdapter<FloatInSsFwItem>
		implements AdapterView.OnItemClickListener {

	/**
	 * Shared across clicks, so it is cleared and reloaded each time.
	 */
	private FloatRegisterDialog<MobileFloatInSsfwVO, FloatInSsFwItem> dialog;

	private ViewHolder holder;

	/**
	 * @param activity 上下文的父对象
	 */
	public FloatOperationListAdapter(BaseActivity activity) {
		// Starts with a new empty list, so no rows show until data is added.
		super(activity, new ArrayList<FloatInSsFwItem>(),
				R.layout.item_float_operation_list);
		dialog = new FloatRegisterDialog<MobileFloatInSsfwVO, FloatInSsFwItem>(
				activity, R.layout.frag_dialog_ssfw, MobileFloatInSsfwVO.class,
				"saveFloatInSsfwVO", this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Colour 0 is transparent.
		parent.setBackgroundColor(0);
		// Inflates and caches views only for a new row; recycled rows reuse the holder in their
		// tag.
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			// Each holder field is paired with a view ID that has a different name, so the pairs
			// must stay matched by hand.
			holder.wisfield001 = (TextView) convertView
					.findViewById(R.id.float_operation_list_name);
			holder.wisfield011 = (TextView) convertView
					.findViewById(R.id.float_operation_list_identity);
			holder.scwisfield061 = (TextView) convertView
					.findViewById(R.id.float_operation_list_reason);
			holder.wisfield003 = (TextView) convertView
					.findViewById(R.id.float_operation_list_current);
			holder.wisfield005 = (TextView) convertView
					.findViewById(R.id.float_operation_list_household);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FloatInSsFwItem item = getItem(position);
		if (item != null) {
			holder.wisfield001.setText(item.getWisfield001());
			holder.wisfield011.setText(item.getWisfield011());
			try {
				// Passes the literal lovid 106 rather than a named ItemLovid constant.
				holder.scwisfield061.setText(ItemUtil.getViewTitle(
						106, item.getScwisfield061()));
			} catch (Exception e) {
				// When the code has no title, the exception is logged and the raw code is shown.
				Debug.e(e);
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

		FloatInSsFwItem item = (FloatInSsFwItem) parent.getAdapter().getItem(
				position);

		String pipBh = item.getPipbh();// 获取人口用户唯一标识
		// Resetting and loading the dialog must come before the thread starts, since the thread
		// reaches the dialog on its own through the handler.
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
