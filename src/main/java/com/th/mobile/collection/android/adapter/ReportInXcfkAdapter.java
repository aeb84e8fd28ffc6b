/*
 * Fills one row of a report list from an Xcfk item, writing nineteen values into the
 * item_report_xcfk layout. The first time a row view is built, getView finds each TextView and
 * caches it in a ViewHolder set as the view's tag, and reused views take the holder back from that
 * tag. Ten values are counts shown as plain numbers, eight are rates shown as percentages, and the
 * region name is set as text. The rates and counts come in groups sharing an id prefix, such as
 * xy_, proof_ and contraception_.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Xcfk;

import java.util.List;

/**
 * <p>
 * Class: ReportInXcfkAdapter
 * </p>
 * 
 * <p>
 * Description: 报表list适配器
 * </p>
 */
public class ReportInXcfkAdapter extends SpecificAdapter<VO> {
	/**
	 * Reassigned in every getView call, so it is meaningful only for the row that call is binding.
	 */
	private ViewHolder holder;
	
	/**
	 * getView casts each item to Xcfk, so every element of data must be one.
	 */
	public ReportInXcfkAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_xcfk);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// Sets the list background to color 0, transparent in Android's ARGB encoding, on every
		// row bind.
		parent.setBackgroundColor(0);
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			// Each group uses one id pattern, yfk, should_yfk and fkl, either bare or behind a
			// prefix; the prefixed groups add an intime_fkl id for a second rate.
			holder.assist1 = (TextView) convertView.findViewById(R.id.yfk);
			holder.assist2 = (TextView) convertView.findViewById(R.id.should_yfk);
			holder.assist3 = (TextView) convertView.findViewById(R.id.fkl);
			holder.birthTotal1 = (TextView) convertView.findViewById(R.id.xy_yfk);
			holder.birthTotal2 = (TextView) convertView.findViewById(R.id.xy_should_yfk);
			holder.birthTotalRate = (TextView) convertView.findViewById(R.id.xy_fkl);
			holder.birthTotalInTimeRate = (TextView) convertView.findViewById(R.id.xy_intime_fkl);
			holder.noPeo = (TextView) convertView.findViewById(R.id.no_peo);
			holder.noPeoRate = (TextView) convertView.findViewById(R.id.cwcrbl);
			holder.noProof1 = (TextView) convertView.findViewById(R.id.proof_yfk);
			holder.noProof2 = (TextView) convertView.findViewById(R.id.proof_should_yfk);
			holder.noProofRate = (TextView) convertView.findViewById(R.id.proof_fkl);
			holder.noProofInTimeRate = (TextView) convertView.findViewById(R.id.proof_intime_fkl);
			holder.past = (TextView) convertView.findViewById(R.id.ygq);
			holder.regionName = (TextView) convertView.findViewById(R.id.region);
			holder.noContraception1 = (TextView) convertView.findViewById(R.id.contraception_yfk);
			holder.noContraception2 = (TextView) convertView.findViewById(R.id.contraception_should_yfk);
			holder.noContraceptionRate = (TextView) convertView.findViewById(R.id.contraception_fkl);
			holder.noContraceptionInTimeRate = (TextView) convertView.findViewById(R.id.contraception_intime_fkl);
			// Later calls for this view reuse the holder through getTag instead of repeating
			// nineteen lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Xcfk vo = (Xcfk) this.getItem(index);
		// A null item skips every write, leaving a recycled row with the previous row's values.
		if(vo != null){
			// Counts become Strings through StringBuilder, so setText gets text rather than a
			// number it could read as a resource id when the getter returns an int.
			holder.assist1.setText(new StringBuilder().append(vo.getAssist1()).toString());
			holder.assist2.setText(new StringBuilder().append(vo.getAssist2()).toString());
			// Rates are scaled by 100 before StringUtil.convertTopoint and followed by "%"; for
			// example 0.5 is passed in as 50.0. The same pattern is used for the seven other rate
			// fields below.
			holder.assist3.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getAssist3()*100)).append("%").toString());
			holder.birthTotal1.setText(new StringBuilder().append(vo.getBirthTotal1()).toString());
			holder.birthTotal2.setText(new StringBuilder().append(vo.getBirthTotal2()).toString());
			holder.birthTotalRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getBirthTotalRate()*100)).append("%").toString());
			holder.birthTotalInTimeRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getBirthTotalInTimeRate()*100)).append("%").toString());
			holder.noPeo.setText(new StringBuilder().append(vo.getNoPeo()).toString());
			holder.noPeoRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getNoPeoRate()*100)).append("%").toString());
			holder.noProof1.setText(new StringBuilder().append(vo.getNoProof1()).toString());
			holder.noProof2.setText(new StringBuilder().append(vo.getNoProof2()).toString());
			holder.noProofRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getNoProofRate()*100)).append("%").toString());
			holder.noProofInTimeRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getNoProofInTimeRate()*100)).append("%").toString());
			holder.noContraception1.setText(new StringBuilder().append(vo.getNoContraception1()).toString());
			holder.noContraception2.setText(new StringBuilder().append(vo.getNoContraception2()).toString());
			holder.noContraceptionRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getNoContraceptionRate()*100)).append("%").toString());
			holder.noContraceptionInTimeRate.setText(new StringBuilder().append(StringUtil.convertTopoint(vo.getNoContraceptionInTimeRate()*100)).append("%").toString());
			holder.past.setText(new StringBuilder().append(vo.getPast()).toString());
			// The region name is the one value handed to setText without conversion.
			holder.regionName.setText(vo.getRegionName());
		}
		return convertView;
	}

	/**
	 * One TextView per shown value: the region name, ten counts and eight rates, each looked up
	 * once per inflated row.
	 */
	private static class ViewHolder {
		private TextView regionName;
		private TextView assist1;
		private TextView assist2;
		private TextView assist3;
		private TextView birthTotal1;
		private TextView birthTotal2;
		private TextView birthTotalRate;
		private TextView birthTotalInTimeRate;
		private TextView noPeo;
		private TextView noPeoRate;
		private TextView noProof1;
		private TextView noProof2;
		private TextView noProofRate;
		private TextView noProofInTimeRate;
		private TextView noContraception1;
		private TextView noContraception2;
		private TextView noContraceptionRate;
		private TextView noContraceptionInTimeRate;
		private TextView past;
	}
}
