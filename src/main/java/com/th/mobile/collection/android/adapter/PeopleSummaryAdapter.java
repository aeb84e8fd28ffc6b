/*
 * Shows person summaries and colours each row by status. A scwisfield087 value of "2" or "3" picks
 * a fixed colour. Otherwise a non-empty wisfield037 picks the exit colour, and any other row gets
 * a selector drawable.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.item.PeopleSummary;

import java.util.List;

public class PeopleSummaryAdapter extends SimpleAdapter<PeopleSummary> {

	public PeopleSummaryAdapter(BaseActivity activity,
			List<PeopleSummary> data) {
		super(activity, data, R.layout.item_people_summary, ViewHolder.class);
	}

	protected static class ViewHolder {
		
		protected TextView  wisfield001, wisfield002, 
			wisfield003, wisfield005, wisfield011
			;
		
	}

	@Override
	protected void doExtra(View row, PeopleSummary item) {
		String tcxtyy = item.getWisfield037();
		String hjzk = item.getScwisfield087();
		// "2" and "3" are tested first, so they win even when wisfield037 is filled. Every branch
		// sets a background, so a row view never keeps an earlier item's colour.
		if ("2".equals(hjzk)) {
			//户籍已接收
			row.setBackgroundColor(activity.getColorRes(R.color.color_in));
		} else if ("3".equals(hjzk)) {
			//户籍已退回
			row.setBackgroundColor(activity.getColorRes(R.color.color_out));
		} else {
			//是"已退出"还是"未上传"
			if (!StringUtil.isEmpty(tcxtyy)) {
				//已退出
				row.setBackgroundColor(activity.getColorRes(R.color.exit));
			} else {
				//未上传
				row.setBackgroundDrawable(activity
						.getDrawableRes(R.drawable.result_item_selector));
			}		
		}
	}
	
}
