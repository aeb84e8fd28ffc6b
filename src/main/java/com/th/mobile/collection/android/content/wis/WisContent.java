/*
 * Base for a panel that switches between a list of records and an entry form. Clicking a list item
 * clears the form, fills it with that item through the view resolver vr, shows the form and passes
 * the position to the tool bar. Subclasses must set vr, since the form methods call it without a
 * null check, and usually desc and adapter. A ViewFlipperManager pages through the form, and
 * extraLock is a hook run after the form is shown or unlocked.
 */
package com.th.mobile.collection.android.content.wis;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.ToolBar;
import com.th.mobile.collection.android.componet.ViewFlipperManager;
import com.th.mobile.collection.android.componet.resolver.ViewResolver;
import com.th.mobile.collection.android.content.AbstractContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.wis.People;

public abstract class WisContent<T> extends AbstractContent implements
		OnItemClickListener {

	/**
	 * Static, so one People value is shared by every instance and subclass.
	 */
	public static People p;
	protected boolean editable = true;

	protected String desc;
	protected SpecificAdapter<?> adapter;
	protected ViewResolver<T> vr;
	protected ViewFlipperManager vfm;
	protected ToolBar tool;

	protected View enterView;
	protected ListView enterList;

	public WisContent(BaseActivity activity) {
		super(activity, R.layout.layout_con_wis);

		// The tool bar exists only for a WisDetail activity and stays null otherwise.
		if (activity instanceof WisDetail)
			tool = new ToolBar((WisDetail) activity);

		enterView = content.findViewById(R.id.enter_view);
		enterList = (ListView) content.findViewById(R.id.enter_list);
		enterList.setOnItemClickListener(this);

		vfm = new ViewFlipperManager(activity, enterView, true);
	}

	@Override
	public String getTitle() {
		return desc;
	}

	public void showEnterView(Object o) throws Exception {
		// The form and the list are toggled together, so only one of them is visible at a time.
		enterView.setVisibility(View.VISIBLE);
		enterList.setVisibility(View.GONE);

		Debug.log(o);
		// A null item leaves the form as it is, for example empty after clear.
		if (o != null)
			vr.setViewValue(o);
		extraLock();
	}

	public boolean enterViewIsShowing() {
		return enterView.getVisibility() == View.VISIBLE;
	}

	public void showList() throws Exception {
		enterView.setVisibility(View.GONE);
		enterList.setVisibility(View.VISIBLE);
	}

	public void showFirstPage() {
		if (vfm != null)
			vfm.toFirst();
	}

	public void showLastPage() {
		if (vfm != null)
			vfm.toLast();
	}

	public void clear() {
		vr.clear();
	}

	public T getWis() throws Exception {
		return vr.extractVo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item comes from the list's own adapter at the clicked position, not from the adapter
		// field.
		Object o = parent.getAdapter().getItem(position);
		try {
			// The form is cleared first, so it starts empty before the clicked item's values are
			// set.
			clear();
			showEnterView(o);
			tool.onEnterShowing();
			// The tool bar records which list row is being shown in the form.
			tool.setIndex(position);
			tool.setFlag(false);
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void updateListView(SpecificAdapter<?> adapter) {
		// Only the list's adapter is replaced; the adapter field returned by getAdapter is left
		// unchanged.
		enterList.setAdapter(adapter);
	}

	public SpecificAdapter<?> getAdapter() {
		return adapter;
	}

	public String getDesc() {
		return desc;
	}

	public void lock() {
		vr.lock();
	}

	public void unlock() throws Exception {
		editable = false;
		vr.unlock();
		extraLock();
	}

	protected void extraLock() {
	}

	public void binding(T previewVo) {
		vr.setObserver(previewVo);
	}

	public ToolBar getToobar() {
		return tool;
	}

	/**
	 * Same test as enterViewIsShowing.
	 */
	public boolean isEnterViewShowing() {
		return enterView.getVisibility() == View.VISIBLE;
	}

	public boolean isListViewShowing() {
		return enterList.getVisibility() == View.VISIBLE;
	}
}
