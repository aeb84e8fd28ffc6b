/*
 * Base adapter over a list supplied by the caller. Count and items come straight from data, with
 * the position used as the id. Each mutator changes the list and then calls notifyDataSetChanged
 * so the view redraws.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.BaseAdapter;

import com.th.mobile.collection.android.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，直接持有调用者传入的数据列表
 */
public abstract class SpecificAdapter<T> extends BaseAdapter {

	protected BaseActivity activity;
	protected int layoutId;
	protected List<T> data;

	public SpecificAdapter(BaseActivity activity, List<T> data, int layoutId) {
		this.activity = activity;
		this.data = data;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<T> getDataSource() {
		return data;
	}

	public void addItems(List<T> items) {
		// Appends to the caller's own list, so the owner of that list sees the new items too.
		data.addAll(items);
		notifyDataSetChanged();
	}

	public void reload(List<T> items) {
		// Swaps in the given list instead of copying into it; null becomes an empty list, so
		// getCount returns 0.
		data = items == null ? new ArrayList<T>() : items;
		notifyDataSetChanged();
	}

	public void remove(T item) {
		// Removes the first element equal to item; an item that is absent leaves the list
		// unchanged.
		data.remove(item);
		notifyDataSetChanged();
	}

	/**
	 * Used after changes made directly to the shared list, such as through getDataSource.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}
}
