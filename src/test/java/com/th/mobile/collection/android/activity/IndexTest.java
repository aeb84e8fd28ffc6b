/*
 * Robolectric tests for the home screen Index. Each test logs in a known user through AppHost with
 * its own device id, then drives the function grid, the back key, a notification list or the crash
 * handler. Grid items are found by their FunctionItem action rather than by a fixed position.
 * Results are checked through the Intent that AppHost.next returns, through the local DAOs and
 * cache, and through the StubServer store, whose asynchronous changes are polled with waitFor.
 */
package com.th.mobile.collection.android.activity;

import static com.th.mobile.collection.android.AppHost.logIn;
import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.notification.NotifyCheck;
import com.th.mobile.collection.android.activity.settings.Settings;
import com.th.mobile.collection.android.application.ForceCloseHandler;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.dao.impl.ItemDaoImpl;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.vo.sys.FunctionItem;
import com.th.mobile.collection.android.vo.sys.LovItem;
import com.th.mobile.collection.android.vo.sys.NotifyItem;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

	/**
	 * Logs in zhangsan with fixed credentials on the given device id and returns the Index screen
	 * that logIn yields. Every test passes a different id.
	 */
	private static Index zhangsan(String imei) throws Exception {
		return logIn(imei, "510104", "zhangsan", "123456", "13800000001");
	}

	/**
	 * Scans the adapter in order and returns the first position whose FunctionItem has exactly
	 * this action. If no item matches, the test fails with an AssertionError that names the
	 * action, rather than getting -1 back.
	 */
	private static int position(GridView grid, String action) {
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (action.equals(((FunctionItem) grid.getAdapter().getItem(i)).getAction())) {
				return i;
			}
		}
		throw new AssertionError("no item " + action);
	}

	/**
	 * Passing null as the convert view makes the adapter build a new cell on each call, so the
	 * cell shows the adapter's current data.
	 */
	private static View cell(GridView grid, int position) {
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void homeGridOpensTheScreenOfEachItem() throws Exception {
		Index index = zhangsan("860000000000011");
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		// Pins the grid's order: position zero must carry the expected title.
		assertEquals("新增人口", ((TextView) cell(grid, 0).findViewById(R.id.function_title)).getText().toString());
		int settings = position(grid, "Settings");
		// The position is passed as the row id as well, so the grid's click listener sees the same
		// index twice.
		grid.performItemClick(cell(grid, settings), settings, settings);
		Intent opened = next(index);
		assertEquals(Settings.class.getName(), opened.getComponent().getClassName());
		// The clicked FunctionItem travels in the intent as a Serializable extra under the key
		// "0".
		assertEquals("Settings", ((FunctionItem) opened.getSerializableExtra("0")).getAction());
	}

	@Test
	public void unreadNotificationsShowOnTheirItem() throws Exception {
		Index first = zhangsan("860000000000012");
		NotifyItem unread = new NotifyItem();
		unread.setServerId(1L);
		unread.setTitle("通知");
		unread.setPublishTime(new Date());
		// The unread notification is saved straight into the local database, and only then is a
		// second Index opened. The new screen therefore builds its grid after the row exists.
		new NotifyDaoImpl().saveNotification(unread);
		Index index = AppHost.open(new Intent(first, Index.class));
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		TextView badge = (TextView) cell(grid, position(grid, "NotifyCheck")).findViewById(R.id.item_count);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// The badge shows the unread count padded by one space on each side, so one unread item
		// gives " 1 ".
		assertEquals(" 1 ", badge.getText().toString());
	}

	@Test
	public void toDoAndDataQualityCountsShowOnTheirItems() throws Exception {
		GridView grid = (GridView) zhangsan("860000000000017").findViewById(R.id.function_grid);
		TextView todo = (TextView) cell(grid, position(grid, "WorkHintList")).findViewById(R.id.item_count);
		TextView dq = (TextView) cell(grid, position(grid, "QualityQueryList")).findViewById(R.id.item_count);
		assertEquals(View.VISIBLE, todo.getVisibility());
		// These counts come from the server, so the test checks only that they are positive. trim
		// removes the badge's padding before parsing.
		assertTrue(Integer.parseInt(todo.getText().toString().trim()) > 0);
		assertTrue(Integer.parseInt(dq.getText().toString().trim()) > 0);
	}

	@Test
	public void newerCodeTablesAndRegionsAreTakenFromTheServer() throws Exception {
		StubServer server = AppHost.server();
		// Raises the server's region version three above the local one. The wait below expects the
		// local version to become 3, which assumes the local region version starts at 0.
		server.store().setRegionVersion(Config.getRegionVer() + 3);
		zhangsan("860000000000013");
		// Code tables and regions arrive asynchronously after login, so both versions are polled
		// rather than read once.
		waitFor("the code tables", () -> Config.getItemVer() == server.store().itemVersion());
		waitFor("the region version", () -> Config.getRegionVer() == 3);
		List<LovItem> sex = new ItemDaoImpl().queryItemByLovid(ItemLovid.XB);
		// The sex code table downloaded from the server holds four entries, and the third carries
		// the expected title.
		assertEquals(4, sex.size());
		assertEquals("女", sex.get(2).getTitle());
		// Puts the server's region version back to 0 once the checks have passed.
		server.store().setRegionVersion(0);
	}

	@Test
	public void backAsksThenLogsOut() throws Exception {
		Index index = zhangsan("860000000000014");
		// Reads the session id from the UserInfo cached under "user" at login, so the server can
		// be asked whether it still holds that session.
		String session = new VoCache<UserInfo>().getCacheObject("user", UserInfo.class).getSessionId();
		StubServer server = AppHost.server();
		assertTrue(server.store().hasSession(session));
		// Calls the activity's onKeyDown directly with a back key-down event; the handler answers
		// by showing the confirm dialog.
		index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗?", org.robolectric.Shadows.shadowOf(ask).getMessage().toString());
		// Confirming the dialog logs out in the background, so the session leaves the server only
		// after that request ends; hence the wait.
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the logout", () -> !server.store().hasSession(session));
		assertTrue(index.isFinishing());
		// After logout the activity is finishing, and the next intent it started carries the home
		// category.
		assertTrue(next(index).hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void expiredSessionSendsTheUserBackToPortal() throws Exception {
		Index index = zhangsan("860000000000015");
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		int noti = position(grid, "NotifyCheck");
		grid.performItemClick(cell(grid, noti), noti, noti);
		// Opens the intent started by the grid click as a real NotifyCheck activity, so its list
		// can be pulled.
		NotifyCheck notify = AppHost.open(next(index));
		// Sessions are expired only once the screen is open, so the refresh that the pull triggers
		// is the request that meets the expired session.
		AppHost.server().store().expireSessions();
		pullDown(notify.findViewById(R.id.notifi_list));
		// An expired session sends the user back to Portal and finishes the notification screen.
		assertEquals(Portal.class.getName(), next(notify).getComponent().getClassName());
		assertTrue(notify.isFinishing());
	}

	/**
	 * Fakes a finger dragging down the list at x 100. It sends a down at y 10, then 20 moves from
	 * y 30 to 600 in steps of 30, each stamped 30 ms later than the one before, then an up at 600.
	 * Idling the main looper afterwards runs the refresh work that the gesture posted.
	 */
	private static void pullDown(View list) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 30; y <= 600; y += 30) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void crashIsReportedToTheServer() throws Exception {
		zhangsan("860000000000016");
		// handleException is private, so it is reached by reflection. setAccessible lets the
		// invoke below call it on the handler returned by newInstance.
		Method handle = ForceCloseHandler.class.getDeclaredMethod("handleException", Throwable.class);
		handle.setAccessible(true);
		handle.invoke(ForceCloseHandler.newInstance(), new IllegalStateException("boom"));
		StubServer server = AppHost.server();
		// The report is sent asynchronously, so the server's crash list is polled for one entry
		// that matches all three values: this test's device id, the app version from Config, and a
		// message containing the exception text.
		waitFor("the crash report", () -> server.store().crashReports().stream()
				.anyMatch(r -> "860000000000016".equals(r.get("imei")) && Config.getApkVer().equals(r.get("version"))
						&& String.valueOf(r.get("message")).contains("boom")));
	}
}
