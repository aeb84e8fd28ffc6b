/*
 * Chooses the remote call for a DqQueryThread paged query: getResp sends the query info as JSON to
 * querySfzCl, using the service field inherited from DqQueryThread.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.vo.dq.SfzClPeople;
import com.th.mobile.collection.server.service.core.ServiceResponse;

/**
 * 查询证件处理的线程
 */
public class SfzclThread extends DqQueryThread<SfzClPeople> {

    public SfzclThread(CutPageQueryHandler<SfzClPeople> handler, QueryInfo qi, boolean append) {
        super(handler, qi, append);
    }

    @Override
    public ServiceResponse getResp() throws Exception {
        return service.querySfzCl(qi.toJSON());
    }
}
