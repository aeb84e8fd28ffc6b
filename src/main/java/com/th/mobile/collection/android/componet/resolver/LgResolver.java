/*
 * Resolver for LgVO subtypes. It uses BaseResolver unchanged and leaves setObserver empty, so no
 * change listeners are attached.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.lg.LgVO;

public class LgResolver<T extends LgVO> extends BaseResolver<T> {

	public LgResolver(View main, BaseActivity context, Class<T> cls) {
		super(main, context, cls);
	}

	@Override
	public void setObserver(T vo) {
	}
}
