/*
 * Talks to the CSP service to activate and approve the phone: each call stamps a request type on
 * the ApproveVo, posts it as JSON and reads back a code. A null from activate or "0" from approve
 * means success, and any other string is an error message; approve falls back to reActivate, which
 * activates again and retries approve.
 */
package com.th.mobile.collection.android.api;

import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.HttpUtil;
import com.th.mobile.collection.android.vo.sys.ApproveVo;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求CSP
 */
public class CspVerify {
	
	/**
	 * 手机号临时认证
	 * @param vo
	 * @throws Exception
	 */
	public String activate(ApproveVo vo) throws Exception {
		// 2001 marks an activation request; the type is written into the caller's vo.
		vo.setType(2001);
        JSONObject json = parseResult(vo);
        String result = null;
        int code = json.getInt("code");
        // Codes 0 and 9999 both store the returned linkid and leave result null, which reActivate
        // reads as success.
        if(code == 0) {
        	String linkid = json.getString("linkid");
        	// 分配了新的linkid则进行保存
    		Config.saveLinkId(linkid);
        } else if(code == 9999) {
        	String linkid = json.getString("linkid");
        	// 分配了新的linkid则进行保存
    		Config.saveLinkId(linkid);
        } else {
        	// If the reply has no msg, the message ends with the code and a space.
        	String msg = "";
        	try {
    			msg = json.getString("msg");
        	} catch (JSONException e) {}
        	return "手机号激活失败，错误代码：" + code + " " + msg;
        }
		return result;
	}
	
	/**
	 * 与服务端通讯，检测手机是否合法
	 * @param vo
	 * @throws Exception
	 */
	public String approve(ApproveVo vo) throws Exception {
		vo.setType(2002);
        JSONObject json = parseResult(vo);
        int code = json.getInt("code");
        // 1002, 1003, 2005 and 2006 start reactivation with the linkid cleared.
        switch(code) {
        case 1002:
        	return reActivate(vo);
        case 1003:
			return reActivate(vo);
        case 2005:
			return reActivate(vo);
        case 2006:
			return reActivate(vo);
		case 0:
			return "0";
		case 9999:
			return "0";
        default: 
        	String msg = "";
        	try {
    			msg = json.getString("msg");
        	} catch (JSONException e) {}
        	return "手机号激活失败，错误代码：" + code + " " + msg;
        } 
	}
	
    /**
     * 连接错误，linkid过期
     * @param vo
     * @return
     * @throws Exception 
     */
    public String reActivate(ApproveVo vo) throws Exception {
    	// 清除linkid
    	vo.setLinkid(null);
    	// 重新激活手机
		String result = activate(vo);
		if(result == null) {
			// 激活成功后，linkid存在，再次请求
			vo.setLinkid(Config.getLinkId());
			// 并且再次授权的时候清除原有的appcode
			vo.setAppcode(null);
			result = approve(vo);
		}
		return result;
	}
	
	/**
	 * The whole response body is parsed as JSON; a body without an integer code makes getInt
	 * throw, so callers get an exception instead of a result.
	 */
	private JSONObject parseResult(ApproveVo vo) throws Exception {
		HttpResponse resp = HttpUtil.request(SysConst.CSP_URL, vo.toJSON().toString());
        String result = EntityUtils.toString(resp.getEntity());
		JSONObject json = new JSONObject(result);
		Debug.log("code:" + json.getInt("code") + ";msg:" + json.optString("msg"));
		return json;
	}
	
}
