/*
 * Fetches one XcRequestVO by the item's id through XcService and rebuilds it from the JSON reply.
 * It copies the item's get and remain times onto its XcQk part, caches it under
 * CacheKey.XCREQUESTVO and posts it to the handler as QUERY_XC_DETAIL. A failed response or any
 * exception goes to tipException instead, so the handler gets no message in those cases.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.item.AssistItem;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;
import com.th.mobile.collection.server.service.XcService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * 协查详细信息查询
 *
 */
public class XcDetailQueryThread extends BaseThread {
	
	private XcService service = ServiceFactory.getService(XcService.class);
	private AssistItem item;
	
	public XcDetailQueryThread(BaseHandler handler, AssistItem item){
		super(handler);
		this.item = item;
	}

	@Override
	public void run() {
		try{
			ServiceResponse resp = service.queryXcInfoById(item.getId());
			if(resp.isSuccess()){
			    Object result = resp.getContent();
			    
			    JSONObject json = new JSONObject(StringUtil.toString(result));
				XcRequestVO xc = new XcRequestVO();
				
				// The object returned by fromJSON is the one kept, so the fresh instance only
				// serves as the parser.
				xc = (XcRequestVO) xc.fromJSON(json);
				// Both times come from the list item, not the server reply, and overwrite what the
				// reply held; a null XcQk throws here and lands in the catch below.
				xc.getXcQk().setSdsj(this.item.getGettime());
				xc.getXcQk().setFkZhsj(this.item.getRemaintime());
				
				// The cache is written before the message is sent, so the saved copy already
				// exists when the handler receives the record.
				new VoCache<>().saveCache(CacheKey.XCREQUESTVO, xc);
				
				Message msg = new Message();
				msg.what = QUERY_XC_DETAIL;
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
