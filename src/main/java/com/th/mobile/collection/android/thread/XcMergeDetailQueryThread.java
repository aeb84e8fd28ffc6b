/*
 * Asks XcService.mergeXc for the merged record identified by cid and pipBh, parses the string form
 * of the reply into an XcRequestVO and posts it as QUERY_XC_MERGE. Unlike the detail query, it
 * neither stamps times onto the record nor caches it. Failures and exceptions go to tipException.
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

import org.json.JSONObject;

/**
 * 协查合并详细信息查询
 *
 */
public class XcMergeDetailQueryThread extends BaseThread {
	
	private XcService service = ServiceFactory.getService(XcService.class);
	private Long cid;
	private String pipBh;
	
	public XcMergeDetailQueryThread(BaseHandler handler, Long cid, String pipBh){
		super(handler);
		this.cid = cid;
		this.pipBh = pipBh;
	}

	@Override
	public void run() {
		try{
			ServiceResponse resp = service.mergeXc(this.cid, this.pipBh);
			if(resp.isSuccess()){
				Object result = resp.getContent();
				
				// The content is turned into text first; if that text is not a JSON object, the
				// JSONException lands in the catch below.
				JSONObject json = new JSONObject(StringUtil.toString(result));
				XcRequestVO xc = new XcRequestVO();
				
				xc = (XcRequestVO) xc.fromJSON(json);
				Message msg = new Message();
				msg.what = QUERY_XC_MERGE;
				msg.obj = xc;
				handler.sendMessage(msg);
			}else{
				this.tipException(new ServiceException(resp.getMessage()));
			}
		}catch(Exception e){
			this.tipException(e);
		}
	}
	
}
