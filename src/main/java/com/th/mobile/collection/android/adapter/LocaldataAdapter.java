/*
 * Shows locally saved person records, each row being a parent summary plus one child line per data
 * entry. getView inflates a new row for every position, fills it from the person's PeopleInfo and
 * parent LocalDataInfo, and adds the children through addLdiView. addLdiView writes into the
 * container held by the shared holder field, so getView must set that field first. Operation codes
 * and status strings are mapped to Chinese labels and colours. A thumbnail, shown only when a
 * photo path exists, opens a dialog with the photo decoded at reduced size and cached in the
 * thumbnail's tag.
 */
package com.th.mobile.collection.android.adapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;

import java.io.File;
import java.util.List;

public class LocaldataAdapter extends SpecificAdapter<LocalPeople> {
	
	/**
	 * Holder of the row being built; addLdiView reads its container, so it belongs to one getView
	 * call at a time.
	 */
	private ViewHolder holder;
	
	/**
	 * Dialog from the latest photo tap; each tap replaces it.
	 */
	private Dialog dialog;
	
	public LocaldataAdapter(BaseActivity activity,
			List<LocalPeople> data) {
		super(activity, data, R.layout.item_localdata_parent);
	}
	
	private static class ViewHolder {
		
		private TextView name;
		
		private TextView idNum;
		
		private TextView opType;
		
		private TextView saveTime;
		
		private TextView submitTime;
		
		private TextView status;
		
		private ImageView showPhoto;
		
		private ViewGroup ldiContainer;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LocalPeople people = getItem(position);

		PeopleInfo pi = people.getPi();
		LocalDataInfo pLdi = people.getpLdi();
		final String path = pi.getPhPath();
		List<LocalDataInfo> ldiList = people.getLdiList();
		
		// The recycled convertView is ignored and a new row is inflated every time, so child lines
		// from another item never carry over.
		convertView = activity.makeView(layoutId);
		
		holder = new ViewHolder();
		
		holder.name = (TextView) convertView.findViewById(R.id.localdata_parent_name);
		
		holder.idNum = (TextView) convertView.findViewById(R.id.localdata_parent_idnum);
		
		holder.opType = (TextView) convertView.findViewById(R.id.localdata_parent_optype);
		
		holder.saveTime = (TextView) convertView.findViewById(R.id.localdata_parent_savetime);
		
		holder.submitTime = (TextView) convertView.findViewById(R.id.localdata_parent_submittime);
		
		holder.status = (TextView) convertView.findViewById(R.id.localdata_parent_status);
		
		holder.showPhoto = (ImageView) convertView.findViewById(R.id.localdata_parent_photo);
		
		holder.ldiContainer = (ViewGroup) convertView.findViewById(R.id.localdata_child_container);
		
		// Must come after the holder's container is assigned, since addLdiView adds into
		// holder.ldiContainer.
		addLdiView(holder.ldiContainer, ldiList);
		convertView.setTag(holder);
		
		// With no path the thumbnail is hidden with GONE and gets no click handler.
		if (TextUtils.isEmpty(path)) {
			
			holder.showPhoto.setVisibility(View.GONE);
			
		} else {
			
			holder.showPhoto.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					LocaldataAdapter.this.dialog = new Dialog(LocaldataAdapter.this.activity, R.style.dialog_base);
					
					LocaldataAdapter.this.dialog.setCanceledOnTouchOutside(true);
					
					Bitmap photo = null;
					
					// The first tap decodes the file and stores the Bitmap in the view's tag, and
					// later taps reuse it; a missing file gives null, so the tag stays empty and
					// the next tap tries again.
					if (null == view.getTag()) {
						Debug.log(false);
						photo = displayPhoto(path);
						view.setTag(photo);
					} else {
						Debug.log(true);
						photo = (Bitmap)view.getTag();
					}

					ImageView img = new ImageView(LocaldataAdapter.this.activity);
					img.setImageBitmap(photo);
					LocaldataAdapter.this.dialog.addContentView(img, new WindowManager.LayoutParams(
							WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
					
					LocaldataAdapter.this.dialog.show();
				}
			});
			
		}
		
		
		holder.name.setText(pi.getName());
		holder.idNum.setText(pi.getCard());
		holder.saveTime.setText(DateUtil.toString(pLdi.getSaveTime()));
		holder.submitTime.setText(DateUtil.toString(pLdi.getCommitTime()));
		// Codes other than ADD, DELETE and UPDATE leave the operation text as inflated.
		switch (pLdi.getOperateType()) {
		case OperateCode.ADD:
			holder.opType.setText("新增");
			break;
		case OperateCode.DELETE:
			holder.opType.setText("删除");
			break;
		case OperateCode.UPDATE:
			holder.opType.setText("修改");
			break;
		}
		String status = pLdi.getStatus();
		// Matching ignores case; a status outside these four keeps the layout's colour and is
		// shown as its raw value.
		if ("COMMITTED".equalsIgnoreCase(status)) {
			holder.status.setTextColor(Color.rgb(255, 114, 198));
			status = "已提交";
		} else if ("UNCOMMITTED".equalsIgnoreCase(status)) {
			holder.status.setTextColor(Color.rgb(255, 0, 0));
			status = "未提交";
		} else if ("SYNCHRONIZED".equalsIgnoreCase(status)) {
			holder.status.setTextColor(Color.rgb(40, 172, 75));
			status = "PIP已接收";
		} else if ("IGNORED".equalsIgnoreCase(status)) {
			holder.status.setTextColor(Color.rgb(67, 180, 198));
			status = "PIP已忽略";
		}
		holder.status.setText(status);
		
		return convertView;
		
	}
	
	/**
	 * Inflates one child line per LocalDataInfo, labels its operation and data type, and inserts
	 * it at index i, so the lines keep the list's order; an empty list adds nothing.
	 */
	private void addLdiView(ViewGroup container, List<LocalDataInfo> ldiList) {
		View childView;
		TextView dt;
		TextView opType;
		String dataType;
		for (int i = 0; i < ldiList.size(); i++) {
			LocalDataInfo ldi = ldiList.get(i);
			childView = activity.makeView(R.layout.item_localdata_child);
			
			dt = (TextView) childView.findViewById(R.id.localdata_child_datatype);
			
			opType = (TextView) childView.findViewById(R.id.localdata_child_optype);
			
			switch (ldi.getOperateType()) {
			case OperateCode.ADD:
				opType.setText("新增");
				break;
			case OperateCode.DELETE:
				opType.setText("删除");
				break;
			case OperateCode.UPDATE:
				opType.setText("修改");
				break;
			}
			dataType = ldi.getDataType();
			
			// WISTABLE0 and WISTABLE1 share one label, and any other type is shown as its raw
			// value.
			if ("WISFAMILY".equalsIgnoreCase(dataType)) {
				dataType = "户信息";
			} else if ("WISTABLE0".equalsIgnoreCase(dataType) || "WISTABLE1".equalsIgnoreCase(dataType)) {
				dataType = "基本信息";
			} else if ("WISTABLE2".equalsIgnoreCase(dataType)) {
				dataType = "怀孕信息";
			} else if ("WISTABLE3".equalsIgnoreCase(dataType)) {
				dataType = "子女信息";
			} else if ("WISTABLE4".equalsIgnoreCase(dataType)) {
				dataType = "避孕信息";
			}
			dt.setText(dataType);
			holder.ldiContainer.addView(childView, i);
		}
	}
	
	/**
	 * Returns the photo decoded at a quarter of each side (inSampleSize 4), so a 2000x1600 file
	 * becomes 500x400. Returns null when the name is empty, the file is missing or decoding fails.
	 */
	private Bitmap displayPhoto(final String filename) {
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(filename) && new File(filename).exists()) {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inSampleSize = 4;
			bitmap = BitmapFactory.decodeFile(filename, opt);
		}
		return bitmap;
	}

}
