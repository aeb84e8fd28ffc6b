/*
 * Holds a fixed table from report type constants to the VO class that describes each report's
 * rows. It is filled once when the class loads. The in and out types of a pair map to the same
 * class. getReportType is a plain lookup, and ReportDetails uses it when it reruns a query for a
 * sub-region.
 */
package com.th.mobile.collection.android.activity.report;

import android.annotation.SuppressLint;

import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.report.Byjy;
import com.th.mobile.collection.android.vo.report.Jhsygl;
import com.th.mobile.collection.android.vo.report.Qyldrk;
import com.th.mobile.collection.android.vo.report.Ssfw;
import com.th.mobile.collection.android.vo.report.Xcfk;
import com.th.mobile.collection.android.vo.report.Yhsy;
import com.th.mobile.collection.android.vo.report.Ylfn;
import com.th.mobile.collection.android.vo.report.Zrkzrbd;
import com.th.mobile.collection.android.vo.report.ZrkzrbdYd;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计报表类型项Map
 * 
 */
@SuppressLint("UseSparseArrays")
public class ReportMapping implements ReportType {
	/**
	 * 报表类型
	 */
	private static Map<Integer, Class<? extends VO>> mapping = new HashMap<Integer, Class<? extends VO>>();

	static {
		// Type codes can share a class, for example FLOATING_IN_LDRK (2) and FLOATING_OUT_LDRK (3)
		// both map to Qyldrk.
		mapping.put(WIS_ZRBD, Zrkzrbd.class);
		mapping.put(WIS_YNFN, Ylfn.class);
		mapping.put(FLOATING_JHSYGL, Jhsygl.class);
		mapping.put(FLOATING_IN_LDRK, Qyldrk.class);
		mapping.put(FLOATING_OUT_LDRK, Qyldrk.class);
		mapping.put(EXCHANGE_IN_XCFK, Xcfk.class);
		mapping.put(EXCHANGE_OUT_XCFK, Xcfk.class);
		mapping.put(EXCHANGE_IN_YHSY, Yhsy.class);
		mapping.put(EXCHANGE_OUT_YHSY, Yhsy.class);
		mapping.put(EXCHANGE_IN_BYJY, Byjy.class);
		mapping.put(EXCHANGE_OUT_BYJY, Byjy.class);
		mapping.put(EXCHANGE_OUT_SSFW, Ssfw.class);
		mapping.put(EXCHANGE_IN_SSFW, Ssfw.class);
		mapping.put(WIS_ZRBD_YD, ZrkzrbdYd.class);
	}

	/**
	 * 获取类型
	 * 
	 * @param type
	 * @return
	 */
	public static Class<? extends VO> getReportType(int type) {
		// The int is boxed for the HashMap lookup, and a type with no entry, such as 14, returns
		// null.
		return mapping.get(type);
	}
}
