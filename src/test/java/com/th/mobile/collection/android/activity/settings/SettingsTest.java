/*
 * Exercises the settings screen reached from the home grid. The tests cover the user details and
 * the page-size choice, which then drives the notification list's paging. They also cover the
 * software check and the update log, the region and code-table version checks, and the password
 * change in its success and refusal cases. Tests that change the server store's region version,
 * item version or password restore them in finally blocks, so an assertion failure does not leave
 * them changed.
 */
package com.th.mobile.collection.android.activity.settings;

import static com.th.mobile.collection.android.AppHost.logIn;
import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.text;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.Portal;
import com.th.mobile.collection.android.activity.notification.NotifyCheck;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.dao.impl.ItemDaoImpl;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.vo.sys.NotifyItem;
import com.th.mobile.collection.android.vo.sys.Region;
import com.th.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

/**
 * The settings jobs from the home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The password value the server store holds for zhangsan before any change; it is written back
	 * after the successful change and checked as unchanged after the refused ones.
	 */
	private static final String PWD_123456 = "e10adc3949ba59abbe56e057f20f883e";

	private static String shown(Settings s, int id) {
		return ((TextView) s.findViewById(id)).getText().toString();
	}

	/**
	 * Used where the toast answers a server call, so the test waits for it instead of asserting at
	 * once.
	 */
	private static void toast(String text) throws InterruptedException {
		waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The view that shows the words. */
	private static View labelled(View v, String words) {
		// Buttons are TextViews too, so a button's label matches here as well.
		if (v instanceof TextView && words.equals(((TextView) v).getText().toString())) {
			return v;
		}
		// The instanceof test is part of the loop condition, so a view that is not a group skips
		// the loop; the search is depth-first and returns the first exact match, or null when
		// nothing matches.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = labelled(((ViewGroup) v).getChildAt(i), words);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Opens 修改密码 and types the old password and the new one twice. */
	private static Dialog changePassword(Settings s, String old, String pwd, String again) {
		// A missing 修改密码 label makes labelled return null and the click throw.
		labelled(s.getWindow().getDecorView(), "修改密码").performClick();
		// The latest dialog is the one this click just opened.
		Dialog d = ShadowDialog.getLatestDialog();
		text(d, R.id.settings_old_pass, old);
		text(d, R.id.settings_new_pass, pwd);
		text(d, R.id.settings_sure_pass, again);
		d.findViewById(R.id.settings_change_btn).performClick();
		// The dialog is returned so callers can check whether it closed after the answer.
		return d;
	}

	@Test
	public void settingsShowTheUserAndTheListsFollowThePageSize() throws Exception {
		Index index = zhangsan("861100000000011");
		Settings s = openItem(index, "Settings");
		assertEquals("账号：zhangsan", shown(s, R.id.settings_show_name));
		assertEquals("区域：锦江区", shown(s, R.id.settings_show_region));
		assertEquals("电话：13800000001", shown(s, R.id.settings_show_tel));
		assertEquals("1.0.0", shown(s, R.id.settings_soft_versions));
		// A page size of 20 is the one chosen on a fresh login.
		assertTrue(((RadioButton) s.findViewById(R.id.settings_count_20)).isChecked());
		s.findViewById(R.id.settings_count_10).performClick();
		// Clicking the 10 button saves the size to Config at once, with no separate confirm step.
		assertEquals(10, Config.getCount());

		NotifyDaoImpl dao = new NotifyDaoImpl();
		// Twelve notices with server ids 1 to 12, a minute apart, are saved straight to the local
		// store; that is more than one page of 10.
		for (int i = 1; i <= 12; i++) {
			NotifyItem item = new NotifyItem();
			item.setServerId((long) i);
			item.setTitle("通知" + i);
			item.setPublishTime(new Date(1700000000000L + i * 60000L));
			dao.saveNotification(item);
		}
		NotifyCheck n = openItem(index, "NotifyCheck");
		ListView list = (ListView) n.findViewById(R.id.notifi_list);
		assertEquals(12, list.getAdapter().getCount()); // head, 10 rows, "more"
		// With 12 positions, index 11 is the last one, the "more" footer.
		View more = list.getAdapter().getView(11, null, list).findViewById(R.id.load_more);
		// The footer's label takes the page size, here 10.
		assertEquals("加载下10条", ((TextView) more).getText().toString());
		more.performClick();
		// The click loads the remaining two rows and removes the footer, which leaves 13
		// positions.
		assertEquals(13, list.getAdapter().getCount()); // head, 12 rows
		// Fewer rows than a page came back, so the list says there is no more data.
		assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
		// Reopening Settings still shows 10 chosen, so the choice was saved and not only shown.
		assertTrue(((RadioButton) openItem(index, "Settings").findViewById(R.id.settings_count_10)).isChecked());
	}

	@Test
	public void softwareCheckOffersTheNewerVersionAndTheUpdateLogOpens() throws Exception {
		Settings s = openItem(zhangsan("861100000000012"), "Settings");
		// The dialog showing before the click is kept so the wait can tell the new offer apart
		// from it.
		Dialog before = ShadowDialog.getLatestDialog();
		s.findViewById(R.id.settings_check_soft).performClick();
		Dialog[] offer = new Dialog[1];
		// A one-element array lets the lambda hand the dialog it found back to the test, which a
		// plain local variable could not.
		waitFor("the update offer", () -> (offer[0] = ShadowDialog.getLatestDialog()) != before && offer[0].isShowing());
		// The offer names the server's 1.0.1, which is newer than the 1.0.0 shown on the screen.
		assertEquals("发现新版本：1.0.1", shadowOf(offer[0]).getTitle().toString());
		offer[0].dismiss();
		s.findViewById(R.id.settings_update_log).performClick();
		UpdateLog log = AppHost.open(next(s));
		assertEquals("升级日志", ((TextView) log.findViewById(R.id.title)).getText().toString());
		assertEquals("file:///android_asset/page/update_log.html", shadowOf((WebView) log.findViewById(R.id.log_view)).getLastLoadedUrl());
	}

	private static Region region(String bh) {
		Region r = new Region();
		r.setBh(bh);
		// The parent code is the first four characters, for example "510104" gives pbh "5101".
		r.setPbh(bh.substring(0, 4));
		r.setLevel(3);
		return r;
	}

	/** The region and code-table checks and 更新区划: regions below the city level and code tables are dropped and fetched again. */
	@Test
	public void newerCodeTablesAndRegionsAreTakenFromSettings() throws Exception {
		Store store = AppHost.server().store();
		// The server's item version is kept for the wait below and for the restore in finally.
		int items = store.itemVersion();
		Settings s = openItem(zhangsan("861100000000014"), "Settings");
		// The login fetches the code tables in the background; waiting until the saved version
		// matches means the checks below start from the server's version.
		waitFor("the login's code tables", () -> Config.getItemVer() == items);
		RegionDaoImpl regions = new RegionDaoImpl();
		// A district-level row is added locally so the test can see which steps drop it.
		regions.saveRegion(Arrays.asList(region("510104")));
		try {
			s.findViewById(R.id.settings_check_region).performClick(); // the same version: nothing is dropped
			// A condition that is never true makes waitFor just wait the 1000 ms, which gives the
			// background check time to run before the row is looked up.
			waitFor("the check", () -> false, 1000);
			assertNotNull(regions.getRegionByBh("510104"));
			s.findViewById(R.id.settings_update_region).performClick();
			// 更新区划 reports success right after the click, drops the level-3 row 510104 and keeps
			// the city row 5101.
			assertEquals("更新区划成功!", ShadowToast.getTextOfLatestToast());
			assertNull(regions.getRegionByBh("510104"));
			assertNotNull(regions.getRegionByBh("5101"));

			regions.saveRegion(Arrays.asList(region("510105")));
			// Raising the server's region version to 4 makes the check download the regions, and
			// that download also drops the new level-3 row 510105.
			store.setRegionVersion(4);
			s.findViewById(R.id.settings_check_region).performClick();
			toast("更新区域代码成功");
			assertEquals("4", shown(s, R.id.settings_region_versions));
			assertEquals(4, Config.getRegionVer());
			assertNull(regions.getRegionByBh("510105"));

			// One past the server's item version makes the code-table check fetch again;
			// afterwards the XB table holds four items.
			store.setItemVersion(items + 1);
			s.findViewById(R.id.settings_check_code).performClick();
			toast("更新代码表成功");
			assertEquals(String.valueOf(items + 1), shown(s, R.id.settings_code_versions));
			assertEquals(items + 1, Config.getItemVer());
			assertEquals(4, new ItemDaoImpl().queryItemByLovid(ItemLovid.XB).size());
		} finally {
			// The region version goes back to 0 and the item version to the value kept at the
			// start.
			store.setRegionVersion(0);
			store.setItemVersion(items);
		}
	}

	@Test
	public void changedPasswordIsTheOneThatLogsIn() throws Exception {
		try {
			Settings s = openItem(zhangsan("861100000000015"), "Settings");
			Dialog d = changePassword(s, "123456", "abc789", "abc789");
			toast("修改密码成功");
			assertFalse(d.isShowing());
			// The new password logs in from another device id.
			assertNotNull(logIn("861100000000016", "510104", "zhangsan", "abc789", "13800000001"));
			Portal p = AppHost.portal();
			// The old password typed on the portal is then refused with the login tip.
			AppHost.fill(p, "510104", "zhangsan", "123456", "13800000001");
			waitFor("the refusal", () -> "密码输入错误".equals(((TextView) p.findViewById(R.id.login_tips)).getText().toString()));
		} finally {
			// The store's password for zhangsan of 510104 is set back to the value it held before.
			AppHost.server().store().user("510104", "zhangsan").put("pwd", PWD_123456);
		}
	}

	@Test
	public void passwordIsKeptWhenTheNewOnesDifferOrTheOldOneIsWrong() throws Exception {
		Settings s = openItem(zhangsan("861100000000017"), "Settings");
		Dialog d = changePassword(s, "123456", "abc789", "abc788");
		// Mismatched new passwords are caught on the device, so the toast is checked at once,
		// without waiting.
		assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
		d = changePassword(s, "654321", "abc789", "abc789");
		// A wrong old password is refused by the server, so the test waits for the toast, and the
		// dialog stays open.
		toast("原密码错误");
		assertTrue(d.isShowing());
		assertEquals(PWD_123456, AppHost.server().store().user("510104", "zhangsan").get("pwd"));
	}
}
