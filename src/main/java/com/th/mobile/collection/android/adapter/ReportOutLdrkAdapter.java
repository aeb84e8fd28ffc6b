/*
 * Binds each item of a VO list to one row of the item_report_qyldrl layout, showing a region name
 * beside in and out counts for eight categories. getView inflates a row only when no recycled view
 * is passed in, and caches its seventeen TextViews in a ViewHolder kept as the view's tag. It then
 * fills those views from the Qyldrk at the requested position.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Qyldrk;

import java.util.List;

public class ReportOutLdrkAdapter extends SpecificAdapter<VO> {

	/**
	 * Holds the holder of whichever row is being bound. Every getView call overwrites it, so it is
	 * only meaningful inside a single call.
	 */
	private ViewHolder holder;

	public ReportOutLdrkAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_qyldrl);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// This runs on every call, so the list container is set back to transparent each time any
		// row is bound.
		parent.setBackgroundColor(Color.TRANSPARENT);

		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();

			convertView.setTag(holder);

			holder.alongIn = (TextView) convertView.findViewById(R.id.stld);
			holder.alongOut = (TextView) convertView
					.findViewById(R.id.stld_out);
			holder.boyIn = (TextView) convertView.findViewById(R.id.nx15);
			holder.boyOut = (TextView) convertView.findViewById(R.id.nx15_out);
			holder.floatIn = (TextView) convertView.findViewById(R.id.lrrs);
			holder.floatOut = (TextView) convertView
					.findViewById(R.id.lrrs_out);
			holder.girlIn = (TextView) convertView.findViewById(R.id.nvx15);
			holder.girlOut = (TextView) convertView
					.findViewById(R.id.nvx15_out);
			holder.manIn = (TextView) convertView.findViewById(R.id.nx);
			holder.manOut = (TextView) convertView.findViewById(R.id.nx_out);
			holder.otherIn = (TextView) convertView.findViewById(R.id.qt);
			holder.otherOut = (TextView) convertView.findViewById(R.id.qt_out);
			holder.regionName = (TextView) convertView.findViewById(R.id.region);
			holder.wgjxIn = (TextView) convertView.findViewById(R.id.wgjs);
			holder.wgjxOut = (TextView) convertView.findViewById(R.id.wgjs_out);
			holder.womenIn = (TextView) convertView.findViewById(R.id.nvx);
			holder.womenOut = (TextView) convertView.findViewById(R.id.nvx_out);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Assumes every element handed to the constructor is a Qyldrk; any other VO subtype throws
		// ClassCastException here.
		Qyldrk vo = (Qyldrk) this.getItem(position);

		// A null item leaves the views untouched, so a recycled row keeps the text it showed for
		// its previous position.
		if (vo != null) {
			// String concatenation hands setText a CharSequence whatever the getter returns. A
			// bare int would pick the overload that reads it as a string resource id.
			holder.alongIn.setText(vo.getKsAlongIn() + "");
			holder.alongOut.setText(vo.getKsAlongOut() + "");
			holder.boyIn.setText(vo.getKsBoyIn() + "");
			holder.boyOut.setText(vo.getKsBoyOut() + "");
			holder.floatIn.setText(vo.getKsFloatIn() + "");
			holder.floatOut.setText(vo.getKsFloatOut() + "");
			holder.girlIn.setText(vo.getKsGirlIn() + "");
			holder.girlOut.setText(vo.getKsGirlOut() + "");
			holder.manIn.setText(vo.getKsManIn() + "");
			holder.manOut.setText(vo.getKsManOut() + "");
			holder.otherIn.setText(vo.getKsOtherIn() + "");
			holder.otherOut.setText(vo.getKsOtherOut() + "");
			holder.regionName.setText(vo.getRegionName());
			holder.wgjxIn.setText(vo.getKsWgjxIn() + "");
			holder.wgjxOut.setText(vo.getKsWgjxOut() + "");
			holder.womenIn.setText(vo.getKsWomenIn() + "");
			holder.womenOut.setText(vo.getKsWomenOut() + "");
		}

		return convertView;
	}

	/**
	 * Static, so it holds no reference to the adapter; one instance is created per inflated row
	 * and kept as that row's tag.
	 */
	private static class ViewHolder {
		private TextView regionName;
		private TextView boyIn;
		private TextView girlIn;
		private TextView alongIn;
		private TextView floatIn;
		private TextView manIn;
		private TextView womenIn;
		private TextView otherIn;
		private TextView wgjxIn;

		private TextView boyOut;
		private TextView girlOut;
		private TextView alongOut;
		private TextView floatOut;
		private TextView manOut;
		private TextView womenOut;
		private TextView otherOut;

		private TextView wgjxOut;
	}
}
