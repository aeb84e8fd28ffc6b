/*
 * Runs in the background to poll the server on a timer for notifications newer than the local
 * ones, store them, and raise a system notification that opens NotifyCheck. onCreate builds the
 * DAO and the remote NotifyService proxy and reads the user number once. Each onStart replaces any
 * running Timer with one that fires at once and then every SysConst.PERIOD milliseconds. A tick
 * sends the largest stored server id with the user number, parses the reply content as a JSON
 * array of NotifyItem, and batch-saves it. Any failure in a tick is logged, and the next tick
 * tries again.
 */
package com.th.mobile.collection.android.activity.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.NotificationUtil;
import com.th.mobile.collection.android.vo.sys.NotifyItem;
import com.th.mobile.collection.server.service.NotifyService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * 定时拉去通知数据
 */
public class PullNotifyService extends Service {
    private NotifyDao dao;
    private String userBh;
    /**
     * Remote proxy from ServiceFactory; it makes the queryNotify call on every tick.
     */
    private NotifyService service;
    /**
     * Only one timer at a time; onStart cancels the old one before making a new one.
     */
    private Timer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        this.dao = new NotifyDaoImpl();
        service = ServiceFactory.getService(NotifyService.class);
        userBh = new UserManager().getUserBh();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        //执行循环，每隔5分钟拉取一次
        if (timer != null) {
            // Without this cancel, each repeated start would add another polling timer.
            timer.cancel();
        }

        timer = new Timer();

        // TimerTask runs on the Timer's own background thread, so the network call and the
        // database write stay off the main thread.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {

                Debug.log("pull--->" + DateUtil.toString(new Date()));

                try {
                    long id = PullNotifyService.this.dao.getMaxServerId();
                    ServiceResponse resp = service
                            .queryNotify(id, userBh);
                    // A failed response becomes an exception, so it goes to the same catch and log
                    // path and nothing is saved.
                    if (!resp.isSuccess()) {
                        throw new ServiceException(resp.getMessage());
                    }

                    // The content is turned into a string before it is parsed as a JSON array.
                    JSONArray array = new JSONArray(resp.getContent().toString());

                    List<NotifyItem> noties = new ArrayList<NotifyItem>();

                    int length = array.length();
                    // An empty array saves nothing and raises no notification.
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            NotifyItem noti = new NotifyItem();
                            NotifyItem item = (NotifyItem) noti.fromJSON(array
                                    .getJSONObject(i));
                            noties.add(item);
                        }
                        // Saving comes before the notification, so NotifyCheck opened from it
                        // finds the new rows already stored.
                        PullNotifyService.this.dao.batchSave(noties);
                        //如果保存数据,则弹出通知栏
                        NotificationUtil.sendNotify(PullNotifyService.this, NotifyCheck.class);
                    }
                } catch (Exception e) {
                    Debug.e(e);
                }
            }

        }, 0L, SysConst.PERIOD);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops all later ticks.
        this.timer.cancel();
    }
}
