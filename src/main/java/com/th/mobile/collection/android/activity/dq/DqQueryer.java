/*
 * Base for the query helpers that QualityQueryList picks by type. Each subclass sets key, adapter,
 * handler and dialog in its own constructor, runs its own thread in start, and handles row taps
 * and the submit button. The activity reads the dialog and adapter right after construction, so a
 * subclass must set both by then.
 */
package com.th.mobile.collection.android.activity.dq;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;

public abstract class DqQueryer<T> implements AdapterView.OnItemClickListener,  View.OnClickListener{
	protected QualityQueryList activity;
	protected CutPageListView cplv;
	protected String key;
	protected QueryDialog<T> dialog;
	protected CutPageQueryHandler<T> handler;
	protected SpecificAdapter<T> adapter;

	/**
	 * Registers this object as the list's row-click listener and as the submit button's click
	 * listener before the subclass constructor body runs. The button is therefore looked up in the
	 * activity's current content, before any layout a subclass adds later with loadView.
	 */
	public DqQueryer(QualityQueryList activity, CutPageListView cplv) {
		this.activity = activity;
		this.cplv = cplv;
		this.cplv.setOnItemClickListener(this);
		activity.findViewById(R.id.dq_submit).setOnClickListener(this);
	}

	public QueryDialog<T> getDialog() {
		return dialog;
	}
	
	public String getKey() {
		return key;
	}

	public SpecificAdapter<T> getAdapter() {
		return adapter;
	}

	public abstract void start(QueryInfo qi, boolean append);
	@Override
	public void onClick(View v) {
		submit();
	}
	
	public abstract void submit();

}
