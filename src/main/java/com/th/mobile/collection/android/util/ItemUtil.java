/*
 * Looks up list-of-values data by lovid through an ItemHolder. Every call builds a new
 * ItemDownloader and asks dealItem for a fresh holder, so nothing is cached between lookups.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.componet.ItemDownloader;
import com.th.mobile.collection.android.componet.ItemHolder;

public class ItemUtil {

	public static ItemHolder getHolder(int lovid) throws Exception{
		return new ItemDownloader().dealItem(lovid);
	}
	
	public static String[] getContent(int lovid) throws Exception {
		ItemHolder holder = getHolder(lovid);
		// Only getContent checks for a null holder. The other lookups call the holder directly and
		// throw a NullPointerException if dealItem returns null.
		if(holder != null)
		return holder.getContent();
		else
			return null;
	}

	public static int getPosition(Integer lovid, String value) throws Exception  {
		ItemHolder	holder = getHolder(lovid);
		return holder.getPositionByValue(value);
	}
	
	public static String getValue(int lovid, String title) throws Exception {
		ItemHolder holder = getHolder(lovid);
		return holder.getValue(title);
	}

	public static String getTitle(int lovid, String value) throws Exception {
		ItemHolder holder = getHolder(lovid);
		return holder.getTitle(value);
	}
	
	public static String getViewTitle(int lovid, String value) throws Exception{
		ItemHolder holder = getHolder(lovid);
		return holder.getViewTitle(value);
	}
}
