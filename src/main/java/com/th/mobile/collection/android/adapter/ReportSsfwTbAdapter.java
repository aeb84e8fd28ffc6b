/*
 * Shows one item_report_ssfw_tb row per VO, with a region name, five counts and two rates. getView
 * caches the eight TextViews in a tagged ViewHolder when it inflates a row and reuses them for
 * recycled rows. It then writes the Ssfw at that position into them, turning each rate into a
 * percentage string.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Ssfw;

import java.util.List;

public class ReportSsfwTbAdapter extends SpecificAdapter<VO> {
	/**
	 * Replaced by every getView call, so it only describes the row being bound at that moment.
	 */
	private ViewHolder holder;

	public ReportSsfwTbAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_ssfw_tb);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		parent.setBackgroundColor(Color.TRANSPARENT);

		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();

			convertView.setTag(holder);

			holder.regionName = (TextView) convertView
					.findViewById(R.id.region);
			holder.accept = (TextView) convertView.findViewById(R.id.dfyjs);
			holder.effectAccept = (TextView) convertView
					.findViewById(R.id.bdyxjs);
			holder.receive = (TextView) convertView.findViewById(R.id.bdyjs);
			holder.bulletin = (TextView) convertView.findViewById(R.id.bdytb);
			holder.over = (TextView) convertView.findViewById(R.id.cqts);
			holder.rate1 = (TextView) convertView.findViewById(R.id.jsl);
			holder.rate2 = (TextView) convertView.findViewById(R.id.hj_jsl);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Fails with ClassCastException for any list element that is not an Ssfw.
		Ssfw vo = (Ssfw) this.getItem(position);

		// A null item writes nothing, so a recycled row keeps its old text.
		if (vo != null) {
			holder.accept.setText(vo.getAccept() + "");
			holder.effectAccept.setText(vo.getEffectAccept() + "");
			holder.bulletin.setText(vo.getBulletin() + "");
			holder.receive.setText(vo.getReceive() + "");
			// The rate is multiplied by 100 before formatting, so a rate of 0.256 reaches
			// convertTopoint as about 25.6 and has "%" appended to the result.
			holder.rate1.setText(StringUtil
					.convertTopoint(vo.getRate1() * 100f)
					+ "%");
			holder.rate2.setText(StringUtil
					.convertTopoint(vo.getRate2() * 100f)
					+ "%");
			holder.over.setText(vo.getOver() + "");
			holder.regionName.setText(vo.getRegionName());
		}

		return convertView;
	}

	private static class ViewHolder {
		private TextView regionName;
		private TextView accept;
		private TextView effectAccept;
		private TextView receive;
		private TextView bulletin;
		private TextView over;
		private TextView rate1;
		private TextView rate2;

	}
}
