/*
 * Loads the function items for the given role through the function DAO. Any exception is printed
 * and null is returned, so callers must handle null.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.dao.FuncitonDao;
import com.th.mobile.collection.android.dao.impl.FunctionDaoImpl;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

public class FunctionUtil {
	
	public static List<FunctionItem> FunctionDatas(String context){

		FuncitonDao dao = null;
		List<FunctionItem> func = null;
		try {
			dao = new FunctionDaoImpl();
			func = dao.getFunctionByRole(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return func;
	}
}
