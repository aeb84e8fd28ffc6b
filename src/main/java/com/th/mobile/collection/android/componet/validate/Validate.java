/*
 * Validator contract: validate records tips, getDetail returns them, and orgTips joins them into
 * text.
 */
package com.th.mobile.collection.android.componet.validate;

import java.util.List;

/**
 * 
 * @ClassName Validate
 * @Description 验证interface
 * 
 */
public interface Validate<T> {

	public boolean validate(T obj);

	public List<TipInfo> getDetail();

	public String orgTips();
}
