/*
 * Fills one row of a report list from a Qyldrk item, writing seventeen values into the
 * item_report_qyldrl layout: a region name and eight in/out pairs of counts. On first use of a row
 * view it looks up every TextView once and keeps them in a ViewHolder attached as the view's tag.
 * A recycled view gets its holder back from the tag. Then the item's getters are copied into the
 * cached views. No value here is scaled or shown as a percentage.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Qyldrk;

import java.util.List;

/**
 * <p>
 * Class: ReportInLdrkAdapter
 * </p>
 * 
 * <p>
 * Description: 报表list适配器
 * </p>
 */
public class ReportInLdrkAdapter extends SpecificAdapter<VO> {
	/**
	 * Overwritten by each getView call; it refers to the row being bound only during that call.
	 */
	private ViewHolder holder;
	
	/**
	 * getView casts every item to Qyldrk, so data may hold only that type.
	 */
	public ReportInLdrkAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_qyldrl);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// 0 is the transparent ARGB color, set on the parent list each time any row is bound.
		parent.setBackgroundColor(0);
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			// Each In field takes the layout id as written and each Out field takes the same id
			// with an _out suffix, for example stld and stld_out.
			holder.alongIn = (TextView) convertView.findViewById(R.id.stld);
			holder.alongOut = (TextView) convertView.findViewById(R.id.stld_out);
			holder.boyIn = (TextView) convertView.findViewById(R.id.nx15);
			holder.boyOut = (TextView) convertView.findViewById(R.id.nx15_out);
			holder.floatIn = (TextView) convertView.findViewById(R.id.lrrs);
			holder.floatOut = (TextView) convertView.findViewById(R.id.lrrs_out);
			holder.girlIn = (TextView) convertView.findViewById(R.id.nvx15);
			holder.girlOut = (TextView) convertView.findViewById(R.id.nvx15_out);
			holder.manIn = (TextView) convertView.findViewById(R.id.nx);
			holder.manOut = (TextView) convertView.findViewById(R.id.nx_out);
			holder.otherIn = (TextView) convertView.findViewById(R.id.qt);
			holder.otherOut = (TextView) convertView.findViewById(R.id.qt_out);
			holder.regionName = (TextView) convertView.findViewById(R.id.region);
			holder.wgjxIn = (TextView) convertView.findViewById(R.id.wgjs);
			holder.wgjxOut = (TextView) convertView.findViewById(R.id.wgjs_out);
			holder.womenIn = (TextView) convertView.findViewById(R.id.nvx);
			holder.womenOut = (TextView) convertView.findViewById(R.id.nvx_out);
			// Storing the holder is what allows the else branch to skip all seventeen findViewById
			// lookups for a reused view.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Qyldrk vo = (Qyldrk) this.getItem(index);
		// With a null item nothing is written, so a reused view still shows the text of whichever
		// row it last displayed.
		if(vo != null){
			// Going through StringBuilder turns the getter's value into a String; if the getter
			// returns an int, passing it straight to setText would treat it as a string resource
			// id.
			holder.alongIn.setText(new StringBuilder().append(vo.getAlongIn()).toString());
			holder.alongOut.setText(new StringBuilder().append(vo.getAlongOut()).toString());
			holder.boyIn.setText(new StringBuilder().append(vo.getBoyIn()).toString());
			holder.boyOut.setText(new StringBuilder().append(vo.getBoyOut()).toString());
			holder.floatIn.setText(new StringBuilder().append(vo.getFloatIn()).toString());
			holder.floatOut.setText(new StringBuilder().append(vo.getFloatOut()).toString());
			holder.girlIn.setText(new StringBuilder().append(vo.getGirlIn()).toString());
			holder.girlOut.setText(new StringBuilder().append(vo.getGirlOut()).toString());
			holder.manIn.setText(new StringBuilder().append(vo.getManIn()).toString());
			holder.manOut.setText(new StringBuilder().append(vo.getManOut()).toString());
			holder.otherIn.setText(new StringBuilder().append(vo.getOtherIn()).toString());
			holder.otherOut.setText(new StringBuilder().append(vo.getOtherOut()).toString());
			holder.wgjxIn.setText(new StringBuilder().append(vo.getWgjxIn()).toString());
			holder.wgjxOut.setText(new StringBuilder().append(vo.getWgjxOut()).toString());
			holder.womenIn.setText(new StringBuilder().append(vo.getWomenIn()).toString());
			holder.womenOut.setText(new StringBuilder().append(vo.getWomenOut()).toString());
			// The region name is passed to setText as is, without StringBuilder.
			holder.regionName.setText(vo.getRegionName());
		}
		return convertView;
	}

	/**
	 * Holds one TextView per displayed value, filled once per inflated row and read back from the
	 * view's tag afterwards.
	 */
	private static class ViewHolder {
		private TextView regionName;
		private TextView manIn;
		private TextView womenIn;
		private TextView boyIn;
		private TextView alongIn;
		private TextView girlIn;
		private TextView otherIn;
		private TextView manOut;
		private TextView womenOut;
		private TextView boyOut;
		private TextView alongOut;
		private TextView girlOut;
		private TextView otherOut;
		private TextView floatIn;
		private TextView floatOut;
		private TextView wgjxIn;
		private TextView wgjxOut;
	}
}
