/*
 * Keeps a static list of registered activities so all can be closed together: finishAllActivity
 * finishes each non-null one not already finishing, then empties the list.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * to control all activities
 */
public class ActivitiesUtil {
	
	public static List<BaseActivity> activities = new ArrayList<BaseActivity>();
	
	public static void putActivity(BaseActivity ba){
		activities.add(ba);
	}
	
	public static void finishAllActivity(){
		for(int i = 0; i < activities.size(); i++){
			BaseActivity ba = activities.get(i);
			if(ba != null && !ba.isFinishing()){
				ba.finish();
			}
		}
		activities.clear();
	}

}
