/*
 * Feeds one page of query results into a paged list view, either replacing or appending to the
 * adapter's items. Each refresh ends the view's pull-to-refresh state first. It then shows the
 * "load more" footer only when the page came back full.
 */
package com.th.mobile.collection.android.task;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;

import java.util.List;

public class ListOperator<E> {

	
	private SpecificAdapter<E> adapter;
	private CutPageListView cplv;
	private int count;
	
	public ListOperator(SpecificAdapter<E> adapter , CutPageListView cplv){
		this.adapter = adapter;
		this.cplv = cplv;
		// Page size; a page shorter than this is taken to be the last.
		count = Config.getCount();
	}
	
	public void refresh(List<E>  list , boolean append){
		cplv.onRefreshComplete();
		cplv.setBackgroundResource(R.drawable.list_view_bg);
		// A null list only ends the refresh and resets the background, leaving the items and
		// footer unchanged.
		if( list == null ){
			return;
		}
		int size = list.size();
		if(append){
			adapter.addItems(list);
		}else{
			adapter.reload(list);
		}
		// With count 20, a page of 15 hides the footer, while a page of 20 shows it for the next
		// load.
		if( size == 0 ){
			cplv.hideFoot();
		}else if( size < count ){
			cplv.hideFoot();
		}else{
			cplv.showFoot();
		}
		// Checked through the list view's adapter rather than the field, after the items are
		// updated.
		if( cplv.getAdapter().getCount() == 1){
			cplv.setBackgroundResource(R.drawable.no_data_bg);
		}
	}

	public SpecificAdapter<E>  getAdapter() {
		return adapter;
	}

}
