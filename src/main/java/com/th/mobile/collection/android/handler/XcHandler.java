/*
 * Handles the reply to tapping an entry in the assistance list. msg.obj is a map holding the
 * tapped element under item and the server reply under result. For code 1 the reply is parsed as
 * JSON into an XcRequestVO, and AssistDetail is opened with it and the element. Parse errors are
 * reported through tipException.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.xc.AssistDetail;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

import java.util.Map;

import org.json.JSONObject;

/**
 * 点击协查列表 查询返回处理类
 */
public class XcHandler<E extends PersistenceVO> extends BaseHandler {

	private SpecificAdapter<E> adapter;
	private int queryType;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 * @param adapter
	 * @param queryType
	 */
	public XcHandler(BaseActivity activity, SpecificAdapter<E> adapter,
			int queryType) {
		super(activity);
		this.adapter = adapter;
		this.queryType = queryType;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.obj != null) {
			Map<String, Object> valueMap = (Map<String, Object>) msg.obj;
			E item = (E) valueMap.get("item");
			Object result = valueMap.get("result");
			switch (msg.what) {
			case 1:
				try {
					// A null result throws here and lands in the catch like a parse error.
					JSONObject json = new JSONObject(result.toString());
					XcRequestVO vo = new XcRequestVO();
					// fromJSON is called on an empty instance, and its return value, not vo, is
					// what gets passed on.
					XcRequestVO vo1 = (XcRequestVO) vo.fromJSON(json);
					activity.skip(AssistDetail.class, vo1, item);
				} catch (Exception e) {
					tipException(e);
				}
				break;
			}
		}
	}
}
