/*
 * Sends an hkxz change for the given id and bh to the data-quality service. The handler gets
 * UPDATE_SUCCESS on success. A rejected response, with its message wrapped in a ServiceException,
 * or a thrown exception goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.server.service.DataQualityService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class UpdateHkxxThread extends BaseThread {

    private DataQualityService service = ServiceFactory.getService(DataQualityService.class);

    private Long id;
    private String bh;
    private String hkxz;

    public UpdateHkxxThread(BaseHandler handler, Long id, String bh, String hkxz) {
        super(handler);
        this.id = id;
        this.bh = bh;
        this.hkxz = hkxz;
    }

    @Override
    public void run() {
        try {
            ServiceResponse resp = service.updateHkxzByBh(id, bh, hkxz);
            if (resp.isSuccess()) {
                handler.sendEmptyMessage(UPDATE_SUCCESS);
            } else {
                // No message is sent to the handler in this case, so the handler hears only
                // through tipException.
                tipException(new ServiceException(resp.getMessage()));
            }
        } catch (Exception e) {
            tipException(e);
        }
    }
}
