/*
 * Runs the work-hint lists from the home grid, using QualityQueryTest's login, list-opening and
 * name-reading helpers, with the kind of hint passed as a code string. The tests check that a
 * hinted person opens in the detail screen, and that a name filter with a page size of 1 narrows
 * the list and pages it. They also check that a person whose number changed on the server gives a
 * tip and opens nothing.
 */
package com.th.mobile.collection.android.activity.work;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.activity.dq.QualityQueryTest.login;
import static com.th.mobile.collection.android.activity.dq.QualityQueryTest.names;
import static com.th.mobile.collection.android.activity.dq.QualityQueryTest.openList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The work-hint jobs as a user does them, from the home grid, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkHintTest {

	/**
	 * Taps the named row, opens the activity that tap started, and returns that detail's title,
	 * which the tests compare with the person's name.
	 */
	private static String open(WorkHintList hints, String name) throws Exception {
		tap((ListView) hints.findViewById(R.id.dq_list), name);
		WisDetail detail = AppHost.open(next(hints));
		return ((TextView) detail.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void openAHintedPersonFromTwoKindsOfHint() throws Exception {
		Index index = login("860000000000911");
		WorkHintList other = openList(index, "WorkHintList", "5", "");
		// 张建国 must not be among the names on this kind of hint list.
		assertFalse(names((ListView) other.findViewById(R.id.dq_list), "高峰").contains("张建国"));
		assertEquals("高峰", open(other, "高峰"));
		WorkHintList old = openList(index, "WorkHintList", "8", "");
		assertFalse(names((ListView) old.findViewById(R.id.dq_list), "徐福").contains("张建国"));
		assertEquals("徐福", open(old, "徐福"));
	}

	@Test
	public void aHintListIsNarrowedAndPaged() throws Exception {
		Index index = login("860000000000912");
		// A page size of 1 makes the list show one row, followed by the "more" footer.
		Config.saveCount(1);
		WorkHintList hints = openList(index, "WorkHintList", "2", "马");
		ListView list = (ListView) hints.findViewById(R.id.dq_list);
		assertEquals(List.of("马超"), names(list, "马超"));
		// The last adapter position is the "more" footer.
		View more = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		more.findViewById(R.id.load_more).performClick();
		// One more page adds 马晨 after 马超.
		assertEquals(List.of("马超", "马晨"), names(list, "马晨"));
	}

	@Test
	public void aPersonGoneFromTheServerIsToldNotOpened() throws Exception {
		WorkHintList hints = openList(login("860000000000913"), "WorkHintList", "6", "");
		ListView list = (ListView) hints.findViewById(R.id.dq_list);
		// The list has to show 唐燕 before the store is changed.
		names(list, "唐燕");
		Map<String, Object> person = AppHost.server().store().person("WOMAN51010400100100000921000921");
		// Giving the person a different bh on the server makes a lookup by the original number
		// find nobody.
		person.put("bh", "WOMAN51010400100100000921000999");
		try {
			// The toasts are reset so showedToast only sees what the tap produces.
			ShadowToast.reset();
			tap(list, "唐燕");
			waitFor("the tip", () -> ShadowToast.showedToast("人员不存在 WOMAN51010400100100000921000921"));
			// No detail activity was started from the list.
			assertNull(shadowOf(hints).getNextStartedActivity());
		} finally {
			// The person's bh is put back even when an assertion fails.
			person.put("bh", "WOMAN51010400100100000921000921");
		}
	}
}
