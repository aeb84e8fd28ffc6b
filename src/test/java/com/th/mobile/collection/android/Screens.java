package com.th.mobile.collection.android;

import static com.th.mobile.collection.android.AppHost.logIn;
import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.componet.regiontree.RegionDialog;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * What the tests do on the screens as a user would: open a home item, type, tap a row, pick a region, answer.
 */
public final class Screens {

	private Screens() {
	}

	/** Taps the home-grid item of the action and opens its screen. */
	public static <T extends Activity> T openItem(Index index, String action) throws Exception {
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Grid items are FunctionItems; the tile is found by action, not by title.
			if (action.equals(((FunctionItem) grid.getAdapter().getItem(i)).getAction())) {
				// A fresh view of the row stands in for the tapped tile.
				grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
				return AppHost.open(next(index));
			}
		}
		// The message names the action that no tile had.
		throw new AssertionError(action);
	}

	/** The seeded, exempt user logs in from a new phone. */
	public static Index zhangsan(String imei) throws Exception {
		// These fields must match the user seeded on the server; 510104 puts the user in 锦江区.
		return logIn(imei, "510104", "zhangsan", "123456", "13800000001");
	}

	public static void text(Object in, int id, String value) {
		((TextView) find(in, id)).setText(value);
	}

	private static View find(Object in, int id) {
		// Works only on an Activity or a Dialog; anything else fails the cast.
		return in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id);
	}

	/** Taps the row of the list whose bound text contains the given words. */
	public static void tap(ListView list, String words) throws InterruptedException {
		int[] at = { -1 };
		// Rows may arrive from a background query, so the row is waited for.
		waitFor("a row with " + words, () -> (at[0] = row(list, words)) >= 0);
		list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
	}

	private static int row(ListView list, String words) {
		ListAdapter a = list.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) {
			Object item = a.getItem(i);
			// Matches either the item's toString or the text the row shows.
			if (item != null && (item.toString().contains(words) || text(a.getView(i, null, list)).contains(words))) {
				return i;
			}
		}
		return -1;
	}

	private static String text(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				// Child texts are joined with spaces, e.g. "王五 13800000003 ", so the words must
				// lie within one view.
				sb.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
			}
		}
		return sb.toString();
	}

	/** Opens the region picker of the input and taps down to the named region. */
	public static void pickRegion(View input, String... names) throws InterruptedException {
		input.performClick();
		Dialog d = dialog(RegionDialog.class);
		ListView tree = (ListView) d.findViewById(R.id.componet_tree_lv);
		for (String name : names) {
			tap(tree, name);
		}
		// If the last tap left the picker open, its del button is tapped to close it.
		if (d.isShowing()) {
			d.findViewById(R.id.componet_region_dialog_del).performClick();
		}
		ShadowLooper.idleMainLooper();
	}

	/** The showing alert whose message contains the words, waited for. */
	public static AlertDialog alert(String message) throws InterruptedException {
		AlertDialog[] d = new AlertDialog[1];
		// Only the latest alert is checked; an older one with the message is not found.
		waitFor(message, () -> (d[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && d[0].isShowing()
				&& String.valueOf(shadowOf(d[0]).getMessage()).contains(message));
		return d[0];
	}

	/** The result list that a query dialog appends below its form. */
	public static ListView listIn(Dialog d) {
		ViewGroup main = (ViewGroup) d.findViewById(R.id.main);
		// The result list is always the last child of main.
		return (ListView) main.getChildAt(main.getChildCount() - 1);
	}

	/** The latest showing dialog of the class, waited for: others (a progress dialog) may open meanwhile. */
	public static <T extends Dialog> T dialog(Class<T> cls) throws InterruptedException {
		Dialog[] found = new Dialog[1];
		waitFor("a " + cls.getSimpleName(), () -> {
			List<Dialog> shown = ShadowDialog.getShownDialogs();
			// Searched newest first, so the latest showing dialog of the class wins.
			for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
				if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
					found[0] = shown.get(i);
				}
			}
			return found[0] != null;
		});
		return cls.cast(found[0]);
	}
}
