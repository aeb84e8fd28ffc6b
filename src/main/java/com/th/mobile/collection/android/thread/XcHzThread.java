/*
 * Sends the request VO as JSON together with pipBh to XcService.acceptXc. On success it posts the
 * reply content, turned into a string by StringUtil, to the handler. A failed response is wrapped
 * in a ServiceException and, like any thrown exception, handed to tipException.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

/**
 * 协查受理线程
 *
 */
public class XcHzThread extends BaseThread {
	
	private XcService service = ServiceFactory.getService(XcService.class);
	private XcRequestVO re;
	private String pipBh;
	
	public XcHzThread(BaseHandler handler, XcRequestVO re, String pipBh){
		super(handler);
		this.re = re;
		this.pipBh = pipBh;
	}

	@Override
	public void run() {
		try{
			ServiceResponse resp = service.acceptXc(this.re.toJSON(), this.pipBh);
			if(resp.isSuccess()){
				String result = StringUtil.toString(resp.getContent());
				Message msg = new Message();
				// The message's what stays at its default of 0, so the handler cannot tell this
				// reply apart by code alone.
				msg.obj = result;
				handler.sendMessage(msg);
			}else{
				this.tipException(new ServiceException(resp.getMessage()));
			}
		}catch(Exception e){
			this.tipException(e);
		}
	}
	
}
