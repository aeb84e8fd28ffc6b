/*
 * Runs one report query and turns each row of the JSON array result into an instance of the VO
 * class it was given. The handler gets message 0 with the list of rows, or message 1 when the
 * result is empty. A failed response or any parse or reflection error goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.query.ReportInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.server.service.ReportService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ReportQuerytThread extends BaseThread {

    private ReportService service = ServiceFactory.getService(ReportService.class);

    private Cache<ReportInfo> cache = new VoCache<ReportInfo>();

    private ReportInfo qi;

    /**
     * The class must have a no-argument constructor that newInstance can call, or each row fails
     * with an exception.
     */
    private Class<? extends VO> cls;

    public ReportQuerytThread(BaseHandler handler, ReportInfo qi, Class<? extends VO> cls) {
        super(handler);
        this.qi = qi;
        this.cls = cls;
    }

    @Override
    public void run() {
        try {
            ServiceResponse resp = service.query(qi.toJSON());
            if (resp.isSuccess() == false) {
                throw new ServiceException(resp.getMessage());
            }
            // The query info is cached only after a successful response but before parsing, so it
            // is still saved if parsing then fails. The key is the report type as a string, for
            // example type 5 gives "5".
            cache.saveCache(qi.getReportType() + "", qi);
            JSONArray array = new JSONArray(resp.getContent().toString());
            int length = array.length();
            if (length != 0) {
                List<VO> data = new ArrayList<VO>(length);
                for (int i = 0; i < length; i++) {
                    VO vo = cls.newInstance();
                    vo = (VO) vo.fromJSON(array.getJSONObject(i));
                    data.add(vo);
                }
                Message msg = new Message();
                // The message is built by hand. Message 0 carries the rows in obj, while message 1
                // carries no data.
                msg.what = 0;
                msg.obj = data;
                handler.sendMessage(msg);
            } else {
                handler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            tipException(e);
        }
    }
}
