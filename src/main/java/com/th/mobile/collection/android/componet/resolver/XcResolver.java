/*
 * Resolver for XcVO subtypes. It uses BaseResolver unchanged, leaves setObserver empty, and
 * declares Exception on its constructor.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.xc.XcVO;

public class XcResolver<T extends XcVO> extends BaseResolver<T> {

	public XcResolver(View main, BaseActivity context, Class<T> cls)
			throws Exception {
		super(main, context, cls);
	}

	@Override
	public void setObserver(T xc) {
	}
}
