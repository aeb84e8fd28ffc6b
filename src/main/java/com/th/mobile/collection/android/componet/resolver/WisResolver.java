/*
 * Resolver for WisVO subtypes that adds, on top of BaseResolver, change listeners that tie each
 * mapped view to a given value object.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.listener.WisListener;
import com.th.mobile.collection.android.vo.wis.WisVO;

public class WisResolver<T extends WisVO> extends BaseResolver<T> {

	public WisResolver(View main, BaseActivity context, Class<T> cls) {
		super(main, context, cls);
	}

	@Override
	public void setObserver(T wis) {
		ViewDesc desc;
		View v;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			v = desc.getV();
			if (v instanceof TextView) {
				TextView et = (TextView) v;
				et.addTextChangedListener(new WisListener<TextView>(et, wis,
						this));
			} else if (v instanceof Spinner) {
				Spinner sp = (Spinner) v;
				sp.setOnItemSelectedListener(new WisListener<Spinner>(sp, wis,
						this));
			}
		}
	}

}
