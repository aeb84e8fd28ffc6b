/*
 * Robolectric test that opens the Test item from the home grid as zhangsan and presses the buttons
 * at indexes 1 to 4 in its scroll view, in order. It checks three effects: rows inserted into
 * WisTable0, an install intent for a named apk, and region "51" put back by the fourth button
 * after the test has cleared all regions.
 */
package com.th.mobile.collection.android.activity;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.vo.wis.WisTable0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The developer screen, 测试 on the home grid: each of its buttons runs its code.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

	/**
	 * Counts every WisTable0 row through BaseDao.find with no condition. A DAO failure is rethrown
	 * as an AssertionError, so callers, including waitFor's lambda, need no throws clause.
	 */
	private static int rows() {
		try {
			return new BaseDao().find(WisTable0.class, null).size();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void eachButtonRunsItsCode() throws Exception {
		com.th.mobile.collection.android.activity.Test t = openItem(zhangsan("861100000000031"), "Test");
		// The buttons sit inside the scroll view's first child; the one at index 0 is never
		// pressed.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) t.findViewById(R.id.test_scroll)).getChildAt(0);
		int before = rows();
		((Button) buttons.getChildAt(1)).performClick();
		// The inserts run concurrently, so the count is polled until exactly 100 rows have been
		// added to the starting count.
		waitFor("100 concurrent inserts", () -> rows() == before + 100);

		((Button) buttons.getChildAt(2)).performClick();
		Intent install = next(t);
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent names a fixed apk file as the last segment of its data URI.
		assertEquals("cpc_cq_1.50.001.apk", install.getData().getLastPathSegment());

		((Button) buttons.getChildAt(3)).performClick();

		RegionDaoImpl regions = new RegionDaoImpl();
		// the app's own connections to config.db may still be closing after the buttons above
		waitFor("config.db", () -> {
			try {
				regions.clearAll();
				return true;
			} catch (Exception e) {
				return false;
			}
		});
		// With regions cleared, code "51" is absent, and pressing the fourth button must bring it
		// back.
		assertNull(regions.getRegionByBh("51"));
		((Button) buttons.getChildAt(4)).performClick();
		assertNotNull(regions.getRegionByBh("51"));
	}
}
