package com.th.mobile.collection.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.Portal;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host the tests and the start runner run the app on: the stand-in server on the loopback port that the
 * scpip.url setting names, and a phone with an IMEI, a mounted card, a network and a location.
 */
public final class AppHost {

	private static StubServer server;

	private AppHost() {
	}

	/**
	 * Synchronized and lazy: one server per JVM, started on first use and shared by every later
	 * test.
	 */
	public static synchronized StubServer server() throws Exception {
		if (server == null) {
			// The port comes from the same scpip.url the app connects to, 18765 by default; a URL
			// without a port gives -1.
			int port = URI.create(System.getProperty("scpip.url", "http://127.0.0.1:18765/")).getPort();
			server = StubServer.start(port, new File("stubs/server/data"));
		}
		return server;
	}

	/** A phone with the given IMEI and a card on which the app has stored nothing yet. */
	public static StubServer phone(String imei) throws Exception {
		// Before touching the phone, so threads left from an earlier test can't write into this
		// card.
		settle();
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId(imei);
		// Subscriber id is "46000" plus the IMEI's last 10 digits, e.g. "860000000000099" gives
		// "460000000000099"; an IMEI shorter than 10 characters throws.
		shadowOf(tm).setSubscriberId("46000" + imei.substring(imei.length() - 10));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Gives the mounted card free blocks, so space checks on it pass.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		// Wipes the app's folder so each phone starts with nothing stored.
		delete(new File(SysConst.FOLDER));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.66);
		fix.setLongitude(104.06);
		// Stamped now so the fix reads as a current location.
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		return server();
	}

	/** Starts Portal as the launcher does. */
	public static Portal portal() {
		return Robolectric.buildActivity(Portal.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
	}

	/** Fills the login form and taps login. */
	public static void fill(Portal p, String bh, String name, String pwd, String tel) {
		((EditText) p.findViewById(R.id.login_bh)).setText(bh);
		((EditText) p.findViewById(R.id.login_username)).setText(name);
		((EditText) p.findViewById(R.id.login_pwd)).setText(pwd);
		((EditText) p.findViewById(R.id.login_tel)).setText(tel);
		p.findViewById(R.id.login).performClick();
	}

	/** The next screen that the activity starts, waited for. */
	public static Intent next(Activity activity) throws InterruptedException {
		Intent[] next = new Intent[1];
		// The array lets the lambda hand out the intent it found.
		waitFor("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Opens the screen that the intent names, as the system would. */
	public static <T extends Activity> T open(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Logs the seeded user in from a new phone, opens the home grid and lets its start-up work finish. */
	public static Index logIn(String imei, String bh, String name, String pwd, String tel) throws Exception {
		phone(imei);
		Portal p = portal();
		fill(p, bh, name, pwd, tel);
		Index index = open(next(p));
		// the home grid's start-up checks (code tables, regions) finish before the user goes on
		settle();
		// Runs UI work that the finished threads posted, so the grid is up to date when returned.
		ShadowLooper.idleMainLooper();
		return index;
	}

	/** Runs the main looper until the condition holds, as the phone's UI thread would while threads work. */
	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// 15 s covers a login and its downloads; on timeout the test fails with what it waited
		// for.
		if (!waitFor(what, condition, 15000)) {
			throw new AssertionError("timed out waiting for " + what);
		}
	}

	/** The same for at most the given time; tells whether the condition came to hold. */
	public static boolean waitFor(String what, BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			// Each round runs posted UI work, then sleeps 20 ms so worker threads can move on.
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		return true;
	}

	/**
	 * Waits until no thread is still running the app's code for an earlier test (a download, a database copy),
	 * so that it can't write into the card of the next phone. Looper threads, idle or handling a message, don't count.
	 */
	private static void settle() throws InterruptedException {
		// Gives up after 20 s and returns quietly; the next phone is then set up regardless.
		long end = System.currentTimeMillis() + 20000;
		while (busy() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
	}

	private static boolean busy() {
		for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
			StackTraceElement[] stack = t.getValue();
			boolean app = false;
			for (StackTraceElement f : stack) {
				// A thread counts as the app's if any frame is in the app's package.
				app |= f.getClassName().startsWith("com.th.mobile.collection.android.");
			}
			boolean idle = false;
			for (StackTraceElement f : stack) {
				// Any Looper.loop frame marks a looper thread, which is never waited for.
				idle |= f.getClassName().equals("android.os.Looper") && f.getMethodName().equals("loop");
			}
			// The current thread is skipped: its own stack runs AppHost, which is in the app's
			// package.
			if (app && !idle && t.getKey() != Thread.currentThread()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Children go first, since a directory can only be deleted once empty; a missing file lists as
	 * null and is skipped.
	 */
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
