/*
 * Fills the visit-record layout from an XcQkVO, then overwrites the item-title field and the three
 * time fields. Anything thrown after the super call is only logged, and the rest of the steps are
 * skipped.
 */
package com.th.mobile.collection.android.activity.xc;

import android.widget.EditText;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.xc.XcQkVO;

public class XcqkContent extends XcContent<XcQkVO>{
	public XcqkContent(BaseActivity activity, XcQkVO vo) throws Exception {
		
		super(activity, R.layout.layout_xc_xcqk, XcQkVO.class);
			
		try{
			vr.setViewValue(vo);
			
			TextView tv = (TextView)content.findViewById(R.id.xcx);
			// Set after setViewValue, so this joined title string is what remains in the view.
			tv.setText(XcMapping.toXcxString(vo));
			
			EditText sdsj = (EditText)content.findViewById(R.id.sdsj);
			// A value shorter than 19 characters is not written here. A 23-character value keeps
			// its first 19.
			if(vo.getSdsj()!=null&&vo.getSdsj().length()>=19)
			sdsj.setText(vo.getSdsj().substring(0, 19));
			
			EditText jssj = (EditText)content.findViewById(R.id.jssj);
			if(vo.getJssj()!=null&&vo.getJssj().length()>=19)
			jssj.setText(vo.getJssj().substring(0, 19));
			
			EditText fksj = (EditText)content.findViewById(R.id.fksj);
			if(vo.getFksj()!=null&&vo.getFksj().length()>=19)
			fksj.setText(vo.getFksj().substring(0, 19));
			
			// Called only after every text above is set. An exception earlier in the block skips
			// it.
			vr.lock();
			
		}catch(Exception e){
			Debug.e(e);
		}
	}
}
