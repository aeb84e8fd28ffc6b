/*
 * Queryer for QualityQueryList.HKXX_CL. It loads matching HkxxClPeople records page by page
 * through HkxxclThread. A row tap opens the deal page with that record's wisfield001 in xm and the
 * hkxx spinner reset to its first entry. Submit sends the record's id, its 26-character
 * scwisfield001 and the chosen hkxx value on UpdateHkxxThread. On UPDATE_SUCCESS, updateHandler
 * drops that row and returns to the list.
 */
package com.th.mobile.collection.android.activity.dq;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.HandlerCode;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.HkxxclThread;
import com.th.mobile.collection.android.thread.UpdateHkxxThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.dq.HkxxClPeople;

import java.util.ArrayList;

public class HkxxclQueryer extends DqQueryer<HkxxClPeople>{
	private TextView xm;
	private Spinner hkxx;
	private HkxxClPeople item;
	public HkxxclQueryer(QualityQueryList activity, CutPageListView cplv) {
		super(activity, cplv);
		// Yields "DqQueryer1", the key under which QualityQueryList caches this type's QueryInfo.
		key = DqQueryer.class.getSimpleName() + QualityQueryList.HKXX_CL;
		adapter = new SimpleAdapter<HkxxClPeople>(activity, new ArrayList<HkxxClPeople>(), R.layout.item_dq_hkxxcl, ViewHolder.class);
		handler = new CutPageQueryHandler<HkxxClPeople>(activity, adapter, cplv);
		// The deal layout has to be added before initView, because initView finds its views
		// through the activity.
		activity.loadView(R.layout.frag_dq_hkxxcl);
		initView();
		// If the dialog cannot be built, the error is logged and dialog stays null.
		try{
			dialog = new QueryDialog<HkxxClPeople>(activity, R.xml.dq_list_query, handler, HkxxclThread.class, QualityQueryList.HKXX_CL);
		}catch (Exception e) {
			Debug.e(e);
		}
	}
	
	private void initView(){
		xm = (TextView)activity.findViewById(R.id.wisfield001);
		hkxx = (Spinner)activity.findViewById(R.id.wisfield015);
		try {
			ViewUtil.fillSpinner(hkxx, activity);
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void start(QueryInfo qi, boolean append) {
		// append comes from QualityQueryList.query: true when the next page is loaded, false on a
		// refresh.
		new HkxxclThread(handler, qi, append).start();
	}
	
	@Override
	public void submit() {
		// item is the last tapped row. With no tap yet, or with a code whose length is not 26,
		// only the warning toast is shown.
		if(item != null && item.getScwisfield001() != null && item.getScwisfield001().length() == 26){
			String hkxz = "";
			try {
				hkxz = ViewUtil.getValue(hkxx);
			} catch (Exception e) {
				Debug.e(e);
			}
			// An empty spinner value blocks the update. This includes a failed read, which leaves
			// the empty default in hkxz.
			if(!StringUtil.isEmpty(hkxz)){
				new UpdateHkxxThread(updateHandler, item.getId(), item.getScwisfield001(), hkxz).start();;
			}else{
				activity.toast("户口性质不能为空!", 1);
			}
		}else{
			activity.toast("人员编码不为26位，属于脏数据，请联系信息中心处理!", 1);
		}
	}

	/**
	 * This is a field initializer, so it runs after the DqQueryer constructor has set activity and
	 * the handler receives a non-null activity. Past the base handling, only UPDATE_SUCCESS is
	 * acted on.
	 */
	private BaseHandler updateHandler =new BaseHandler(activity) {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case HandlerCode.UPDATE_SUCCESS:
				adapter.remove(item);
				activity.toast("操作成功");
				HkxxclQueryer.this.activity.showList();
				
				break;
			}
		}
	};
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Kept for submit and for removal from the adapter once the update succeeds.
		item = (HkxxClPeople) parent.getAdapter().getItem(position);
		xm.setText(item.getWisfield001());
		hkxx.setSelection(0, true);
		
		activity.showDealPage();
	}
	
	/**
	 * Passed to SimpleAdapter as the holder type for item_dq_hkxxcl rows.
	 */
	public static class ViewHolder{
		protected TextView wisfield001;//姓名
		protected TextView wisfield012;
		protected TextView wisfield015;
		protected TextView hu;
		protected TextView cun;
		protected TextView wisfield002;
		protected TextView wisfield016;
		protected TextView zu;
	}
}
