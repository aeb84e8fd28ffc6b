/*
 * Submits the person held in WisContent.p to the server. WisUtil.getSubmitPeople decides what to
 * submit, and a null result means there is no change, which sends SUBMIT_NO_CHANGE. Otherwise
 * defaults are filled in and the person is saved remotely. On success the local record is marked
 * COMMITTED by uuid, the status that QueryPersonThread and SyncLocalDataThread later check.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.util.WisUtil;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.server.service.MobileService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class SavePeopleThread extends BaseThread {

    private MobileService service = ServiceFactory.getService(MobileService.class);

    private LocaldataDao ldDao = new LocaldataDaoImpl();

    public SavePeopleThread(BaseHandler handler) {
        super(handler);
    }

    @Override
    public void run() {
        try {
            People people = WisUtil.getSubmitPeople(WisContent.p);
            if (Util.isNull(people)) {
                handler.sendEmptyMessage(SUBMIT_NO_CHANGE);
            } else {
                people.setSubmitDefalutValue();
                ServiceResponse resp = service.savePeople(people.toJSON());
                if (resp.isSuccess()) {
                    // The uuid is read from WisContent.p, not from the copy that was submitted.
                    String uuid = WisContent.p.getInfo().getUuid();
                    ldDao.updateStatusUuid(uuid, "COMMITTED");
                    handler.sendEmptyMessage(SUBMIT_SUCCESS);
                } else {
                    // When the server rejects the save, the local status is left as it was.
                    tipException(new ServiceException(resp.getMessage()));
                }
            }
        } catch (Exception e) {
            // Any exception is wrapped in a ServiceException that carries a fixed message and the
            // original cause.
            tipException(new ServiceException("上传人员信息异常", e));
        }
    }
}
