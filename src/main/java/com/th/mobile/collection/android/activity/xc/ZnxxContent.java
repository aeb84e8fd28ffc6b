/*
 * Shows a list of ZnxxItemVO in a ListView through a ZnxxAdapter. When the list is empty it
 * switches the content to a no-data background, and it returns the adapter's data as the VO.
 */
package com.th.mobile.collection.android.activity.xc;

import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.adapter.ZnxxAdapter;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.xc.ZnxxItemVO;

import java.util.List;

public class ZnxxContent extends XcContent<ZnxxItemVO> {

	private ListView list;
	
	private SpecificAdapter<ZnxxItemVO> adapter;

	public ZnxxContent(BaseActivity activity, List<ZnxxItemVO> vo) throws Exception {
		// Passes null where XcqkContent passes its VO class.
		super(activity, R.layout.layout_xc_znxx, null);
		adapter = new ZnxxAdapter(activity, vo);
		list = (ListView) content.findViewById(R.id.item_znxx_list);
		list.setAdapter(adapter);
		if(Util.isEmpty(vo)){
			content.setBackgroundResource(R.drawable.no_data_bg);
		}
	}

	/**
	 * Returns whatever list the adapter holds at call time.
	 */
	@Override
	public Object getVO() throws Exception{
		return adapter.getDataSource();
	}
	
}
