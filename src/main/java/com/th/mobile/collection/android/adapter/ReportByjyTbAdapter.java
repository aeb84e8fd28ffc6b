/*
 * Fills one row of a report list from a Byjy item, putting ten values into the TextViews of the
 * item_report_byjy_tb layout. getView inflates a row only when the list hands it no recycled view,
 * caches the looked-up TextViews in a ViewHolder stored as the view's tag, and reads that holder
 * back on reuse instead of searching the view tree again. Counts are shown as plain numbers and
 * three rates as percentages.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Byjy;

import java.util.List;

/**
 * <p>
 * Class: ReportByjyTbAdapter
 * </p>
 * 
 * <p>
 * Description: 报表list适配器
 * </p>
 */
public class ReportByjyTbAdapter extends SpecificAdapter<VO> {
	/**
	 * Reassigned on every getView call, so it points at the current row's holder only while that
	 * call runs.
	 */
	private ViewHolder holder;
	
	/**
	 * Every element of data must be a Byjy, because getView casts each item to that type.
	 */
	public ReportByjyTbAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_byjy_tb);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// Color value 0 is fully transparent in Android's ARGB encoding; it is reapplied on every
		// row bind.
		parent.setBackgroundColor(0);
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.accept = (TextView) convertView.findViewById(R.id.dfyjs);
			holder.bulletin = (TextView) convertView.findViewById(R.id.bdytb);
			holder.effectAccept = (TextView) convertView.findViewById(R.id.bdyxjs);
			holder.over = (TextView) convertView.findViewById(R.id.cqts);/*超期天数*/
			holder.rate1 = (TextView) convertView.findViewById(R.id.jsl);/*接受率*/
			holder.rate2 = (TextView) convertView.findViewById(R.id.hj_jsl);
			holder.receive = (TextView) convertView.findViewById(R.id.bdyjs);/*本地应接收*/
			holder.regionName = (TextView) convertView.findViewById(R.id.region);
			holder.inTime = (TextView) convertView.findViewById(R.id.jsjsts);/*即时接受*/
			holder.inTimeRate = (TextView) convertView.findViewById(R.id.js_jsl);/*即时接受率*/
			// The tag lets the else branch recover this same holder when the view is handed back
			// for reuse.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Byjy vo = (Byjy) this.getItem(index);
		// A null item leaves the row untouched, so a recycled view keeps the previous row's text.
		if(vo != null){
			// Building a String first makes setText receive text; an int passed directly would
			// select the setText(int) overload, which looks up a string resource.
			holder.accept.setText(new StringBuilder().append(vo.getAccept()).toString());
			holder.effectAccept.setText(new StringBuilder().append(vo.getEffectAccept()).toString());
			holder.bulletin.setText(new StringBuilder().append(vo.getBulletin()).toString());
			holder.receive.setText(new StringBuilder().append(vo.getReceive()).toString());
			// The rate is multiplied by 100 before StringUtil.convertTopoint and a percent sign is
			// appended, so 0.25 goes in as 25.0 and the text ends in "%".
			holder.rate1.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getRate1()*100)).append("%").toString());
			holder.rate2.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getRate2()*100)).append("%").toString());
			holder.inTime.setText(new StringBuilder().append(vo.getInTime()).toString());
			holder.inTimeRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getInTimeRate()*100)).append("%").toString());
			holder.over.setText(new StringBuilder().append(vo.getOver()).toString());
			holder.regionName.setText(vo.getRegionName());
		}
		return convertView;
	}

	private static class ViewHolder {
		private TextView regionName;
		private TextView accept;
		private TextView bulletin;
		private TextView over;
		private TextView effectAccept;
		private TextView receive;
		private TextView rate1;
		private TextView rate2;
		private TextView inTime;
		private TextView inTimeRate;
	}
}
