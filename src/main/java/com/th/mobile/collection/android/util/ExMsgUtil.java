/*
 * Turns a throwable into text for logging. getEMessage formats one throwable's description and
 * stack frames with tab separators, and getAllMessage repeats that down the chain of causes.
 */
package com.th.mobile.collection.android.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExMsgUtil {
	public static String getEMessage(Throwable e) {

		if (e == null)
			return NULL;
		StringBuilder eMessage = new StringBuilder();
		StackTraceElement[] trace = e.getStackTrace();
		eMessage.append("\tCaused by:\t" + e.toString() + "\n");
		if (null == trace)
			return NULL;
		for (int i = 0; i < trace.length; i++) {
			eMessage.append("\tat\t" + trace[i] + "\n");
		}
		return eMessage.toString();
	}

	public static String getAllMessage(Throwable e) {
		if (e != null) {

			StringBuilder allMessage = new StringBuilder();
			allMessage.append(getEMessage(e));

			// Each cause is appended after its wrapper, so the output reads from outermost to root
			// cause.
			while (e.getCause() != null) {
				e = e.getCause();
				allMessage.append(getEMessage(e));
			}
			return allMessage.toString();
		}
		return "";
	}

	private static final String NULL = "";

	public static String getExMsg(Throwable th) {
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		// Unlike the methods above, this uses the standard printStackTrace layout, and th must not
		// be null.
		th.printStackTrace(printWriter);

		return result.getBuffer().toString();
	}
}
