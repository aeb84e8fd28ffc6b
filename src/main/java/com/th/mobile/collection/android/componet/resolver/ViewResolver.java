/*
 * Contract for moving data between a value object of type T and the views of a page, for locking
 * and unlocking those views, and for looking up a mapped view or its description by id.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.view.View;

public interface ViewResolver<T> {

	public void setViewValue(Object pojo) throws Exception;

	public View getView(Integer viewId) throws Exception;

	public T extractVo() throws Exception;

	public void clear();

	public void lock();

	public void unlock();

	public void setFieldValue(T vo, View view) throws Exception;

	public void setObserver(T vo);

	public void setDefaultValue() throws Exception;
	
	public void warn(View v);

	public boolean isLocked();
	
	public ViewDesc getViewDesc(int id);
}
