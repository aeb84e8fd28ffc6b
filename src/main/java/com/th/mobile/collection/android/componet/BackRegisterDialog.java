/*
 * Registration dialog built on FloatRegisterDialog with the frag_dialog_back layout: show stores
 * the chosen PeopleBackItem and pre-fills name and local place and code, and getVO adds that
 * item's pipbh to the value object the parent builds from the form.
 */
package com.th.mobile.collection.android.componet;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.listener.SimpleRegionInputListener;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.PeopleBackItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatBackVO;

/**
 * 逃回登记对话框
 * 
 */
public class BackRegisterDialog extends
		FloatRegisterDialog<MobileFloatBackVO, PeopleBackItem> {

	public BackRegisterDialog(BaseActivity context, String mName,
			SpecificAdapter<PeopleBackItem> adapter) {
		super(context, R.layout.frag_dialog_back, MobileFloatBackVO.class, mName,
				adapter);
		// The resolver's region picker writes the code into the view it finds in the activity,
		// not in this dialog, so the place is picked here as in LeaveRegisterDialog.
		try {
			// Clicking the place field opens a region picker rooted at ROOT_BH_1 that writes into
			// this dialog's local_code view; if wiring it fails the error is only logged and the
			// field gets no picker.
			findViewById(R.id.local_place).setOnClickListener(new SimpleRegionInputListener(context,
					(TextView) findViewById(R.id.local_code), root(SysConst.ROOT_BH_1)));
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void show(PeopleBackItem people) {
		// getVO reads temp, so it returns the pipbh of the person last passed to show.
		this.setTemp(people);
		MobileFloatBackVO formVO = new MobileFloatBackVO();
		// 设置下默认内容
		formVO.setName(people.getWisfield001());
		formVO.setLocalPlace(people.getWisfield005());
		formVO.setLocalCode(people.getWisfield006());
		try {
			resolver.setViewValue(formVO);
		} catch (Exception e) {
			Debug.e(e);
		}
		super.show();
	}

	public MobileFloatBackVO getVO() throws Exception {
		MobileFloatBackVO backVO = super.getVO();
		backVO.setPipbh(temp.getPipbh());
		return backVO;
	}
}
