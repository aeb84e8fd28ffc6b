/*
 * Calls a TbService method chosen by name at runtime and passes the item's id. The BusiThread
 * fields sCls, mName and item are used.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.mobile.collection.server.service.TbService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.lang.reflect.Method;

public class SimpleBusiThread extends BusiThread {
    public SimpleBusiThread(BaseHandler handler, String mName, PersistenceVO item) {
        super(handler, item, TbService.class, mName);
    }

    @Override
    protected ServiceResponse invoke() throws Exception {
        // The named method must be declared on the service class with exactly one Long parameter,
        // or getDeclaredMethod throws NoSuchMethodException.
        Method m = sCls.getDeclaredMethod(mName, Long.class);
        Object obj = m.invoke(ServiceFactory.getService(sCls), item.getId());
        // The cast requires the invoked method to return a ServiceResponse, or a
        // ClassCastException is thrown.
        return (ServiceResponse) obj;
    }
}
