/*
 * Dialog listing Item entries through ItemAdapter in a full-size ListView, with an optional title
 * and a chainable item-click setter.
 */
package com.th.mobile.collection.android.componet.dialog.list;

import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.dialog.AbstractDialog;
import com.th.mobile.collection.android.util.StringUtil;

import java.util.List;

public class DialogListView extends AbstractDialog {

	private ListView list;

	public DialogListView(BaseActivity context, List<Item> dataList, String title) {
		super(context);
		// list already exists, because initView ran inside the super constructor.
		list.setAdapter(new ItemAdapter(context,dataList));
		// The title is shown only when StringUtil says it is not empty.
		if(!StringUtil.isEmpty(title))  setDialogTilte(title);
	}

	@Override
	public void initView() {
		list = new ListView(context);
		container.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public DialogListView setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		list.setOnItemClickListener(itemClickListener);
		// Returns this so the call can be chained after construction.
		return this;
	}
}
