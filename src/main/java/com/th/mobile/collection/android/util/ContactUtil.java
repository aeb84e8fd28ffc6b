/*
 * Starts platform intents for a phone number: send opens an SMS compose screen addressed to it,
 * and call opens the dialer with it filled in.
 */
package com.th.mobile.collection.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ContactUtil {
	
	
	public static void send(Activity at, String phone) {
		Uri uri = Uri.parse("smsto:" + phone);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		at.startActivity(it);
	}
	
	public static void call(Activity at, String  phone){
		Uri uri = Uri.parse("tel:"+phone);
		Intent it = new Intent(Intent.ACTION_DIAL, uri);
		at.startActivity(it);
	}
}
