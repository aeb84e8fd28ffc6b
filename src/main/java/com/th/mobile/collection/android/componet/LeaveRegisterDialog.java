/*
 * Dialog that shows and edits the current place and place code of a PeopleLeaveItem, using the
 * generic form handling of FloatRegisterDialog with MobileFloatBackVO as the form type. show
 * copies the item into a form VO and pushes it into the views, and getVO reads the views back. The
 * item passed to show is kept as temp, and getVO takes pipbh from it, so show must come before
 * getVO.
 */
package com.th.mobile.collection.android.componet;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.listener.SimpleRegionInputListener;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.PeopleLeaveItem;
import com.th.mobile.collection.android.vo.lg.MobileFloatBackVO;
import com.th.mobile.collection.android.vo.sys.Region;

public class LeaveRegisterDialog extends FloatRegisterDialog<MobileFloatBackVO, PeopleLeaveItem>{

	public LeaveRegisterDialog(BaseActivity activity, String mName, SpecificAdapter<PeopleLeaveItem> adapter) {
		super(activity, R.layout.frag_dialog_leave,MobileFloatBackVO.class, mName, adapter);
		TextView addr = (TextView)findViewById(R.id.local_place);
		TextView code = (TextView)findViewById(R.id.local_code);
		// Root node for the region picker: level 0 and not a leaf, so the picker opens at the top
		// of the region tree rather than at a final choice.
		Region root = new Region();
		root.setBh(SysConst.ROOT_BH_1);
		root.setFullName("中华人民共和国");
		root.setName("中华人民共和国");
		root.setLeaf(false);
		root.setLevel(0);
		
		// Tapping the place view opens the region chooser; the code view is handed to the listener
		// so the chosen region's code can be written there.
		addr.setOnClickListener(new SimpleRegionInputListener(activity, code, root));
	}
	
	public void show(PeopleLeaveItem item) {
		this.setTemp(item);
		MobileFloatBackVO formVO = new MobileFloatBackVO();
		formVO.setPipbh(item.getPipbh());
		formVO.setName(item.getWisfield001());
		formVO.setLocalPlace(item.getWisfield003());
		formVO.setLocalCode(item.getWisfield004());
		// A failure to fill the views is only logged, and the dialog is still shown with whatever
		// the views held before.
		try{
			resolver.setViewValue(formVO);	
		}catch(Exception e){
			Debug.e(e);
		}
		super.show();
	}
	
	@Override
	public MobileFloatBackVO getVO() throws Exception{
		MobileFloatBackVO vo = super.getVO();
		// The form has no view bound to pipbh, so it is copied from the item kept by show; without
		// this the returned VO would lack it.
		vo.setPipbh(temp.getPipbh());
		return vo;
	}

}
