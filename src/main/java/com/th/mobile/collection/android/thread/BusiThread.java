/*
 * Sends one PersistenceVO to a service method chosen by reflection and reports the result through
 * the handler. run calls invoke, which finds mName on sCls and calls it, with the item's JSON, on
 * the instance ServiceFactory gives for sCls. A successful response posts a message whose obj is
 * the same item. An unsuccessful response or any exception goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 业务请求线程
 */
public class BusiThread extends BaseThread
{
    protected Class<?> sCls;
    protected String mName;
    protected PersistenceVO item;

    public BusiThread(BaseHandler handler, PersistenceVO item, Class<?> sCls, String mName)
    {
        super(handler);
        this.sCls = sCls;
        this.mName = mName;
        this.item = item;
    }

    @Override
    public void run()
    {
        try
        {
            ServiceResponse resp = invoke();
            // A new Message keeps the default what of 0; the handler receives the item itself in
            // obj.
            Message msg = new Message();
            
            if (resp.isSuccess())
            {
                msg.obj = item;
                handler.sendMessage(msg);
            }
            else
            {
                tipException(new ServiceException(resp.getMessage()));
            }
        }
        catch (Exception e)
        {
            // Reflection failures arrive here too, for example NoSuchMethodException for an
            // unknown mName, or an InvocationTargetException wrapping an exception thrown inside
            // the service method.
            tipException(e);
        }
    }
    
    // 通过反射调用服务接口中名为mName、参数为JSONObject的方法
    protected ServiceResponse invoke() throws Exception
    {
        // getDeclaredMethod finds only a method declared directly on sCls with exactly one
        // JSONObject parameter; inherited methods are not found.
        Method method = sCls.getDeclaredMethod(mName, JSONObject.class);
        JSONObject json = item.toJSON();
        Object result = method.invoke(ServiceFactory.getService(sCls), json);
        return (ServiceResponse) result;
    }
}
