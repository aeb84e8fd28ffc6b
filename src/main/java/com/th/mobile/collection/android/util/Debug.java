/*
 * Writes messages to the Android log under one fixed tag, choosing the level from the priority
 * given. It also forwards output calls to TextOutput.
 */
package com.th.mobile.collection.android.util;

import android.util.Log;

public class Debug extends TextOutput {

	public static void log(Object msg) {
		Log.i("SCPIP", StringUtil.toString(msg));
	}

	public static void log(Object msg, int priority) {
		// A priority not listed here logs nothing.
		switch (priority) {
		case Log.VERBOSE:
			Log.v("SCPIP", StringUtil.toString(msg));
			break;
		case Log.DEBUG:
			Log.d("SCPIP", StringUtil.toString(msg));
			break;
		case Log.INFO:
			log(msg);
			break;
		case Log.WARN:
			Log.d("SCPIP", StringUtil.toString(msg));
			break;
		case Log.ERROR:
			Log.e("SCPIP", StringUtil.toString(msg));
			break;
		}
	}

	/**
	 * Prints the full trace to standard error, but only the exception message goes to the error
	 * log.
	 */
	public static void e(Throwable e) {
		e.printStackTrace();
		log(e.getMessage(), Log.ERROR);
	}

    public static void output(Object obj){
        TextOutput.output(obj);
    }

    public static void output(Object obj, String id){
        TextOutput.output(obj,id);
    }

}
