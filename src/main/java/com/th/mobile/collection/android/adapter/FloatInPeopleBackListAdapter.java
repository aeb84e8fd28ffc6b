/*
 * Lists floating-population return records from the data the caller passes in and opens a
 * return-registration dialog on tap. getView binds five text views per row; the scwisfield061 code
 * is mapped to a title under ItemLovid.LDYY, and on failure the error goes to Debug.e and the raw
 * code is shown. onItemClick creates a new BackRegisterDialog with the save name "saveFloatInBack"
 * on every tap and shows it with the tapped item, so no dialog state carries over between taps.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.BackRegisterDialog;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.ItemUtil;
import com.th.mobile.collection.android.vo.item.PeopleBackItem;

import java.util.List;

/**
 * 流动人口返乡适配器
 */
@SuppressWarnings("rawtypes")
public class FloatInPeopleBackListAdapter extends SpecificAdapter<PeopleBackItem> implements
		AdapterView.OnItemClickListener {

	private ViewHolder holder;
	/**
	 * Replaced by a new dialog on every click; it holds only the most recently opened one.
	 */
	private BackRegisterDialog dialog;

	/**
	 * @param activity 上下文的父对象
	 */
	public FloatInPeopleBackListAdapter(BaseActivity activity, List<PeopleBackItem> data) {
		// Keeps the caller's list as the row data.
		super(activity, data, R.layout.item_float_back_list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Colour 0 is transparent, letting the list background show behind the rows.
		parent.setBackgroundColor(0);
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.wisfield001 = (TextView) convertView.findViewById(R.id.wisfield001);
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

		PeopleBackItem item = getItem(position);
		if (item != null) {
			holder.wisfield001.setText(item.getWisfield001());
			holder.wisfield011.setText(item.getWisfield011());
			// If the lookup throws, the exception is logged and the unmapped code is shown.
			try{
			  holder.scwisfield061.setText(ItemUtil
           .getViewTitle(ItemLovid.LDYY,item.getScwisfield061()));
			}catch (Exception e) {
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

		PeopleBackItem item = (PeopleBackItem) parent.getAdapter().getItem(position);

		// A new dialog per tap starts from a blank state with this adapter passed in.
		dialog = new BackRegisterDialog(activity,
				"saveFloatInBack", this);
		dialog.show(item);
	}

	private static class ViewHolder {
		private TextView wisfield001;
		private TextView wisfield011;
		private TextView scwisfield061;
		private TextView wisfield003;
		private TextView wisfield005;

	}

}
