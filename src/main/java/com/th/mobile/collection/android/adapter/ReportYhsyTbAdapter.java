/*
 * Shows one item_report_yhsy_tb row per VO, with a region name, six counts and three rates. It
 * follows the same holder and tag reuse as the other report adapters and adds an inTime count and
 * its rate to the ssfw layout's fields. getView fills the views from the Yhsy at that position and
 * formats every rate as a percentage.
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
import com.th.mobile.collection.android.vo.report.Yhsy;

import java.util.List;

public class ReportYhsyTbAdapter extends SpecificAdapter<VO> {
	/**
	 * Overwritten on each getView call; valid only while that call binds its row.
	 */
	private ViewHolder holder;

	public ReportYhsyTbAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_yhsy_tb);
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
			// The inTime and inTimeRate fields come from the jsjsts and js_jsl ids that this
			// layout adds.
			holder.inTime = (TextView) convertView.findViewById(R.id.jsjsts);
			holder.inTimeRate = (TextView) convertView.findViewById(R.id.js_jsl);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Any element that is not a Yhsy causes a ClassCastException here.
		Yhsy vo = (Yhsy) this.getItem(position);

		// When the item is null, the views keep whatever a recycled row last showed.
		if (vo != null) {
			holder.accept.setText(vo.getAccept() + "");
			holder.effectAccept.setText(vo.getEffectAccept() + "");
			holder.bulletin.setText(vo.getBulletin() + "");
			holder.receive.setText(vo.getReceive() + "");
			// Each of the three rates is scaled by 100 before convertTopoint, so 0.5 becomes 50
			// and, once formatted, gets "%" appended.
			holder.rate1.setText(StringUtil
					.convertTopoint(vo.getRate1() * 100f)
					+ "%");
			holder.rate2.setText(StringUtil
					.convertTopoint(vo.getRate2() * 100f)
					+ "%");
			// Concatenation turns the count into text, keeping setText off its int overload, which
			// expects a resource id.
			holder.inTime.setText(vo.getInTime() + "");
			holder.inTimeRate.setText(StringUtil
					.convertTopoint(vo.getInTimeRate() * 100f)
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
		private TextView inTime;
		private TextView inTimeRate;

	}
}
