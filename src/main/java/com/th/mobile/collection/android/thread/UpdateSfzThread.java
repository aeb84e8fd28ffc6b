/*
 * Sends an sfz update, with the parameter object serialized to JSON, to the data-quality service.
 * The handler gets UPDATE_SUCCESS on success. A rejected response, with its message wrapped in a
 * ServiceException, or any exception, including one from toJSON, goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.param.SfzclParam;
import com.th.mobile.collection.server.service.DataQualityService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class UpdateSfzThread extends BaseThread {

    private DataQualityService service = ServiceFactory.getService(DataQualityService.class);

    private SfzclParam param;

    public UpdateSfzThread(BaseHandler handler, SfzclParam param) {
        super(handler);
        this.param = param;
    }

    @Override
    public void run() {
        try {
            ServiceResponse resp = service.updateSfzByBh(param.toJSON());
            if (resp.isSuccess()) {
                handler.sendEmptyMessage(UPDATE_SUCCESS);
            } else {
                // A rejected update sends nothing to the handler. The server message reaches the
                // user only through tipException.
                tipException(new ServiceException(resp.getMessage()));
            }
        } catch (Exception e) {
            tipException(e);
        }
    }
}
