/*
 * Drives the contacts screen as the seeded user: each test logs in from a new phone IMEI, opens
 * the Contact entry and waits for the county spinner to reach 锦江区, then queries, stores, lists or
 * removes contacts through the row popup. Helpers read the list adapter and the ContactDaoImpl
 * table directly, and checks wait through AppHost.waitFor because loading and storing finish
 * later.
 */
package com.th.mobile.collection.android.activity;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.contact.Contact;
import com.th.mobile.collection.android.dao.impl.ContactDaoImpl;
import com.th.mobile.collection.android.vo.contact.Contacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts jobs from the home grid: find colleagues by region, store them, use the stored ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	/** Opens 通讯录 and waits until the spinners stand on the user's own city and county. */
	private static Contact open(String imei) throws Exception {
		Contact c = openItem(zhangsan(imei), "Contact");
		waitFor("the user's county", () -> "锦江区".equals(String.valueOf(((Spinner) c.findViewById(R.id.xian)).getSelectedItem())));
		return c;
	}

	/** Picks the county and queries. */
	private static void query(Contact c, String county) throws Exception {
		Spinner xian = (Spinner) c.findViewById(R.id.xian);
		// The loop has no break, so if two entries share the name the last one is selected; with
		// no match the selection stays where it was.
		for (int i = 0; i < xian.getCount(); i++) {
			if (county.equals(xian.getItemAtPosition(i).toString())) {
				xian.setSelection(i);
			}
		}
		// Runs the work the selection posted before the query button is tapped.
		ShadowLooper.idleMainLooper();
		c.findViewById(R.id.rs_query).performClick();
	}

	private static ListView list(Contact c) {
		return (ListView) c.findViewById(android.R.id.list);
	}

	private static List<String> names(Contact c) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list(c).getAdapter().getCount(); i++) {
			names.add(((Contacts) list(c).getAdapter().getItem(i)).getUsername());
		}
		return names;
	}

	/** Waits until the list shows these names, in this order. */
	private static void shows(Contact c, String names) throws InterruptedException {
		// List.toString renders names as "[a, b]", so the expected string must use that exact form
		// and order.
		waitFor(names, () -> list(c).getAdapter() != null && names.equals(names(c).toString()));
	}

	private static int stored() {
		try {
			return new ContactDaoImpl().queryContacts().size();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Taps the row and then the popup's option. */
	private static void option(Contact c, String name, int option) throws Exception {
		tap(list(c), name);
		// The option is looked up in the most recent popup, the one the row tap just opened.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
	}

	@Test
	public void findContactsInTwoRegionsAndStoreOne() throws Exception {
		Contact c = open("861100000000021");
		// The first query runs with the user's own county still selected, which lists 张三 and 赵敏.
		c.findViewById(R.id.rs_query).performClick();
		shows(c, "[张三, 赵敏]");
		query(c, "青羊区");
		shows(c, "[王五, 刘洋]");
		option(c, "王五", R.id.store);
		waitFor("the store", () -> "收藏联系人成功！".equals(ShadowToast.getTextOfLatestToast()));
		c.findViewById(R.id.local).performClick();
		shows(c, "[王五]");
		View row = list(c).getAdapter().getView(0, null, list(c));
		assertEquals("四川省成都市青羊区", ((TextView) row.findViewById(R.id.regionfullname)).getText().toString());
	}

	@Test
	public void storedContactsKeepOneRowEachLastUsedFirstAndCanBeRemoved() throws Exception {
		Contact c = open("861100000000022");
		query(c, "青羊区");
		shows(c, "[王五, 刘洋]");
		option(c, "刘洋", R.id.store);
		// Waits over a second so the two stores get different times and the later one can be
		// listed first.
		Thread.sleep(1100);
		option(c, "王五", R.id.store);
		// Storing 王五 twice must still leave one row for him, so stored() reaching 2 counts 刘洋 and
		// 王五 once each.
		option(c, "王五", R.id.store);
		waitFor("both stored", () -> stored() == 2);
		c.findViewById(R.id.local).performClick();
		shows(c, "[王五, 刘洋]");
		option(c, "刘洋", R.id.cancelStore);
		// Read at once, without waiting: the list drops the row before the stored count is checked
		// below.
		assertEquals("[王五]", names(c).toString());
		waitFor("the removal", () -> stored() == 1);
		option(c, "王五", R.id.call);
		Intent dial = next(c);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The call option opens the dialer with the stored phone number rather than placing the
		// call.
		assertEquals("tel:13800000003", dial.getDataString());
	}
}
