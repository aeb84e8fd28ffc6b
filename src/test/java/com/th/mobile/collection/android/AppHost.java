package com.th.mobile.collection.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.th.mobile.collection.android.constant.SysConst;
import com.th.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * The host the tests and the start runner run the app on: the stand-in server on the loopback port that the
 * scpip.url setting names, and a phone with an IMEI, a mounted card, a network and a location.
 */
public final class AppHost {

	private static StubServer server;

	private AppHost() {
	}

	public static synchronized StubServer server() throws Exception {
		if (server == null) {
			int port = URI.create(System.getProperty("scpip.url", "http://127.0.0.1:18765/")).getPort();
			server = StubServer.start(port, new File("stubs/server/data"));
		}
		return server;
	}

	/** A phone with the given IMEI and a card on which the app has stored nothing yet. */
	public static StubServer phone(String imei) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId(imei);
		shadowOf(tm).setSubscriberId("46000" + imei.substring(imei.length() - 10));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		delete(new File(SysConst.FOLDER));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.66);
		fix.setLongitude(104.06);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		return server();
	}

	/** Runs the main looper until the condition holds, as the phone's UI thread would while threads work. */
	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
