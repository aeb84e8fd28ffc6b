/*
 * Work hint query for type 1: the base constructor runs first, then type becomes 1, which getResp
 * passes to queryWorkHintList with the query JSON.
 */
package com.th.mobile.collection.android.thread.work;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.vo.item.PeopleSummary;

/**
 * 工作提示查询(类型1)
 * 
 */
public class WorkHint1QueryThread extends WorkHintQueryThread {

	public WorkHint1QueryThread(CutPageQueryHandler<PeopleSummary> handler, QueryInfo qi, boolean append) {
		super(handler, qi, append);
		this.type = 1;
	}

}
