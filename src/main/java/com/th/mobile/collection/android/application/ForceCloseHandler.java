/*
 * Installs a process-wide handler for uncaught exceptions that reports the crash to the server,
 * logs the user out and ends the app. The handler is a lazily made singleton; register must run
 * first, since uncaughtException uses the stored application.
 */
package com.th.mobile.collection.android.application;

import android.os.Looper;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.ExMsgUtil;
import com.th.mobile.collection.server.service.ForceCloseService;
import com.th.mobile.collection.server.service.UserNewService;

/**
 * 处理未捕获异常，将异常信息发送至服务端
 */
public class ForceCloseHandler implements Thread.UncaughtExceptionHandler {

    private ScpipApplication app;
    
    private ForceCloseHandler() {}
    
    private static ForceCloseHandler INSTANCE;
    
    public static ForceCloseHandler newInstance() {
        if(INSTANCE == null) {
            INSTANCE = new ForceCloseHandler();
        }
        return INSTANCE;
    }
    
    public void register(ScpipApplication app) {
        this.app = app;
        // Replaces the default handler for every thread that has none of its own.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    
    /**
     * Steps run in order: log, start the reporting thread, wait 1.5 seconds to give it time, then
     * exit the app, kill the process and finally call System.exit with status 10.
     */
    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        Debug.log("处理未捕获异常，" + ex.getMessage(), 6);
        Debug.e(ex);
        handleException(ex);
        try {
            // 预留时间供处理
            Thread.sleep(1500);
        } catch (InterruptedException e) {}
        app.exit();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
    
    private void handleException(final Throwable ex) {
        // The current activity is read on the crashing thread, before the reporter starts.
        final BaseActivity currActivity = (BaseActivity)app.currActivity();
        new Thread("HandleException") {
            
            @Override
            public void run() {
                // prepare gives this background thread a message queue, which Android toasts and
                // handlers need; loop then blocks, keeping the thread running until the process is
                // killed.
                Looper.prepare();
                // 将异常发送给服务端
                ForceCloseService fService = ServiceFactory.getService(ForceCloseService.class);
                String imei = DeviceParameters.instance(currActivity).getImei();
                fService.saveForceCloseMessage(imei, Config.getApkVer(), ExMsgUtil.getExMsg(ex));
                // 注销当前用户
                UserNewService service = ServiceFactory.getService(UserNewService.class);
                service.logout();
                currActivity.toast("程序终止，已将异常信息发送至服务端");
                Looper.loop();
            }
        }.start();
    }

}
