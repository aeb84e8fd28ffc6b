/*
 * Starts the app on a Robolectric host, captures the login screen and, if asked, logs in and
 * captures the home grid. AppHost.phone prepares the device and the server first; then Portal is
 * built with the launcher's intent, the main looper is pumped so asynchronous start-up settles,
 * and shoot lays each window out at 480 by 800 and writes it as a PNG under target.
 */
package com.th.mobile.collection.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.th.mobile.collection.android.activity.Portal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start runner (host part only): starts the stand-in server, launches Portal as the launcher does and
 * writes the screen to target/screen-portal.png. With -Dstart.login=bh:user:password:phone it also logs in
 * and writes the home grid to target/screen-index.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppHost.phone("860000000000099");
		Portal portal = Robolectric.buildActivity(Portal.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		AppHost.waitFor("the portal form", () -> portal.findViewById(R.id.login_tips) != null);
		// The condition never holds, so this only pumps the main looper for two seconds; the false
		// result is ignored.
		AppHost.waitFor("the stored-user lookup", () -> false, 2000);
		shoot(portal, "portal");
		String login = System.getProperty("start.login");
		if (login == null) {
			return;
		}
		// The property must give four colon-separated fields in the order bh, user, password,
		// phone; fewer throw ArrayIndexOutOfBoundsException, and extra fields are ignored.
		String[] f = login.split(":");
		int[] ids = { R.id.login_bh, R.id.login_username, R.id.login_pwd, R.id.login_tel };
		for (int i = 0; i < ids.length; i++) {
			((EditText) portal.findViewById(ids[i])).setText(f[i]);
		}
		portal.findViewById(R.id.login).performClick();
		Intent[] next = new Intent[1];
		AppHost.waitFor("the home grid", () -> (next[0] = Shadows.shadowOf(portal).getNextStartedActivity()) != null);
		// The screen is built from the intent's component class, so whatever Portal starts after
		// login is what gets captured.
		Activity index = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
				.asSubclass(Activity.class), next[0]).setup().get();
		AppHost.waitFor("the version checks", () -> false, 2000);
		shoot(index, "index");
	}

	private static void shoot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// FileOutputStream does not create directories, so target must already exist.
		File out = new File("target/screen-" + name + ".png");
		try (FileOutputStream os = new FileOutputStream(out)) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("screen: " + out.getAbsolutePath());
	}
}
