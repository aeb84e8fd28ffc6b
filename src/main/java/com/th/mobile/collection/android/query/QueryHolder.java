/*
 * Implemented by the screen hosting a QueryDialog; the dialog takes its activity from here and
 * registers itself through setDialog.
 */
package com.th.mobile.collection.android.query;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;

public interface QueryHolder {

	void select(View v);

	void setDialog(QueryDialog<?> dialog);

	BaseActivity getActivity();

}
