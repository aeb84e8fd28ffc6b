/*
 * Base for panels whose layout is bound to an XcVO subtype. When a class is given, an XcResolver
 * maps the inflated view to that type, and lock, unlock and getVO go through it. The title is
 * empty, and onLoading does not set the activity title.
 */
package com.th.mobile.collection.android.content.xc;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.resolver.ViewResolver;
import com.th.mobile.collection.android.componet.resolver.XcResolver;
import com.th.mobile.collection.android.content.AbstractContent;
import com.th.mobile.collection.android.vo.xc.XcVO;

public abstract class XcContent<T extends XcVO>extends AbstractContent {

	protected ViewResolver<?> vr;

	public XcContent(BaseActivity activity, int layoutId, Class<T> c)
			throws Exception {
		super(activity, layoutId);

		// A null class leaves vr unset, and lock and unlock then do nothing.
		if (c != null) {
			vr = new XcResolver<T>(content, activity, c);
		}
	}

	@Override
	public String getTitle() {
		return "";
	}

	public void lock() {
		if (vr != null)
			vr.lock();
	}

	public void unlock() throws Exception {
		if (vr != null)
			vr.unlock();
	}
	
	public Object getVO() throws Exception {
		return vr.extractVo();
	}

	@Override
	public void onLoading() {

	}
}
