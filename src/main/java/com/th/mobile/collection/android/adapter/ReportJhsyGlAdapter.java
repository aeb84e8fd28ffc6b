/*
 * Fills one row of a report list from a Jhsygl item, writing twenty-six values into the
 * item_report_jhsygl layout. A newly inflated row has all its TextViews found once and cached in a
 * ViewHolder kept as the view's tag, and a recycled row gets that holder back with getTag. After a
 * region name, a total and one pair of flow counts, the counts come in two parallel sets of
 * eleven: views whose ids contain ks read the item's getKs getters, and views whose ids contain sn
 * read the matching getters without that prefix. Every number is shown as a plain count, with no
 * scaling.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Jhsygl;

import java.util.List;

/**
 * <p>
 * Class: ReportJhsyGlAdapter
 * </p>
 * 
 * <p>
 * Description: 报表list适配器
 * </p>
 */
public class ReportJhsyGlAdapter extends SpecificAdapter<VO> {
	/**
	 * Replaced on each getView call; it belongs to the row that call is binding and to no other.
	 */
	private ViewHolder holder;
	
	/**
	 * Items are cast to Jhsygl in getView, so data must hold only that type.
	 */
	public ReportJhsyGlAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_jhsygl);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// Color 0 is transparent ARGB; the parent list background is set again on every row bind.
		parent.setBackgroundColor(0);
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			// Here every holder field carries the same name as the layout id it is looked up by,
			// which makes a view easy to trace to its getter below.
			holder.region = (TextView) convertView.findViewById(R.id.region);
			holder.total = (TextView) convertView.findViewById(R.id.total);/*总人数*/
			holder.lczs = (TextView) convertView.findViewById(R.id.lczs);/*流出总数*/
			holder.lrzs = (TextView) convertView.findViewById(R.id.lrzs);/*流入总数*/
			// The fn-prefixed pair reads the Femail getters, not the FloatOut and FloatIn values
			// that lczs and lrzs show.
			holder.fnkslczs = (TextView) convertView.findViewById(R.id.fnkslczs);/*流出总数*/
			holder.fnkslrzs = (TextView) convertView.findViewById(R.id.fnkslrzs);/*流入总数*/
			holder.kschcy = (TextView) convertView.findViewById(R.id.kschcy);/*查妇女*/
			holder.kscy = (TextView) convertView.findViewById(R.id.kscy);
			holder.ksgjmfrs = (TextView) convertView.findViewById(R.id.ksgjmfrs);/*计免*/
			holder.kshyzmfzs = (TextView) convertView.findViewById(R.id.kshyzmfzs);/*婚育证明*/
			holder.kslsbyjyrs = (TextView) convertView.findViewById(R.id.kslsbyjyrs);/*措施*/
			holder.kssyrs = (TextView) convertView.findViewById(R.id.kssyrs);/*分娩*/
			holder.ksyhyf = (TextView) convertView.findViewById(R.id.ksyhyf);/*已婚已孕*/
			holder.ksyhyfs = (TextView) convertView.findViewById(R.id.ksyhyfs);/*已婚已孕*/
			holder.kszcnrs = (TextView) convertView.findViewById(R.id.kszcnrs);/*政策内*/
			holder.fnsnlczs = (TextView) convertView.findViewById(R.id.fnsnlczs);/*流出总数*/
			holder.fnsnlrzs = (TextView) convertView.findViewById(R.id.fnsnlrzs);/*流入总数*/
			holder.snchcy = (TextView) convertView.findViewById(R.id.snchcy);/*查妇女*/
			holder.sncy = (TextView) convertView.findViewById(R.id.sncy);
			holder.sngjmfrs = (TextView) convertView.findViewById(R.id.sngjmfrs);/*计免*/
			holder.snhyzmfzs = (TextView) convertView.findViewById(R.id.snhyzmfzs);/*婚育证明*/
			holder.snlsbyjyrs = (TextView) convertView.findViewById(R.id.snlsbyjyrs);/*措施*/
			holder.snsyrs = (TextView) convertView.findViewById(R.id.snsyrs);/*分娩*/
			holder.snyhyf = (TextView) convertView.findViewById(R.id.snyhyf);/*已婚已孕*/
			holder.snyhyfs = (TextView) convertView.findViewById(R.id.snyhyfs);/*已婚已孕*/
			holder.snzcnrs = (TextView) convertView.findViewById(R.id.snzcnrs);/*政策内*/
			// The tag is what the else branch reads to skip twenty-six findViewById calls on a
			// reused view.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Jhsygl vo = (Jhsygl) this.getItem(index);
		// A null item leaves the row unchanged, so a recycled view keeps the values of its earlier
		// row.
		if(vo != null){
			// The region name is set directly; every other value goes through StringBuilder, so
			// setText gets a String and never mistakes an int getter result for a resource id.
			holder.region.setText(vo.getRegionName());
			holder.total.setText(new StringBuilder().append(vo.getTotal()).toString());
			// lczs shows getFloatOut and lrzs shows getFloatIn.
			holder.lczs.setText(new StringBuilder().append(vo.getFloatOut()).toString());
			holder.lrzs.setText(new StringBuilder().append(vo.getFloatIn()).toString());
			// The writes follow a different order from the lookups above; since each one touches a
			// separate view, their order does not affect what is shown.
			holder.kschcy.setText(new StringBuilder().append(vo.getKsCheckWomen()).toString());
			holder.kscy.setText(new StringBuilder().append(vo.getKsProofWomen()).toString());
			holder.fnkslczs.setText(new StringBuilder().append(vo.getKsFemailOut()).toString());
			holder.fnkslrzs.setText(new StringBuilder().append(vo.getKsFemailIn()).toString());
			holder.ksgjmfrs.setText(new StringBuilder().append(vo.getKsFreeOperation()).toString());
			holder.kshyzmfzs.setText(new StringBuilder().append(vo.getKsMarriedProof()).toString());
			holder.kslsbyjyrs.setText(new StringBuilder().append(vo.getKsMeasure()).toString());
			holder.kssyrs.setText(new StringBuilder().append(vo.getKsBirthWomen()).toString());
			// ksyhyf takes the Out getter and ksyhyfs the In getter; the sn pair below follows the
			// same split.
			holder.ksyhyf.setText(new StringBuilder().append(vo.getKsMarriedWomenOut()).toString());
			holder.ksyhyfs.setText(new StringBuilder().append(vo.getKsMarriedWomenIn()).toString());
			holder.kszcnrs.setText(new StringBuilder().append(vo.getKsInPolicy()).toString());
			// From here on, the sn views mirror the ks views above, fed by the same getters
			// without the Ks prefix.
			holder.snchcy.setText(new StringBuilder().append(vo.getCheckWomen()).toString());
			holder.sncy.setText(new StringBuilder().append(vo.getProofWomen()).toString());
			holder.fnsnlczs.setText(new StringBuilder().append(vo.getFemailOut()).toString());
			holder.fnsnlrzs.setText(new StringBuilder().append(vo.getFemailIn()).toString());
			holder.sngjmfrs.setText(new StringBuilder().append(vo.getFreeOperation()).toString());
			holder.snhyzmfzs.setText(new StringBuilder().append(vo.getMarriedProof()).toString());
			holder.snlsbyjyrs.setText(new StringBuilder().append(vo.getMeasure()).toString());
			holder.snsyrs.setText(new StringBuilder().append(vo.getBirthWomen()).toString());
			holder.snyhyf.setText(new StringBuilder().append(vo.getMarriedWomenOut()).toString());
			holder.snyhyfs.setText(new StringBuilder().append(vo.getMarriedWomenIn()).toString());
			holder.snzcnrs.setText(new StringBuilder().append(vo.getInPolicy()).toString());
		}
		return convertView;
	}

	/**
	 * Caches the twenty-six TextViews of one row so that reused rows need no further lookups.
	 */
	private static class ViewHolder {
		private TextView region;
		private TextView total;/*总人数*/
		private TextView lczs;/*流出总数*/
		private TextView lrzs;/*流入总数*/
		private TextView fnkslczs;/*流出总数*/
		private TextView fnkslrzs;/*流入总数*/
		private TextView kschcy;/*查妇女*/
		private TextView kscy;
		private TextView ksgjmfrs;/*计免*/
		private TextView kshyzmfzs;/*婚育证明*/
		private TextView kslsbyjyrs;/*措施*/
		private TextView kssyrs;/*分娩*/
		private TextView ksyhyf;/*已婚已孕*/
		private TextView ksyhyfs;/*已婚已孕*/
		private TextView kszcnrs;/*政策内*/
		private TextView snchcy;/*查妇女*/
		private TextView sncy;
		private TextView fnsnlczs;/*流出总数*/
		private TextView fnsnlrzs;/*流入总数*/
		private TextView sngjmfrs;/*计免*/
		private TextView snhyzmfzs;/*婚育证明*/
		private TextView snlsbyjyrs;/*措施*/
		private TextView snsyrs;/*分娩*/
		private TextView snyhyf;/*已婚已孕*/
		private TextView snyhyfs;/*已婚已孕*/
		private TextView snzcnrs;/*政策内*/
	}
}
