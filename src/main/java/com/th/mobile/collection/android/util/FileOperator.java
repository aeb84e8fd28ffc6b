/*
 * Copies raw resources or streams to file paths, deletes files, creates folders and checks whether
 * paths exist. Each method returns a boolean result.
 */
package com.th.mobile.collection.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @desc 文件操作
 * 
 */
public class FileOperator {
	/** 将文件保存到SDCARD里 */
	public static boolean write2Sdcard(Context context, int resId, String target) {
		InputStream is = context.getResources().openRawResource(resId);
		return write2Sdcard(is, target);
	}

	public static boolean write2Sdcard(InputStream is, String target) {
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream outputStream = null;
		// A null stream returns false without creating the target file.
		if (is != null) {
			try {
				fileOutputStream = new FileOutputStream(target);
				// Data is copied in chunks of up to 1024 bytes until read returns -1.
				outputStream = new BufferedOutputStream(fileOutputStream, 1024);
				byte[] buf = new byte[1024];
				int len;
				while ((len = is.read(buf)) != -1) {
					outputStream.write(buf, 0, len);
				}

			} catch (IOException e) {
				Debug.e(e);
				Debug.log("拷贝文件错误", Log.ERROR);
				// A read or write failure is logged and rethrown unchecked, not reported as false.
				throw new RuntimeException(e);
			} finally {
				try {
					if (is != null)
						is.close();
					// The buffered stream is closed before the file stream so its remaining bytes
					// are flushed to the file first.
					if (outputStream != null)
						outputStream.close();
					if (fileOutputStream != null)
						fileOutputStream.close();
				} catch (IOException e) {
					Debug.e(e);
					Debug.log("拷贝文件，关闭流错误", Log.ERROR);
					// Returning from finally replaces any exception thrown earlier in the try
					// block, so a close failure always yields false.
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public static boolean delSdcardFile(String target) {
		boolean result = true;
		File f = new File(target);
		// A path that does not exist counts as deleted. A directory is never removed and gives
		// false.
		if (f.exists()) {
			if (!f.isDirectory()) {
				result = f.delete();
			} else {
				result = false;
			}
		}
		return result;
	}

	/** 如果文件夹不存在，则创建 */
	public static boolean createFolder(String folder) {
		boolean result = true;
		File f = new File(folder);
		if (!f.exists()) {
			// mkdirs also creates missing parent folders.
			result = f.mkdirs();
		}
		return result;
	}

	public static boolean checkFile(String file) {
		if (TextUtils.isEmpty(file))
			return false;

		File f = new File(file);
		return f.exists();
	}

}
