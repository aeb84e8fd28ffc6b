/*
 * Posts a status-bar notification that opens the given activity when tapped, using the older
 * Notification constructor and setLatestEventInfo.
 */
package com.th.mobile.collection.android.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

public class NotificationUtil {
	
	@SuppressWarnings("deprecation")
	public static void sendNotify(
			Context context, 
			Class<? extends BaseActivity> richActivity) {
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification noti = new Notification(
				R.drawable.noti_title_icon,  "收到新通知" , System.currentTimeMillis());
		noti.flags = Notification.FLAG_AUTO_CANCEL;
		noti.defaults = Notification.DEFAULT_ALL;
		Intent it = new Intent(context, richActivity);
		// NEW_TASK allows starting from a non-activity context; CLEAR_TOP reuses a running
		// instance of the activity.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent intent = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
		noti.setLatestEventInfo(context, "收到新通知，请点击查看", "", intent);
		// The fixed id R.string.app_name makes each new notification replace the last one instead
		// of stacking.
		manager.notify(R.string.app_name, noti);
	}
	
}
