/*
 * Base for worker jobs that report back through a BaseHandler. Subclasses supply run(). start()
 * runs this object on a new Thread named after the concrete subclass, and tipException forwards
 * errors to the handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.HandlerCode;

/**
 * 线程抽象类
 * 
 */
public abstract class BaseThread implements Runnable, HandlerCode
{
    protected BaseHandler handler;
    
    protected String threadName;
    
    /**
     * 
     * @param handler
     */
    public BaseThread(BaseHandler handler)
    {
        this.handler = handler;
        // getClass() gives the runtime subclass, so a BusiThread instance gets the thread name
        // BusiThread.
        threadName = getClass().getSimpleName();
    }
    
    /**
     * 线程启动
     */
    public void start()
    {
        // Each call creates and starts another Thread, so calling start twice runs this object's
        // run() on two threads.
        new Thread(this, threadName).start();
    }
    
    /**
     * 提示异常
     * 
     * @param e 异常
     */
    public void tipException(Throwable e)
    {
        handler.tipException(e);
    }
}
