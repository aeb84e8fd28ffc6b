/*
 * Region spinner helpers: fillRegion binds Region objects to a Spinner, getPosition finds a
 * region's index there by its bh code, and obtainRank splits a code into its prefixes from the top
 * level down.
 */
package com.th.mobile.collection.android.util;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.vo.sys.Region;

import java.util.List;

public class RegionUtil {

	public static void fillRegion(Context activity, Spinner sp, List<Region> list){
		// Items show in the spinner_style layout using each Region's toString text.
		ArrayAdapter<Region> adapter = new ArrayAdapter<Region>(activity, R.layout.spinner_style, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
	}

	/**
	 * Codes are read as nested prefixes of lengths 2, 4, 6, 9, 12 and 15, so a code of length 6
	 * such as "110105" yields {"11", "1101", "110105"}. Any other length, including empty, returns
	 * null.
	 */
	public static String[] obtainRank(String bh) {
		int length = bh.length();
		String[] result = null;
		switch (length) {
		case 2:
			result = new String[1];
			result[0] = bh;
			break;
		case 4:
			result = new String[2];
			result[0] = bh.substring(0, 2);
			result[1] = bh.substring(0, 4);
			break;
		case 6:
			result = new String[3];
			result[0] = bh.substring(0, 2);
			result[1] = bh.substring(0, 4);
			result[2] = bh.substring(0, 6);
			break;
		case 9:
			result = new String[4];
			result[0] = bh.substring(0, 2);
			result[1] = bh.substring(0, 4);
			result[2] = bh.substring(0, 6);
			result[3] = bh.substring(0, 9);
			break;
		case 12:
			result = new String[5];
			result[0] = bh.substring(0, 2);
			result[1] = bh.substring(0, 4);
			result[2] = bh.substring(0, 6);
			result[3] = bh.substring(0, 9);
			result[4] = bh.substring(0, 12);
			break;
		case 15:
			result = new String[6];
			result[0] = bh.substring(0, 2);
			result[1] = bh.substring(0, 4);
			result[2] = bh.substring(0, 6);
			result[3] = bh.substring(0, 9);
			result[4] = bh.substring(0, 12);
			result[5] = bh.substring(0, 15);
			break;
		}
		return result;
	}
	
	/**
	 * Returns 0 both when the first item matches and when nothing matches or no adapter is set, so
	 * the spinner falls back to its first entry.
	 */
	public static int getPosition(Spinner sp, String bh){
		SpinnerAdapter adapter = sp.getAdapter();
		Region region = null;
		if(adapter!=null){
			for(int i=0;i<adapter.getCount();++i){
				region = (Region)adapter.getItem(i);
				if(bh.equals(region.getBh())){
					return i;
				}
			}
		}
		return 0;
	}
}
