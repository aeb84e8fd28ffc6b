/*
 * Base for the app's main-thread handlers bound to a BaseActivity. handleMessage dismisses the
 * activity's progress and, for EX messages, passes the Throwable to dealException, then rewrites
 * the message to GO_ON with a null obj. Subclass code that runs after super.handleMessage
 * therefore sees no error payload. tipException lets worker code post an exception into this flow,
 * and the default dealException turns exception types into toasts, returning to Portal on session
 * errors.
 */
package com.th.mobile.collection.android.handler;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.th.mobile.collection.android.activity.Portal;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.server.service.core.ServiceException;

import java.net.SocketTimeoutException;

/**
 * 任务组件
 *
 */
public class BaseHandler extends Handler implements HandlerCode {

	protected BaseActivity activity;
	
	public BaseHandler(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) { 
		handleMessage(msg, true);
	}
	
	/**
	 * Passing false keeps the progress dialog open for callers that start another step.
	 */
	public void handleMessage(Message msg, boolean dismiss) {
		if(dismiss) {
			activity.dismissProgress();
		}
		if(msg.what == EX){//处理异常
			Throwable e = (Throwable)msg.obj;
			dealException(e);
			// Cleared so that subclasses testing obj != null, such as BusiHandler, do not treat
			// the exception as data.
			msg.obj = null;
			msg.what = GO_ON;
		}
	}
	
	protected void dealException(Throwable e){
		Debug.e(e);
		activity.dismissProgress();
		// Connectivity is checked first, so with no network any exception shows only the
		// no-network toast.
		if (!AppUtil.isConnected(activity)) {
			activity.toast("当前无网络连接!");
		}else if ("com.th.mobile.collection.server.service.core.SessionDisconnectException".equals(
				e.getMessage())||
				"com.th.mobile.collection.server.service.core.SessionDisconnectException".equals(
				e.getClass().getName())) {
			// Session errors are matched by class name either as the message or as the class
			// itself, so a wrapped server error whose message carries the name is caught too.
			activity.toast("对不起，服务器重启，请重新登陆!");
			// Clears app state before returning to the Portal screen so the user logs in again.
			activity.getApp().removeAll();
			activity.skip(Portal.class);
		} else if ("com.th.mobile.collection.server.service.core.SessionTimeOutException".equals(
				e.getMessage())||"com.th.mobile.collection.server.service.core.SessionTimeOutException".equals(
				e.getClass().getName())) {
			activity.toast("长时间未操作，请重新登陆!");
			activity.getApp().removeAll();
			activity.skip(Portal.class);
		} else if(e instanceof SocketTimeoutException){
			activity.toast("连接超时，请稍后重试");
		} else if(e instanceof ServiceException){
			// A ServiceException with an empty message gets generic server-error text; otherwise
			// its message is shown.
			if(TextUtils.isEmpty(e.getMessage()))
				activity.toast("服务器异常，请稍后重试");
			else
				activity.toast(e.getMessage());
		}else{
			activity.toast("客户端异常");
		}
	}
	
	public BaseActivity getActivity() {
		return activity;
	}
	
	/**
	 * Handler.sendMessage queues onto this handler's looper, so a worker thread can report an
	 * exception to the UI thread this way.
	 */
	public void tipException(Throwable e) {
		Message msg = Message.obtain();
		msg.what = EX;
		msg.obj = e;
		sendMessage(msg);
	}
}
