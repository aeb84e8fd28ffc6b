/*
 * Fills one item_report_ylfn row per VO with a region name and nine counts taken from a Ylfn.
 * getView inflates a row and stores its ten TextViews in a ViewHolder tag only when no recycled
 * view is passed in. Recycled rows get their holder back from the tag, and every call then copies
 * the item's getters into the matching views.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Ylfn;

import java.util.List;

public class ReportYlfnAdapter extends SpecificAdapter<VO> {

	/**
	 * The last row's holder; each getView call resets it before use.
	 */
	private ViewHolder holder;
	public ReportYlfnAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_ylfn);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Forces the list container to transparent on every bind, not just the first.
		parent.setBackgroundColor(Color.TRANSPARENT);

		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();

			convertView.setTag(holder);

			// Each field here is looked up by the id with the same name, except regionName, which
			// reads region_name.
			holder.regionName = (TextView) convertView.findViewById(R.id.region_name);
			holder.dhfn = (TextView) convertView.findViewById(R.id.dhfn);
			holder.dszngrz = (TextView) convertView.findViewById(R.id.dszngrz);
			holder.ehfn = (TextView) convertView.findViewById(R.id.ehfn);
			holder.nxchrs = (TextView) convertView.findViewById(R.id.nxchrs);
			holder.whfn = (TextView) convertView.findViewById(R.id.whfn);
			holder.xyrs = (TextView) convertView.findViewById(R.id.xyrs);
			holder.yhfn = (TextView) convertView.findViewById(R.id.yhfn);
			holder.yhylfn = (TextView) convertView.findViewById(R.id.yhylfn);
			holder.ylfn = (TextView) convertView.findViewById(R.id.ylfn);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Throws ClassCastException if the list holds a VO that is not a Ylfn.
		Ylfn vo = (Ylfn) this.getItem(position);
		
		// A null item skips all writes, so a reused row keeps its previous values.
		if(vo != null){
			holder.regionName.setText(vo.getRegionName());
			// Adding an empty string makes the value a String, so setText never treats a number as
			// a resource id.
			holder.dhfn.setText(vo.getDhfn()+"");
			holder.dszngrz.setText(vo.getDszngrz()+"");
			holder.ehfn.setText(vo.getEhfn()+"");
			holder.nxchrs.setText(vo.getNxchrs()+"");
			holder.whfn.setText(vo.getWhfn()+"");
			holder.xyrs.setText(vo.getXyrs()+"");
			holder.yhfn.setText(vo.getYhfn()+"");
			holder.yhylfn.setText(vo.getYhylfn()+"");
			holder.ylfn.setText(vo.getYlfn()+"");
		}
		return convertView;
	}
	
	/**
	 * Created once per inflated row and kept as its tag, so recycled rows need no lookups.
	 */
	private static class ViewHolder {
		private TextView regionName;
		private TextView ylfn;
		private TextView yhfn;
		private TextView yhylfn;
		private TextView ehfn;
		private TextView xyrs;
		private TextView nxchrs;
		private TextView dhfn;
		private TextView whfn;
		private TextView dszngrz;
	}
	
}
