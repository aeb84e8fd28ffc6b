/*
 * Abstract base for the WIS entry records, declaring the id, operation type, record id and uuid
 * accessors that subclasses such as WisTable4 implement.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.vo.PersistenceVO;

public abstract class WisVO extends PersistenceVO implements InputType,
		ItemLovid, OperateCode {

	private static final long serialVersionUID = -5210924050366408326L;

	/**
	 * Defaults to false, so a subclass without its own check is never treated as blank.
	 */
	public boolean isEmpty() {
		return false;
	}
	public abstract Integer getOpType();

	public abstract void setId(Long id);

	public abstract Long getPipRecordId();

	public abstract void setOpType(Integer opType);

	public abstract String getUuid();

	public abstract void setUuid(String uuid);
}
