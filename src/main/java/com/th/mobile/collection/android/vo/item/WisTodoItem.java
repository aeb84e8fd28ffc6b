/*
 * A to-do entry with a title and two counts. The counts are held as Strings, so comparing or
 * adding them needs parsing first.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 待办项，数量以文本显示
 */
public class WisTodoItem extends VO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = 6205781395024418867L;

	/** 标题 */
	private String title;
	/** 总数 */
	private String total;
	/** 已办数 */
	private String done;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * Nothing here ties done to total, so done may exceed total or be non-numeric text.
	 */
	public String getDone() {
		return done;
	}

	public void setDone(String done) {
		this.done = done;
	}
}
