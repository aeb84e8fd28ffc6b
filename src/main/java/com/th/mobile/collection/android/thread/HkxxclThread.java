/*
 * Data quality query for HkxxClPeople records: getResp sends qi as JSON to the service's
 * queryHkxzCl. DqQueryThread then does the parsing, the paging state and the delivery to the
 * handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.vo.dq.HkxxClPeople;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class HkxxclThread extends DqQueryThread<HkxxClPeople> {

	public HkxxclThread(CutPageQueryHandler<HkxxClPeople> handler,
			QueryInfo qi, boolean append) {
		super(handler, qi, append);
	}

	@Override
	public ServiceResponse getResp() throws Exception {
		return service.queryHkxzCl(qi.toJSON());
	}
}
