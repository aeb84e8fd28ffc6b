/*
 * Downloads item data for every lovid constant declared in ItemLovid, one after another, then
 * sends DOWNLOAD_ITEM_SUCCESS carrying the version it was given.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.componet.ItemDownloader;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.handler.BaseHandler;

import java.lang.reflect.Field;

/**
 * 下载信息点信息
 */
public class DownloadItemThread extends BaseThread {

	private ItemDownloader itemDownloader;
	private int version;

	public DownloadItemThread(BaseHandler handler, int version) {
		super(handler);
		this.itemDownloader = new ItemDownloader();
		this.version = version;
	}

	@Override
	public void run() {
		try {
			Class<?> cls = ItemLovid.class;
			// Each declared field is read with getInt(null), so each must be a static field
			// readable as an int. The first failing field or download stops the loop and reports
			// through tipException without the success message.
			for (Field f : cls.getDeclaredFields()) {
				f.setAccessible(true);
				int lovid = f.getInt(null);
				itemDownloader.downloadItem(lovid);
			}
			Message msg = new Message();
			msg.what = DOWNLOAD_ITEM_SUCCESS;
			msg.obj = version;
			handler.sendMessage(msg);
		} catch (Exception e) {
			tipException(e);
		}
	}

}
