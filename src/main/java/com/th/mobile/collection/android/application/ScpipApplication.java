/*
 * Keeps an app-wide stack of live activities, installs the crash handler at startup, and offers
 * exit, which logs the user out in the background, finishes every stacked activity and shows the
 * home screen. register and remove are the only ways entries enter or leave the stack, and
 * currActivity reads the most recently added one. Two nested helpers hold a process-wide object
 * cache and a network check.
 */
package com.th.mobile.collection.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.server.service.UserNewService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * 全局Application
 */
public class ScpipApplication extends Application {
    
    /**
     * Set only through set; NetworkCheck's static block reads it, so set must have run before
     * NetworkCheck is first touched.
     */
    private static ScpipApplication APP;
    
    public Stack<Activity> stack;
    
    @Override
    public void onCreate(){
        super.onCreate();
        // The stack is created before the crash handler is registered, so a crash report can
        // already ask for the current activity.
        stack = new Stack<Activity>();
        // 监控应用，进出应用，觉察应用被强制关闭，将异常信息发送至服务端
        ForceCloseHandler handler = ForceCloseHandler.newInstance();
        handler.register(this);
    }
    
    public Activity currActivity() {
        Activity activity = null;
        if(!Util.isEmpty(stack)) {
            // Returns the last activity added, or null when the stack is empty.
            activity = stack.get(stack.size()-1);
            Debug.log("当前Activity：" + activity.getClass().getSimpleName());
        }
        return activity;
    }
    
    public void register(Activity activity) {
        stack.add(activity);
    }
    
    public void remove(Activity activity) {
        stack.remove(activity);
    }
    
    public void removeAll() {
        // Finishes each activity but leaves the stack itself untouched; entries leave only through
        // remove.
        for(Activity activity : stack) {
            activity.finish();
        }
    }
    
    /**
     * 退出登录后，注销当前用户，并且退回主界面
     */
    public void exit() {
        // 淘汰当前用户
        new Thread() {
            @Override
            public void run() {
                // Logout and clearing the GeographicDesc cache run off the main thread alongside
                // the steps below, so the home screen may appear before they finish; any exception
                // is handed to Debug.e.
                UserNewService service = ServiceFactory.getService(UserNewService.class);
                try {
                    service.logout();
                    new VoCache<>().clear("GeographicDesc");
                } catch (Exception e) {
                    Debug.e(e);
                }
            };
        }.start();
        
        removeAll();
        System.gc();
        // 回主界面
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // The application context is not an activity, so starting an activity from it needs
        // NEW_TASK.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    public static void set(ScpipApplication app) {
        APP = app;
    }
    
    public static class MemoryCache {
        
        /**
         * One static map for the whole process, with no locking and no eviction; entries stay
         * until the process ends.
         */
        private static final Map<Object, Object> CACHE = new HashMap<Object, Object>();
        
        public static void putCache(Object key, Object obj) {
            CACHE.put(key, obj);
        }
        
        public static Object getCache(Object key) {
            return CACHE.get(key);
        }
        
        /**
         * Logs every key and value; nothing is returned.
         */
        public static void getAllCache() {
            Iterator<?> itera = CACHE.entrySet().iterator();
            while(itera.hasNext()){
                java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) itera.next();
                Object key = entry.getKey();
                Debug.log("缓存键：" + key);
                Object value = entry.getValue();
                Debug.log("缓存值：" + value);
            }
        }
    }
    
    @Deprecated
    public static class NetworkCheck {
        
        private static ConnectivityManager connectivity; static {
            connectivity = (ConnectivityManager)APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        
        /**
         * True only when a manager was obtained and there is an active network that reports itself
         * available.
         */
        public static boolean check(){  
            boolean connected = false;
            if (connectivity != null) {  
                NetworkInfo info = connectivity.getActiveNetworkInfo();  
                if(info != null && info.isAvailable()) {  
                    connected = true;
                }  
            }
            return connected;
        } 
        
    }
}
