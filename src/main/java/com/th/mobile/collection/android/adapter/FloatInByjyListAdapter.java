/*
 * Lists FloatInByjyItem rows with its own getView and opens a registration dialog when a row is
 * tapped. One FloatRegisterDialog, built in the constructor with this adapter, serves every click.
 * Each click clears the dialog and gives it the tapped item. The dialog then goes with the
 * activity to a CheckIsWomanHandler, whose thread runs with that item's pipbh.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.handler.CheckIsWomanHandler;
import com.th.mobile.collection.android.thread.CheckIsWomanThread;
import com.th.mobile.collection.android.util.ItemUtil;
import com.th.mobile.collection.android.vo.item.FloatInByjyItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatInByjyVO;

import java.util.List;

public class FloatInByjyListAdapter extends SpecificAdapter<FloatInByjyItem> implements OnItemClickListener{
	
	/**
	 * Shared across getView calls and reassigned on each one. It refers to the current row only
	 * while that call runs.
	 */
	private ViewHolder holder;
	private FloatRegisterDialog<MobileFloatInByjyVO, FloatInByjyItem> dialog;


	public FloatInByjyListAdapter(BaseActivity activity, List<FloatInByjyItem> data) {
		super(activity, data, R.layout.item_float_byjy_list);
		dialog = new FloatRegisterDialog<MobileFloatInByjyVO, FloatInByjyItem>(activity, R.layout.frag_dialog_byjy, MobileFloatInByjyVO.class, "saveFloatInByjyVO", this);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		// Runs on every call and sets the parent's background to fully transparent.
		parent.setBackgroundColor(0x00000000);
		if(convertView == null){
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.wisfield001 = (TextView) convertView.findViewById(R.id.wisfield001);
			holder.wisfield011 = (TextView) convertView.findViewById(R.id.wisfield011);
			holder.scwisfield061 = (TextView) convertView.findViewById(R.id.scwisfield061);
			holder.wisfield003 = (TextView) convertView.findViewById(R.id.wisfield003);
			holder.wisfield005 = (TextView) convertView.findViewById(R.id.wisfield005);
			
			convertView.setTag(holder);
		}else{
			// A reused row carries the holder stored by setTag above, which skips the findViewById
			// lookups.
			holder = (ViewHolder)convertView.getTag();
		}
		
		FloatInByjyItem item = getItem(position);
		
		// When the item is null, the texts keep whatever the reused row showed before.
		if(item!=null){
			
			holder.wisfield001.setText(item.getWisfield001());
			holder.wisfield011.setText(item.getWisfield011());
			try{
				// Turns the code into its title through the LDYY list. If that throws, the raw
				// code is shown instead.
				holder.scwisfield061.setText(ItemUtil.getViewTitle(ItemLovid.LDYY, item.getScwisfield061()));
			}catch(Exception e){
				holder.scwisfield061.setText(item.getScwisfield061());
			}
			holder.wisfield003.setText(item.getWisfield003());
			holder.wisfield005.setText(item.getWisfield005());
		}
		
		return convertView;
	}
	
	private static class ViewHolder{
		private TextView wisfield001, wisfield011, scwisfield061,wisfield003,wisfield005;
	}
	
	/**
	 * 避孕信息管理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FloatInByjyItem item = (FloatInByjyItem) parent.getAdapter().getItem(position);
		final String pipBh = item.getPipbh();
		
		// clear and setTemp run before the thread starts, so the handler receives a dialog already
		// set up for this item.
		dialog.clear();
		dialog.setTemp(item);
		// 异步加载避孕信息注册窗口
		new CheckIsWomanThread(new CheckIsWomanHandler(activity, dialog), pipBh).start();
		
	}
	

}
