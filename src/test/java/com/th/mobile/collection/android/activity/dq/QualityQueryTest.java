/*
 * Runs the data-quality jobs of QualityQueryList end to end under Robolectric, one IMEI per test.
 * Each test logs in through login, then calls openList, which finds the home-grid item whose
 * action and extra match, taps it, opens the started screen and executes the query dialog that
 * comes up with it. Rows are then tapped, the deal form inside dq_container is filled and
 * submitted, and each submit is checked by its toast. The tests also check the panel's visibility,
 * which names the list still shows, and the record held by the server's store, read through card.
 * The tests use extra "1" for the household-type form, "4" for the ID form, and "2" and "3" for
 * lists whose rows open no form. theIdChecksumRule calls IDCardValidator directly, without any
 * screen.
 */
package com.th.mobile.collection.android.activity.dq;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.IDCardValidator;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data-quality jobs as a user does them, from the home grid, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class QualityQueryTest {

	/** zhangsan logs in from a new phone; the home grid's code-table download is waited for. */
	public static Index login(String imei) throws Exception {
		Index index = zhangsan(imei);
		// Blocks until the code-table success toast has shown, so screens opened afterwards start
		// only once that download has finished.
		waitFor("the code table", () -> ShadowToast.showedToast("更新代码表成功"));
		return index;
	}

	/** Taps the home-grid item of the action and extra, then runs the query dialog that opens on entry. */
	public static <T extends Activity> T openList(Index index, String action, String extra, String name) throws Exception {
		GridView grid = (GridView) index.findViewById(R.id.function_grid);
		int i = 0;
		// The scan has no upper bound, so callers must pass an action and extra that some grid
		// item really has.
		while (!(action.equals(item(grid, i).getAction()) && extra.equals(item(grid, i).getExtra()))) {
			i++;
		}
		// A fresh row view stands in for the clicked child, and the position doubles as the id.
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		// The started screen is brought up before the dialog is looked up, because the query
		// dialog shows as that screen starts.
		T list = AppHost.open(next(index));
		// Keeps the last QueryDialog that is still showing, which is the one the new screen
		// opened; get() throws if there is none.
		Dialog query = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QueryDialog && d.isShowing()).reduce((a, b) -> b).get();
		// Input 5 takes the name filter: an empty string leaves the list whole, while "林" narrows
		// it to one person in viewBothRepeatListsNarrowedAndPaged.
		text(query, 5, name);
		query.findViewById(R.id.query_execute).performClick();
		return list;
	}

	private static FunctionItem item(GridView grid, int i) {
		return (FunctionItem) grid.getAdapter().getItem(i);
	}

	/** The names on the list, once the row with the given name has come. */
	public static List<String> names(ListView list, String waitFor) throws InterruptedException {
		// The list loads asynchronously, so the awaited name marks a filled list before the names
		// are read.
		waitFor("a row with " + waitFor, () -> shown(list).contains(waitFor));
		return shown(list);
	}

	private static List<String> shown(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows without a wisfield001 view, such as the load_more footer used in the paging
			// test, are skipped.
			View name = list.getAdapter().getView(i, null, list).findViewById(R.id.wisfield001);
			if (name != null) {
				names.add(((TextView) name).getText().toString());
			}
		}
		return names;
	}

	private static Map<?, ?> card(String bh) throws Exception {
		Map<String, Object> p = AppHost.server().store().person(bh);
		// A person's card sits under either key; the tests read plain wisfield keys for some
		// people and yf-prefixed keys for others.
		return (Map<?, ?>) p.get(p.containsKey("wistable0") ? "wistable0" : "wistable1");
	}

	private static View form(Activity a, int id) {
		// The lookup starts from dq_container because list rows use the same ids (wisfield001
		// names each row), and the form's view is the one wanted.
		return a.findViewById(R.id.dq_container).findViewById(id);
	}

	private static void submitAndSee(Activity a, String toast) throws InterruptedException {
		// Clearing first matters when two submits in a row expect the same text: without it the
		// earlier toast would satisfy the wait.
		ShadowToast.reset();
		a.findViewById(R.id.dq_submit).performClick();
		waitFor(toast, () -> ShadowToast.showedToast(toast));
	}

	@Test
	public void fixTheHouseholdTypeOfTwoPeople() throws Exception {
		Index index = login("860000000000901");
		QualityQueryList q = openList(index, "QualityQueryList", "1", "");
		ListView list = (ListView) q.findViewById(R.id.dq_list);
		// Waiting on one name guarantees the load; the other three names must then be present as
		// well.
		assertTrue(names(list, "孙丽").containsAll(List.of("陈明", "周伟", "吴军")));
		for (String name : new String[] { "陈明", "孙丽" }) {
			tap(list, name);
			// Tapping a row opens the deal panel, filled with that person's name.
			assertEquals(View.VISIBLE, q.findViewById(R.id.dq_deal).getVisibility());
			assertEquals(name, ((TextView) form(q, R.id.wisfield001)).getText().toString());
			((Spinner) form(q, R.id.wisfield015)).setSelection(1);
			// After a successful submit the panel closes and the list returns.
			submitAndSee(q, "操作成功");
			assertEquals(View.GONE, q.findViewById(R.id.dq_deal).getVisibility());
		}
		// Choosing spinner position 1 is stored on the server as the code "1".
		assertEquals("1", card("MAN51010400100100000901000901").get("wisfield015"));
		assertEquals("1", card("WOMAN51010400100100000902000902").get("yfwisfield015"));
		// The list is reopened and a remaining person is awaited, so the absence check runs
		// against a loaded list.
		List<String> after = names((ListView) openList(index, "QualityQueryList", "1", "").findViewById(R.id.dq_list), "吴军");
		assertFalse(after.contains("陈明") || after.contains("孙丽"));
	}

	@Test
	public void theHouseholdTypeFormRefusesDirtyCodesAndAnEmptyChoiceAndGoesBack() throws Exception {
		QualityQueryList q = openList(login("860000000000902"), "QualityQueryList", "1", "");
		ListView list = (ListView) q.findViewById(R.id.dq_list);
		tap(list, "吴军");
		// A form submitted untouched is refused for its empty choice.
		submitAndSee(q, "户口性质不能为空!");
		q.findViewById(R.id.dq_back).performClick();
		// dq_back hides the form and shows the list again.
		assertEquals(View.VISIBLE, list.getVisibility());
		tap(list, "周伟");
		((Spinner) form(q, R.id.wisfield015)).setSelection(2);
		// This person is refused by the length check on the person code, and the store keeps no
		// value for the field.
		submitAndSee(q, "人员编码不为26位，属于脏数据，请联系信息中心处理!");
		assertNull(card("MAN5101040010010000090300903").get("wisfield015"));
		// The first title-bar left press only closes the open form; the second finishes the
		// screen.
		q.getTitleBar().getViewElement(R.id.titlebar_left_btn).performClick();
		assertEquals(View.GONE, q.findViewById(R.id.dq_deal).getVisibility());
		assertFalse(q.isFinishing());
		q.getTitleBar().getViewElement(R.id.titlebar_left_btn).performClick();
		assertTrue(q.isFinishing());
	}

	@Test
	public void correctTheIdNumberOfTwoPeople() throws Exception {
		Index index = login("860000000000903");
		QualityQueryList q = openList(index, "QualityQueryList", "4", "");
		ListView list = (ListView) q.findViewById(R.id.dq_list);
		tap(list, "郑强");
		assertEquals("510104198806120015", ((TextView) form(q, R.id.wisfield011)).getText().toString());
		((TextView) form(q, R.id.wisfield011)).setText("510104198806120019");
		// The number differs only in its last digit, and the checksum check rejects it.
		submitAndSee(q, "身份证号不符合规则!");
		((TextView) form(q, R.id.wisfield011)).setText("510104198806120018");
		// With the correct check digit the same number is accepted.
		submitAndSee(q, "操作成功");
		tap(list, "冯娟");
		((TextView) form(q, R.id.wisfield011)).setText("510104198709150020");
		submitAndSee(q, "操作成功");
		assertEquals("510104198806120018", card("MAN51010400100100000905000905").get("wisfield011"));
		Map<?, ?> fj = card("WOMAN51010400100100000906000906");
		assertEquals("510104198709150020", fj.get("yfwisfield011"));
		// The stored birth date is derived from digits 6–13 of the number ("19870915") and gets a
		// midnight time appended.
		assertEquals("1987-09-15 00:00:00", fj.get("yfwisfield012"));
		List<String> after = names((ListView) openList(index, "QualityQueryList", "4", "").findViewById(R.id.dq_list), "何平");
		assertFalse(after.contains("郑强") || after.contains("冯娟"));
	}

	@Test
	public void theIdFormKeepsSexAndBirthDateInStepWithTheNumber() throws Exception {
		QualityQueryList q = openList(login("860000000000904"), "QualityQueryList", "4", "");
		ListView list = (ListView) q.findViewById(R.id.dq_list);
		tap(list, "罗刚");
		// All three fields start empty, so submitting refuses them together.
		submitAndSee(q, "身份证、性别、出生日期不能为空！");
		((TextView) form(q, R.id.wisfield011)).setText("510104199212080017");
		// Typing the number sets the sex spinner to position 2 and fills the birth date 1992-12-08
		// from its digits.
		assertEquals(2, ((Spinner) form(q, R.id.wisfield002)).getSelectedItemPosition());
		assertEquals("1992-12-08", ((TextView) form(q, R.id.wisfield012)).getText().toString());
		((Spinner) form(q, R.id.wisfield002)).setSelection(3);
		// Forcing position 3 contradicts the parity of the number's second-to-last digit, so the
		// submit is refused.
		submitAndSee(q, "身份证号倒数第二位不满足男单女双规则!");
		tap(list, "何平");
		// The second person's stored number and birth date disagree, so an unchanged submit is
		// refused.
		submitAndSee(q, "身份证号与出生日期不满足规则!");
		((TextView) form(q, R.id.wisfield011)).setText("510104199003050022");
		// The new number flips the spinner to 3, but that changes the person's original sex, which
		// is refused.
		assertEquals(3, ((Spinner) form(q, R.id.wisfield002)).getSelectedItemPosition());
		submitAndSee(q, "原性别不可更改！");
		// Every submit in this test was refused, so this record still holds its earlier number.
		assertEquals("510104199212080011", card("MAN51010400100100000908000908").get("wisfield011"));
	}

	@Test
	public void viewBothRepeatListsNarrowedAndPaged() throws Exception {
		Index index = login("860000000000905");
		// With the count at 1 the first load shows a single row, and load_more brings exactly one
		// more.
		Config.saveCount(1);
		QualityQueryList same = openList(index, "QualityQueryList", "2", "林");
		ListView list = (ListView) same.findViewById(R.id.dq_list);
		assertEquals(List.of("林涛"), names(list, "林涛"));
		// The last adapter position is the footer carrying load_more.
		View more = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		more.findViewById(R.id.load_more).performClick();
		waitFor("the next page", () -> shown(list).size() == 2);
		tap(list, "林涛");
		// Rows of this list open no deal form.
		assertEquals(View.GONE, same.findViewById(R.id.dq_deal).getVisibility());
		// Restored to 20 so the following lists load whole.
		Config.saveCount(20);
		ListView ids = (ListView) openList(index, "QualityQueryList", "3", "马").findViewById(R.id.dq_list);
		assertEquals(List.of("马超", "马晨"), names(ids, "马晨"));
		ListView all = (ListView) openList(index, "QualityQueryList", "2", "").findViewById(R.id.dq_list);
		// Without a filter, list "2" still excludes the person who appears on list "3".
		assertFalse(names(all, "林涛").contains("马超"));
	}

	@Test
	public void theIdChecksumRule() {
		// A valid 18-digit number next to the same number with a wrong check digit.
		assertTrue(IDCardValidator.verify("510104198806120018"));
		assertFalse(IDCardValidator.verify("510104198806120015"));
		// An X check digit is accepted in either case.
		assertTrue(IDCardValidator.verify("11010519491231002X"));
		assertTrue(IDCardValidator.verify("11010519491231002x"));
		// A 15-digit number is accepted, while 17 digits or a letter inside the number fail.
		assertTrue(IDCardValidator.verify("510104870915002"));
		assertFalse(IDCardValidator.verify("51010419880612001"));
		assertFalse(IDCardValidator.verify("5101041988061200A8"));
		// null gives false rather than throwing.
		assertFalse(IDCardValidator.verify(null));
	}
}
