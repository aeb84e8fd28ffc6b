/*
 * A single object serves both as a TextWatcher for text fields and as a selection listener for
 * spinners. Each callback that marks a finished change calls update(), which pushes the view's
 * current state into the WisVO through the resolver. Nothing is buffered: each keystroke or
 * selection writes the field at once.
 */
package com.th.mobile.collection.android.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.componet.resolver.ViewResolver;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.wis.WisVO;

/**
 * Writes each edit of a view (text change or spinner selection) into the bound WisVO through its
 * resolver.
 */
public class WisListener<V extends View> implements TextWatcher, AdapterView.OnItemSelectedListener {

	private V view;
	private WisVO wis;
	/**
	 * Stored raw so that one field can hold a resolver for any WisVO subtype. Type agreement with
	 * wis is ensured only by the generic constructor.
	 */
	@SuppressWarnings("rawtypes")
	private ViewResolver resolver;

	/**
	 * W ties wis and resolver to the same VO type at the call site, which is what makes the
	 * unchecked call in update() line up.
	 */
	public <W extends WisVO> WisListener(V view, W wis, ViewResolver<W> resolver) {
		this.view = view;
		this.wis = wis;
		this.resolver = resolver;
	}

	@SuppressWarnings("unchecked")
	private void update() {
		// Any exception from the resolver is logged by Debug.e and swallowed. A bad value
		// therefore leaves the VO field unchanged instead of ending the input callback.
		try {
			resolver.setFieldValue(wis, view);
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		update();
	}

	/**
	 * Only afterTextChanged writes, once the Editable holds the new text; the before and during
	 * callbacks do nothing.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		update();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
