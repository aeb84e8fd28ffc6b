/*
 * Turns each item of a VO list into one row of item_report_rkzrbd for a region. The row shows
 * start, end and birth values, boy, girl and Zc values for the first, second and many groups, and
 * dead, baby and otherYear values. getView reuses a recycled row's cached ViewHolder when one is
 * given. Otherwise it inflates the layout and looks up all sixteen TextViews once, then copies the
 * Zrkzrbd at that position into them.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Zrkzrbd;

import java.util.List;

public class ReportRkzrbdAdapter extends SpecificAdapter<VO> {

	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	private ViewHolder holder;

	public ReportRkzrbdAdapter(BaseActivity activity, List<VO> data) {
		super(activity, data, R.layout.item_report_rkzrbd);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		parent.setBackgroundColor(Color.TRANSPARENT);

		// A null convertView means there is no row to recycle, so the lookups below run once per
		// inflated row and later binds of that row skip them.
		if (convertView == null) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();

			convertView.setTag(holder);

			holder.birth = (TextView) convertView
					.findViewById(R.id.item_report_birth);
			holder.end = (TextView) convertView.findViewById(R.id.item_report_end);
			holder.otherYear = (TextView) convertView.findViewById(R.id.item_report_otheryear);
			holder.start = (TextView) convertView.findViewById(R.id.item_report_start);
			holder.baby = (TextView) convertView.findViewById(R.id.item_report_baby);
			holder.dead = (TextView) convertView.findViewById(R.id.item_report_dead);
			holder.region = (TextView) convertView.findViewById(R.id.item_report_region);
			holder.firstBoy = (TextView) convertView.findViewById(R.id.first_child_boy);
			holder.firstGirl = (TextView) convertView.findViewById(R.id.first_child_girl);
			// Each Zc field is backed by a view whose id ends in _policy, while the boy and girl
			// fields use the matching _boy and _girl ids.
			holder.firstZc = (TextView) convertView.findViewById(R.id.first_child_policy);
			holder.secondBoy = (TextView) convertView.findViewById(R.id.second_child_boy);
			holder.secondGirl = (TextView) convertView.findViewById(R.id.second_child_girl);
			holder.secondZc = (TextView) convertView.findViewById(R.id.second_child_policy);
			holder.manyBoy = (TextView) convertView.findViewById(R.id.many_child_boy);
			holder.manyGirl = (TextView) convertView.findViewById(R.id.many_child_girl);
			holder.manyZc = (TextView) convertView.findViewById(R.id.many_child_policy);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The cast fails with ClassCastException if the list holds any VO that is not a Zrkzrbd.
		Zrkzrbd vo = (Zrkzrbd) this.getItem(position);

		// With a null item nothing is written, so a reused row still shows its earlier values.
		if (vo != null) {
			holder.region.setText(vo.getRegionName());
			// Concatenation makes each value text before setText sees it, avoiding the int
			// overload that looks up a string resource.
			holder.start.setText(vo.getStart() + "");
			holder.end.setText(vo.getEnd() + "");
			holder.birth.setText(vo.getBirth() + "");
			holder.firstBoy.setText(vo.getFirstBoy() + "");
			holder.firstGirl.setText(vo.getFirstGirl() + "");
			holder.firstZc.setText(vo.getFirstZc() + "");
			holder.secondBoy.setText(vo.getSecondBoy() + "");
			holder.secondGirl.setText(vo.getSecondGirl() + "");
			holder.secondZc.setText(vo.getSecondZc() + "");
			holder.manyBoy.setText(vo.getManyBoy() + "");
			holder.manyGirl.setText(vo.getManyGirl() + "");
			holder.manyZc.setText(vo.getManyZc() + "");
			holder.dead.setText(vo.getDead() + "");
			holder.baby.setText(vo.getBaby() + "");
			holder.otherYear.setText(vo.getOtherYear() + "");
		}

		return convertView;
	}

	/**
	 * One instance per inflated row, stored as its tag so reuse needs no findViewById calls.
	 */
	private static class ViewHolder {
		private TextView region;
		private TextView start;
		private TextView end;
		private TextView birth;
		private TextView firstBoy;
		private TextView firstGirl;
		private TextView firstZc;
		private TextView secondBoy;
		private TextView secondGirl;
		private TextView secondZc;
		private TextView manyBoy;
		private TextView manyGirl;
		private TextView manyZc;
		private TextView dead;
		private TextView baby;
		private TextView otherYear;
	}
}
