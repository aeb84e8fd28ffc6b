/*
 * Adapts notification items to list rows; doExtra writes the publish time as yyyy-MM-dd HH:mm and
 * puts the sending unit after a fixed label.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.vo.sys.NotifyItem;

import java.util.List;

public class NotifacationAdapter extends SimpleAdapter<NotifyItem> {

	public NotifacationAdapter(BaseActivity activity,
			List<NotifyItem> data) {
		super(activity, data, R.layout.item_notification_list, ViewHolder.class);
	}

	protected static class ViewHolder {
		
		protected TextView title, content, unit, publishTime;
		
	}

	@Override
	protected void doExtra(View row, NotifyItem item) {
		ViewHolder h = (ViewHolder) holder;
		h.publishTime.setText(DateUtil.toString(
				item.getPublishTime(), "yyyy-MM-dd HH:mm"));
		// String concatenation turns a null unit into the text "null".
		h.unit.setText("发送单位:" + item.getUnit());
	}
	
}
