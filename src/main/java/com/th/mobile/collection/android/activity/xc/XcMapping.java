/*
 * Looks up visit-item codes in a static table of XcItem entries. It turns a VO's delimited code
 * string into three forms: the matching entry list, the distinct tab ids, or one joined title
 * string. getDisplayBtn and toXcxString both go through getDisplayXcItem, so each can rewrite the
 * VO's code string as a side effect.
 */
package com.th.mobile.collection.android.activity.xc;

import android.text.TextUtils;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.xc.XcQkVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XcMapping{

	/**
	 * Filled once in the static block and only read after that. A code that is not put here is
	 * dropped without notice.
	 */
	private static Map<String, XcItem> mapping = new HashMap<String, XcItem>(11);
	static{
		mapping.put("100", new XcItem("100", "基本信息", 1, null));
		mapping.put("101", new XcItem("101", "配偶信息", 2, null));
		mapping.put("102", new XcItem("102", "婚育证明信息", 1,
				new int[]{R.id.hyzmHm})); 
		
		mapping.put("103", new XcItem("103", "独生子女证信息", 3,
				new int[]{R.id.row_sfldszBz}));
		
		mapping.put("104", new XcItem("104", "避孕状况", 3, new int[]{R.id.row_dqByzkDm}));
		mapping.put("401", new XcItem("401", "怀孕政策属性", 3, new int[]{R.id.row_mcyjRq,R.id.row_rsZcsxDm}));
		mapping.put("105", new XcItem("105", "子女信息", 4, null));
		mapping.put("201", new XcItem("201", "生育政策属性", 5, null));
		
		mapping.put("500", new XcItem("500", "是否流入", null, null));
		
		mapping.put("900", new XcItem("900", "其他", null, null));
		mapping.put("901", new XcItem("901", "补", null, null));
	}
	
	public static List<XcItem> getDisplayXcItem(XcQkVO vo){
		// Commas are rewritten to semicolons in the VO itself, so "100,101" becomes "100;101" and
		// later reads see the semicolon form. When the first comma is at index 0, none is rewritten.
		if(vo.getXcx()!=null&&vo.getXcx().indexOf(",")>0)vo.setXcx(vo.getXcx().replace(",", ";"));
		String xcx = vo.getXcx();
		if(!TextUtils.isEmpty(xcx)){
			String[] codes = xcx.split(";");
			int len = codes.length;
			// Reached when the string holds only semicolons: ";;".split(";") drops trailing empty
			// strings and returns a zero-length array.
			if(len<=0)return null;
			List<XcItem> list = new ArrayList<XcItem>(len);
			XcItem xc = null;
			for(String code : codes){
				xc = mapping.get(code);
				// Order follows the code string and repeats are kept, so "100;100" gives the same
				// entry twice.
				if(xc!=null)list.add(xc);
			}
			return list;
		}
		return null;
	}

	public static List<Integer> getDisplayBtn(XcQkVO vo) {
		List<XcItem> list = getDisplayXcItem(vo);
		if(!Util.isEmpty(list)){
			// The HashSet drops repeated tab ids but does not keep the order of the codes.
			Set<Integer> ids = new HashSet<Integer> ();
			for(XcItem xc : list){
				Integer id = xc.getTabId();
				if(id!=null)ids.add(id);
			}
			return new ArrayList<Integer>(ids);
		}
		return new ArrayList<Integer>();
	}
	
	/**
	 * 反向转义
	 * @param vo 访问情况信息
	 * @return 回访项目拼接字符串
	 */
	public static String toXcxString(XcQkVO vo){
		List<XcItem> list = getDisplayXcItem(vo);
		
		StringBuffer sb = new StringBuffer(64);
		if(list==null)return sb.toString();
		int size = list.size();
		for(int i= 0; i<size; i++){
			sb.append(list.get(i).getTitle());
			// Titles are joined with the full-width comma and nothing follows the last one. Two
			// items give "A，B" and one item gives just its title.
			if(i!=size-1)sb.append("，");
		}
		return sb.toString();
	}
	
}
