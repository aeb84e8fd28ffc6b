/*
 * Chooses the remote call for a DqQueryThread paged query: getResp sends the query info as JSON to
 * querySfzCf, using the service field inherited from DqQueryThread.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.vo.dq.RepeatPeople;
import com.th.mobile.collection.server.service.core.ServiceResponse;

/**
 * 查询相同证件号重复人员的线程
 */
public class RepeatBxtThread extends DqQueryThread<RepeatPeople> {

    public RepeatBxtThread(CutPageQueryHandler<RepeatPeople> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public ServiceResponse getResp() throws Exception {
        return service.querySfzCf(qi.toJSON());
    }
}
