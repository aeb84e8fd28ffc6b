/*
 * Queryer for QualityQueryList.SFZ_CL. It lists SfzClPeople records through SfzclThread. A row tap
 * fills the deal page with the record's wisfield001, which is then locked, and its wisfield011,
 * wisfield012 and wisfield002 values. Typing a valid 18-character number into wisfield011 fills
 * wisfield002 and wisfield012 from that number. Submit checks the record code, that the fields are
 * filled and that they agree with each other, then sends them on UpdateSfzThread. On
 * UPDATE_SUCCESS the row is dropped and the list returns.
 */
package com.th.mobile.collection.android.activity.dq;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.HandlerCode;
import com.th.mobile.collection.android.listener.DateInputListener;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.SfzclThread;
import com.th.mobile.collection.android.thread.UpdateSfzThread;
import com.th.mobile.collection.android.util.AddPeoUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.IDCardValidator;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.dq.SfzClPeople;
import com.th.mobile.collection.android.vo.param.SfzclParam;

import java.util.ArrayList;

public class SfzclQueryer extends DqQueryer<SfzClPeople>{

	private EditText wisfield001;
	private EditText wisfield011;
	private EditText wisfield012;
	private Spinner wisfield002;
	private SfzClPeople item;
	
	public SfzclQueryer(QualityQueryList activity, CutPageListView cplv) {
		super(activity, cplv);
		// Yields "DqQueryer4", this type's cache key in QualityQueryList.
		key = DqQueryer.class.getSimpleName() + QualityQueryList.SFZ_CL;
		adapter = new SimpleAdapter<SfzClPeople>(activity, new ArrayList<SfzClPeople>(), R.layout.item_dq_sfzcl, ViewHolder.class);
		handler = new CutPageQueryHandler<SfzClPeople>(activity, adapter, cplv);
		// Must come before initView, whose lookups find the views this layout adds.
		activity.loadView(R.layout.frag_dq_sfzcl);
		initView();
		try{
			dialog = new QueryDialog<SfzClPeople>(activity, R.xml.dq_list_query, handler, SfzclThread.class, QualityQueryList.SFZ_CL);
		}catch (Exception e) {
			Debug.e(e);
		}
	}
	
	private void initView(){
		wisfield001 = (EditText)activity.findViewById(R.id.wisfield001);
		wisfield011 = (EditText)activity.findViewById(R.id.wisfield011);
		wisfield002 = (Spinner)activity.findViewById(R.id.wisfield002);
		wisfield012 = (EditText)activity.findViewById(R.id.wisfield012);
		
		try {
			ViewUtil.fillSpinner(wisfield002, activity);
			// wisfield012 cannot be typed into; it is edited through DateInputListener on both
			// click and long click.
			ViewUtil.setReadOnly(wisfield012);
			wisfield012.setOnClickListener(new DateInputListener(activity));
			wisfield012.setOnLongClickListener(new DateInputListener(activity));
			ViewUtil.setSfzNumber(wisfield011);
			wisfield011.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					// Only input that passes IDCardValidator and is 18 characters long is used.
					// For example, with characters 6 to 13 "19900512" and character 16 '3',
					// AddPeoUtil receives sex digit 3 and birth "19900512".
					if(s != null && s.length()>0){
						if(IDCardValidator.verify(String.valueOf(s))){
							if(s.length() == 18){
								char sex = s.charAt(16);
								String birth = s.subSequence(6, 14).toString();
								int sexDigit =Integer.parseInt(String.valueOf(sex));
								AddPeoUtil.setSex(wisfield002, sexDigit);
								AddPeoUtil.setBirthDay(wisfield012, birth);
							}
						}
					}
				}
			});
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void start(QueryInfo qi, boolean append) {
		new SfzclThread(handler, qi, append).start();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		item = (SfzClPeople) parent.getAdapter().getItem(position);
		wisfield001.setText(item.getWisfield001());
		// wisfield001 is shown but locked, so only the other three fields can change before
		// submit.
		ViewUtil.setReadOnly(wisfield001);
		try {
			ViewUtil.setValue(wisfield011, item.getWisfield011());
			ViewUtil.setValue(wisfield012, item.getWisfield012());
			ViewUtil.setValue(wisfield002, item.getWisfield002());
		} catch (Exception e) {
			Debug.e(e);
		}
		
		activity.showDealPage();
	}
	
	@Override
	public void submit() {
		// Uses the same 26-character scwisfield001 rule as HkxxclQueryer. With no row tapped, only
		// the warning toast is shown.
		if(item != null && item.getScwisfield001() != null && item.getScwisfield001().length() == 26){
			String sfz = null;
			String xb = null;
			String csrq = null;
			try {
				sfz = ViewUtil.getValue(wisfield011);
				xb =ViewUtil.getValue(wisfield002);
				// If the record already has a wisfield002 value, the spinner must still hold that
				// value. A blank stored value allows any choice.
				if(!StringUtil.isEmpty(item.getWisfield002()) && !item.getWisfield002().equals(xb)){
					activity.toast("原性别不可更改！");
					return;
				}
				csrq = ViewUtil.getValue(wisfield012);
			} catch (Exception e) {
				Debug.e(e);
			}
			if(sfz == null || xb == null || csrq == null){
				activity.toast("身份证、性别、出生日期不能为空！");
				return;
			}
			if(!IDCardValidator.verify(sfz)){
				activity.toast("身份证号不符合规则!");
				return;
			}else{
				// The digit at index 16 and the wisfield002 value must have the same parity. For
				// example, digit 3 with value 1 passes, while digit 4 with value 1 fails.
				if(Integer.parseInt(sfz.substring(16, 17))%2 != Integer.parseInt(xb)%2){
					activity.toast("身份证号倒数第二位不满足男单女双规则!");
					return;
				}
				boolean fitBirth = true;//默认为符合
				// Expects the date as four year digits, then month at indexes 5–6 and day at 8–9.
				// For example, "1990-05-12" fits a number whose characters 6 to 13 are "19900512".
				if(!(csrq.substring(0, 4).equals(sfz.substring(6, 10)) && csrq.substring(5, 7).equals(sfz.substring(10, 12)) && csrq.substring(8, 10).equals(sfz.substring(12, 14)))){
					fitBirth = false;
				}
				if(fitBirth){
					// The parameter carries the id, scwisfield001 and the three checked values.
					new UpdateSfzThread(updateHandler, new SfzclParam(item.getId(), item.getScwisfield001(), sfz, xb, csrq)).start();;
				}else{
					activity.toast("身份证号与出生日期不满足规则!");
				}
			}
		}else{
			activity.toast("人员编码不为26位，属于脏数据，请联系信息中心处理!");
		}
	}
	
	/**
	 * This field initializer runs after the base constructor has set activity. On UPDATE_SUCCESS
	 * it removes the last tapped item from the adapter.
	 */
	private BaseHandler updateHandler =new BaseHandler(activity) {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case HandlerCode.UPDATE_SUCCESS:
				adapter.remove(item);
				activity.toast("操作成功");
				((QualityQueryList)activity).showList();
				
				break;
			}
		}
	};

	/**
	 * Passed to SimpleAdapter as the holder type for item_dq_sfzcl rows.
	 */
	public static class ViewHolder{
		protected TextView wisfield001;//姓名
		protected TextView wisfield011;
		protected TextView wisfield012;
		protected TextView hu;
		protected TextView cun;
		protected TextView wisfield002;
		protected TextView wisfield016;
		protected TextView zu;
	}
}
