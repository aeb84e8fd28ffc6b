/*
 * When the view gains focus its background returns to the platform edit-text drawable; losing
 * focus changes nothing.
 */
package com.th.mobile.collection.android.listener;

import android.view.View;

public class DismissListener implements View.OnFocusChangeListener {

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			v.setBackgroundResource(android.R.drawable.edit_text);
		}
	}

}
