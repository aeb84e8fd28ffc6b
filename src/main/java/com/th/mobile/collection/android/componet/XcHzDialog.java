/*
 * Title-less dialog holding a form that is read into an XcHzVO through XcResolver. The request
 * button extracts and validates that form, stores it in the cached XcRequestVO, then starts an
 * XcHzThread with an XcHzHandler behind a progress message. The match button closes this dialog
 * and shows the activity's query dialog instead. Some form fields are prefilled when it is built.
 */
package com.th.mobile.collection.android.componet;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.xc.PeopleList;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.resolver.ViewResolver;
import com.th.mobile.collection.android.componet.resolver.XcResolver;
import com.th.mobile.collection.android.componet.validate.AbstractValidator;
import com.th.mobile.collection.android.componet.validate.Validate;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.XcHzHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.thread.XcHzThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;
import com.th.mobile.collection.android.vo.xc.XcHzVO;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

public class XcHzDialog extends Dialog implements
		android.view.View.OnClickListener {
	private EditText fkNr, cwcrQtYy;
	private Spinner xcjg, cwcrYyDm;
	/**
	 * Checks the extracted XcHzVO; orgTips gives the message shown when a check fails.
	 */
	private Validate<XcHzVO> validator = new AbstractValidator<XcHzVO>(XcHzVO.class);
	private BaseActivity activity;
	private View match, request;
	/**
	 * Loaded from VoCache under CacheKey.XCREQUESTVO; it receives the form's VO before the thread
	 * starts.
	 */
	private XcRequestVO re;
	private QueryDialog<XcPeopleItem> dialog;
	private ViewResolver<XcHzVO> vr;

	public XcHzDialog(BaseActivity activity, BaseHandler handler) {
		super(activity);
		this.activity = activity;
		// Android requires window features to be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_xc_xchz_request);
		this.setCanceledOnTouchOutside(true);
		// Must come before the try block, which writes into fkNr, cwcrYyDm and cwcrQtYy.
		initWidget();
		
		// Any failure here is only logged with Debug.e, and construction carries on to attach the
		// click listeners.
		try {
			re = new VoCache<XcRequestVO>().getCacheObject(CacheKey.XCREQUESTVO, XcRequestVO.class);
			vr = new XcResolver<XcHzVO>(findViewById(R.id.hz_view), activity, XcHzVO.class);
			fkNr.setText("查无此人");
			// Selects the item at position 4 of the spinner.
			cwcrYyDm.setSelection(4);
			cwcrQtYy.setText("本地数据库中没有找到!");
			// The hosting activity must be a PeopleList, or the cast throws and is logged.
			dialog = ((PeopleList)activity).getDialog();
		} catch (Exception e) {
			Debug.e(e);
		}
		match.setOnClickListener(this);
		request.setOnClickListener(this);
	}

	private void initWidget() {
		match = findViewById(R.id.to_match);
		request = findViewById(R.id.to_request);
		xcjg = (Spinner) findViewById(R.id.xcjg);
		cwcrYyDm = (Spinner) findViewById(R.id.cwcrYyDm);
		fkNr = (EditText) findViewById(R.id.fkNr);
		cwcrQtYy = (EditText) findViewById(R.id.cwcrQtYy);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.to_request:
			try {
				XcHzVO vo = vr.extractVo();
				// The xcjg spinner is not read by the resolver, so its selected text is set on the
				// VO here.
				vo.setXcjg(xcjg.getSelectedItem().toString());
				if(validator.validate(vo)) {
					// Only a valid VO closes the dialog and starts the work; otherwise the dialog
					// stays open and the tips are toasted.
					dismiss();
					re.setXcHz(vo);
					activity.showProgress("正在处理,请稍等");
					new XcHzThread(new XcHzHandler(activity), re, null).start();
				}else {
					activity.toast(validator.orgTips());
				}
			} catch (Exception e) {
				Debug.e(e);
			}
			break;
		case R.id.to_match:
			dismiss();
			// The query dialog comes from PeopleList during construction.
			dialog.show();
			break;
		default:
			break;
		}
	}

}
