/*
 * Test dump helpers that write an object's StringUtil.toString text to a .txt file in
 * SysConst.ICON_FOLDER.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.constant.SysConst;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**数据测试工具类,用于测试被操作数据的输出
 * */
public class TextOutput {
	
	protected static void output(Object obj)  {
		// Default names come from the current time, so calls within the same second write to the
		// same file.
		String fileName = DateUtil.toString(new Date(), "yyyyMMdd_HHmmss");
		output(obj, fileName);
	}
	
	protected static void output(Object obj, String fileName) {
		String file = fileName + ".txt";
		String path = SysConst.ICON_FOLDER + file;
	    Writer writer = null;
	    try {
	        // FileWriter replaces any existing file; write errors are printed, not thrown.
	        writer = new FileWriter(new File(path));
	        writer.write(StringUtil.toString(obj));
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally{
	    	if(writer!=null){
		        try {
		            writer.close();
		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	    	}
	    }
	}
}
