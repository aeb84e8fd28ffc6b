/*
 * Fills one item_report_rkzrbd_yd row per VO for a region, with start, end, birth, boy, girl,
 * dead, baby, woman and marriedWoman values. getView inflates and caches the ten TextViews in a
 * tagged ViewHolder only when no recycled view is given. It then maps the numbered getters of the
 * ZrkzrbdYd at that position onto those views.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.ZrkzrbdYd;

import java.util.List;

public class ReportRkzrbdYdAdapter extends SpecificAdapter<VO> {
	/**
	 * Overwritten by each getView call; it holds no state that lasts between rows.
	 */
	private ViewHolder holder;

	public ReportRkzrbdYdAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_rkzrbd_yd);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		parent.setBackgroundColor(Color.TRANSPARENT);

		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();

			convertView.setTag(holder);

			holder.birth = (TextView) convertView.findViewById(R.id.item_report_birth);
			holder.end = (TextView) convertView.findViewById(R.id.item_report_end);
			// The woman and marriedWoman fields read the item_report_yf and item_report_yhyf ids,
			// not ids named after the fields.
			holder.woman = (TextView) convertView.findViewById(R.id.item_report_yf);
			holder.start = (TextView) convertView.findViewById(R.id.item_report_start);
			holder.baby = (TextView) convertView.findViewById(R.id.item_report_baby);
			holder.dead = (TextView) convertView.findViewById(R.id.item_report_dead);
			holder.region = (TextView) convertView.findViewById(R.id.item_report_region);
			holder.boy = (TextView) convertView.findViewById(R.id.child_boy);
			holder.girl = (TextView) convertView.findViewById(R.id.child_girl);
			holder.marriedWoman = (TextView) convertView.findViewById(R.id.item_report_yhyf);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Throws ClassCastException if the list given to the constructor holds a VO of another
		// type.
		ZrkzrbdYd vo = (ZrkzrbdYd) this.getItem(position);

		if (vo != null) {
			// This item type exposes its region through getName, not getRegionName.
			holder.region.setText(vo.getName());
			// The numbered getters go in order: C1 to start, C2 to end, C3 to birth, C4 to boy, C5
			// to girl, C6 to dead, C7 to baby, C8 to woman and C9 to marriedWoman.
			holder.start.setText(vo.getC1() + "");
			holder.end.setText(vo.getC2() + "");
			holder.birth.setText(vo.getC3() + "");
			holder.boy.setText(vo.getC4() + "");
			holder.girl.setText(vo.getC5() + "");
			holder.dead.setText(vo.getC6() + "");
			holder.baby.setText(vo.getC7() + "");
			holder.woman.setText(vo.getC8() + "");
			holder.marriedWoman.setText(vo.getC9() + "");

		}

		return convertView;
	}

	private static class ViewHolder {
		private TextView region;
		private TextView start;
		private TextView end;
		private TextView birth;
		private TextView boy;
		private TextView girl;
		private TextView dead;
		private TextView baby;
		private TextView woman;
		private TextView marriedWoman;
	}
}
