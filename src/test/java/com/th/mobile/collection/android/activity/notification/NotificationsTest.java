/*
 * Drives the notification screens under Robolectric as one district user and checks what they show
 * and store. The foreground test works in four steps: it drags the list down with synthetic touch
 * events, reads the titles through the list's wrapped adapter, goes back to the home grid to read
 * the unread badge, then reopens the list. The background test works in three steps: it takes the
 * service that the login started, runs that service by hand, then follows the status-bar notice's
 * pending intent back into the list. Both tests count the saved notices through the notice DAO and
 * expect three after a pull.
 */
package com.th.mobile.collection.android.activity.notification;

import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.vo.sys.FunctionItem;
import com.th.mobile.collection.android.vo.sys.NotifyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification jobs as zhangsan of 锦江区, who is sent the province's, Chengdu's and his district's
 * notices but not 青羊区's.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	/** The titles the list shows, in order. */
	static List<String> titles(NotifyCheck n) {
		// The list holds the pull-to-refresh head as a header view, so its adapter is a
		// HeaderViewListAdapter, and this cast depends on that.
		ListView list = (ListView) n.findViewById(R.id.notifi_list);
		HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
		List<String> titles = new ArrayList<String>();
		// Walking the wrapped adapter rather than the list's own adapter skips the head and any
		// footer, so only data rows are read.
		for (int i = 0; i < rows.getWrappedAdapter().getCount(); i++) {
			titles.add(((NotifyItem) rows.getWrappedAdapter().getItem(i)).getTitle());
		}
		return titles;
	}

	/** Pulls the list down as a finger does and waits until its refresh is over. */
	private static void pullDown(NotifyCheck n) throws InterruptedException {
		ListView list = (ListView) n.findViewById(R.id.notifi_list);
		// Every event shares the one down time t, and each event's own time moves forward with it,
		// as a real gesture's would.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		// Twenty moves, 30 pixels apart from y=30 to y=600, give the list a steady drag instead of
		// one jump from the down point at y=10.
		for (int y = 30; y <= 600; y += 30) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// The up event at t+700 comes after the last move at t+600, which ends the drag and
		// releases the head.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
		// Position 0 of the header-wrapped adapter is the head view itself, so the label read here
		// is the live one the list is showing.
		TextView tips = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.head_tips);
		// This is checked right after release, while the refresh is still in progress.
		assertEquals("正在刷新...", tips.getText().toString());
		// waitFor polls until the head label returns to its idle text, which marks the end of the
		// refresh.
		waitFor("the refresh", () -> "下拉刷新".equals(tips.getText().toString()));
	}

	/** The unread badge of the home grid's 通知 item, or "" when it is hidden. */
	private static String badge(Index index) {
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// The 通知 item is found by its action string rather than by its place in the grid.
			if ("NotifyCheck".equals(((FunctionItem) grid.getAdapter().getItem(i)).getAction())) {
				TextView count = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_count);
				// A hidden count is reported as "", and trim drops any padding around the number.
				return count.getVisibility() == View.VISIBLE ? count.getText().toString().trim() : "";
			}
		}
		throw new AssertionError("no 通知 item");
	}

	private static int stored() throws Exception {
		// A fresh DAO reads the local database, so the count reflects what the pulls actually
		// saved, not what the list shows.
		return new NotifyDaoImpl().queryNotification().size();
	}

	@Test
	public void pullDownReceivesNewNoticesAndOpeningTheListReadsThem() throws Exception {
		NotifyCheck n = openItem(zhangsan("861100000000001"), "NotifyCheck");
		// With nothing saved yet, opening the list only shows the empty-data toast.
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
		pullDown(n);
		// The pulled list holds the province's, Chengdu's and the district's notices, in the
		// reverse of the newest-first order seen after reopening, and it leaves 青羊区's out.
		assertEquals("[关于开展流动人口信息核查的通知, 成都市避孕节育服务通报, 锦江区数据质量整改]", titles(n).toString());
		ListView list = (ListView) n.findViewById(R.id.notifi_list);
		// Position 3 of the header-wrapped adapter is the third data row, because position 0 is
		// the head; here that row is the district notice, whose sender line is checked.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("发送单位:锦江区卫生健康局", ((TextView) row.findViewById(R.id.unit)).getText().toString());

		// a second pull asks only for notices newer than the stored ones: nothing is added twice
		pullDown(n);
		assertEquals(3, titles(n).size());
		assertEquals(3, stored());

		// unread until the list is opened again, newest first
		Index home = AppHost.open(new Intent(n, Index.class));
		// All three pulled notices still count as unread on a fresh home screen.
		assertEquals("3", badge(home));
		NotifyCheck again = openItem(home, "NotifyCheck");
		assertEquals("[锦江区数据质量整改, 成都市避孕节育服务通报, 关于开展流动人口信息核查的通知]", titles(again).toString());
		// Once the reopened list has been shown, the badge on a new home screen is hidden, which
		// means that showing the list marks its notices read.
		assertEquals("", badge(AppHost.open(new Intent(again, Index.class))));
	}

	@Test
	public void backgroundPullStoresNewNoticesAndItsStatusBarNoticeOpensThem() throws Exception {
		Index index = zhangsan("861100000000002");
		// Logging in starts the pull service, and the shadow application keeps that start so the
		// test can take its intent here.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(PullNotifyService.class.getName(), started.getComponent().getClassName());
		// Robolectric does not run a started service by itself, so the service is built from the
		// captured intent and given onStartCommand with flags 0 and start id 1.
		ServiceController<PullNotifyService> service = Robolectric.buildService(PullNotifyService.class, started).create()
				.startCommand(0, 1);
		try {
			NotificationManager nm = (NotificationManager) index.getSystemService(Context.NOTIFICATION_SERVICE);
			// The pull finishes off the test thread, so the test polls until exactly one notice
			// has been posted.
			waitFor("the status-bar notice", () -> shadowOf(nm).size() == 1);
			assertEquals(3, stored());
			Notification notice = shadowOf(nm).getAllNotifications().get(0);
			assertEquals("收到新通知", notice.tickerText.toString());
			// getSavedIntent gives the intent wrapped in the notice's PendingIntent, so opening it
			// shows what tapping the notice would.
			NotifyCheck n = AppHost.open(shadowOf(notice.contentIntent).getSavedIntent());
			assertEquals(3, titles(n).size());
		} finally {
			// The service is destroyed in finally, so it is stopped even when an assertion fails.
			service.destroy();
		}
	}
}
