/*
 * Drives the report screens end to end under Robolectric: each test signs a user in through
 * zhangsan with its own device number, opens the Report item from the home grid, taps a row to
 * reach ReportDetails and reads the list rows as flat text. Rows arrive asynchronously, so every
 * read goes through rows, which polls until the first row names the expected region. Queries run
 * through the title bar's dialog: dates are picked, a region is picked, then the execute button is
 * pressed. Drill-down is checked through the confirmation dialogs that row taps raise.
 */
package com.th.mobile.collection.android.activity.report;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.alert;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.pickRegion;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The statistical reports as a user reads them, from the home grid, against the stand-in server
 * (its people and the records of stubs/server/data/report.json, dated back from today).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

	/** Opens the report of the row at the position of the Report screen. */
	private static ReportDetails open(Report report, int position) throws Exception {
		ListView items = (ListView) report.findViewById(R.id.report_item_list);
		// The row view is built fresh from the adapter, and the position doubles as the item id.
		items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
		// The click is expected to have started the details activity, which next and AppHost.open
		// hand back.
		return AppHost.open(next(report));
	}

	/**
	 * Looks the row up by its FunctionItem title rather than by position; if no title matches, it
	 * fails with the title as the message.
	 */
	private static ReportDetails open(String imei, String title) throws Exception {
		Report report = openItem(zhangsan(imei), "Report");
		ListView items = (ListView) report.findViewById(R.id.report_item_list);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (title.equals(((FunctionItem) items.getAdapter().getItem(i)).getTitle())) {
				return open(report, i);
			}
		}
		throw new AssertionError(title);
	}

	private static ListView list(ReportDetails d) {
		return (ListView) d.findViewById(R.id.report_list);
	}

	/** The rows' texts once the rows whose first one is of the region have come. */
	private static String[] rows(ReportDetails d, String region) throws InterruptedException {
		ListView list = list(d);
		// Requiring the first row to start with the region matters after a query, because the old
		// rows stay on screen until the new ones land. For example, after querying 督院街 the first
		// row still starts with 锦江区 at first, so the wait continues.
		waitFor(region + " rows", () -> list.getAdapter().getCount() > 0 && text(list, 0).startsWith(region));
		String[] out = new String[list.getAdapter().getCount()];
		for (int i = 0; i < out.length; i++) {
			out[i] = text(list, i);
		}
		return out;
	}

	/** The words of a row as it shows, label and value each followed by a space. */
	private static String text(ListView list, int i) {
		return words(list.getAdapter().getView(i, null, list));
	}

	/**
	 * A TextView gives its text and a space, a ViewGroup concatenates its children depth first,
	 * and any other view gives an empty string. A label "出生人数" beside "4" reads "出生人数 4 ", so a
	 * check for "出生人数 4 " cannot match "出生人数 41".
	 */
	private static String words(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText() + " ";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			sb.append(words(((ViewGroup) v).getChildAt(i)));
		}
		return sb.toString();
	}

	/** Opens the query dialog from the title bar's menu. */
	private static Dialog query(ReportDetails d) {
		d.findViewById(R.id.titlebar_right_btn).performClick();
		// This relies on the click showing the dialog synchronously, so that it is the latest one.
		return ShadowDialog.getLatestDialog();
	}

	/** Taps a date input and picks the day. */
	private static void date(Dialog q, int id, LocalDate day) {
		q.findViewById(id).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's month is zero-based, so June, month value 6 in LocalDate, is passed as 5.
		picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the picked date reach the query dialog before the next step.
		ShadowLooper.idleMainLooper();
	}

	private static void tapRow(ReportDetails d, int i) {
		ListView list = list(d);
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
	}

	/** Whether the drill-down question is showing. */
	private static boolean asks() {
		// Every dialog shown so far is scanned, but only one still showing counts, so an answered
		// question from an earlier tap does not count.
		return ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof AlertDialog && x.isShowing()
				&& String.valueOf(shadowOf((AlertDialog) x).getMessage()).contains("是否查询下级区域数据"));
	}

	@Test
	public void everyReportOpensWithTheRowsOfTheUsersRegionAndItsSubRegions() throws Exception {
		Report report = openItem(zhangsan("860000000000101"), "Report");
		ListView items = (ListView) report.findViewById(R.id.report_item_list);
		assertEquals(14, items.getAdapter().getCount());
		boolean[] seen = new boolean[14];
		// seen is indexed by each item's parsed extra, so the types must be exactly 0 to 13. A
		// duplicate leaves a slot false, and an out-of-range type throws.
		for (int i = 0; i < 14; i++) {
			ReportDetails d = open(report, i);
			int type = Integer.parseInt(((FunctionItem) items.getAdapter().getItem(i)).getExtra());
			seen[type] = true;
			String[] rows = rows(d, "锦江区");
			assertEquals("type " + type, 2, rows.length);
			assertTrue("type " + type, rows[1].startsWith("督院街街道"));
			assertEquals(ReportMapping.getReportType(type), list(d).getAdapter().getItem(0).getClass());
			// Finishing brings the Report screen back, so the next row opens from it.
			d.finish();
		}
		for (boolean s : seen) {
			assertTrue(s);
		}
	}

	@Test
	public void naturalChangeCountsTheBirthsOfTheChosenDatesAndRegion() throws Exception {
		ReportDetails d = open("860000000000102", "人口自然变动");
		assertTrue(rows(d, "锦江区")[0].contains("出生人数 4 "));
		Dialog q = query(d);
		date(q, 5, LocalDate.now().minusDays(700));
		pickRegion(q.findViewById(2), "锦江区", "督院街");
		q.findViewById(R.id.query_execute).performClick();
		// Waiting on the sub-region name makes sure these rows come from the query and not from
		// the opening load.
		String[] rows = rows(d, "督院街街道");
		assertTrue(rows[0], rows[0].contains("出生人数 6 ") && rows[0].contains("死亡人数 3 ") && rows[0].contains("婴儿死亡 1 "));
		assertTrue(rows[1].startsWith("中新街社区"));
	}

	@Test
	public void floatingPeopleAreCountedOnTheEndDateWithoutABeginDate() throws Exception {
		ReportDetails d = open("860000000000103", "流入流动人口");
		assertTrue(rows(d, "锦江区")[0].contains(" 人数 6 3 "));
		Dialog q = query(d);
		// The second input of the query form is hidden for this report.
		assertEquals(View.GONE, ((ViewGroup) q.findViewById(R.id.query_view_container)).getChildAt(1).getVisibility());
		date(q, 8, LocalDate.now().minusDays(300));
		pickRegion(q.findViewById(2), "锦江区", "督院街", "中新街");
		q.findViewById(R.id.query_execute).performClick();
		String[] rows = rows(d, "中新街社区");
		assertEquals(1, rows.length);
		assertTrue(rows[0], rows[0].contains(" 人数 3 1 "));
	}

	@Test
	public void aRegionRowDrillsDownTwiceAndStopsAtTheLowestLevel() throws Exception {
		ReportDetails d = open("860000000000104", "育龄妇女");
		rows(d, "锦江区");
		// Row 0 is the region itself and raises no question. A sub-region row asks before drilling
		// down.
		tapRow(d, 0);
		assertFalse(asks());
		tapRow(d, 1);
		alert("是否查询下级区域数据？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(rows(d, "督院街街道")[1].startsWith("中新街社区"));
		tapRow(d, 1);
		alert("是否查询下级区域数据？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// At the lowest level only the community's own row remains, and tapping it asks nothing.
		assertEquals(1, rows(d, "中新街社区").length);
		tapRow(d, 0);
		assertFalse(asks());
	}

	@Test
	public void theBulletinReportsShowEachCountAndRateUnderItsOwnLabel() throws Exception {
		String[][] reports = {
				{ "流入一孩生育服务通报", "通报数 3 已接收 2 已接受 2 接受率 66.67% 有效接受 1 有效接受率 50.00% " },
				{ "流出避孕节育通报", "通报数 2 已接收 2 已接受 2 接受率 100.00% 有效接受 1 有效接受率 50.00% " },
				{ "流出手术服务通报", "通报数 3 已接收 2 已接受 2 接受率 66.67% 有效接受 1 有效接受率 50.00% " } };
		for (int i = 0; i < reports.length; i++) {
			// Appending the index gives each report its own user: 860000000000110, 860000000000111
			// and 860000000000112.
			ReportDetails d = open("86000000000011" + i, reports[i][0]);
			String row = rows(d, "锦江区")[0];
			assertTrue(row, row.contains(reports[i][1]));
			d.finish();
		}
	}

	@Test
	public void theDialogRefusesReversedDatesAndDatesWithNothingSayNoData() throws Exception {
		ReportDetails d = open("860000000000105", "流入一孩生育服务通报");
		assertTrue(rows(d, "锦江区")[0].contains("通报数 3 "));
		Dialog q = query(d);
		date(q, 5, LocalDate.of(2000, 6, 1));
		date(q, 8, LocalDate.of(2000, 1, 1));
		// The begin date is after the end date, so the query is refused with a toast and the
		// dialog stays open.
		q.findViewById(R.id.query_execute).performClick();
		assertEquals("开始日期不能在结束日期之后", ShadowToast.getTextOfLatestToast());
		assertTrue(q.isShowing());
		// With the end date moved to the year's end the range is valid, but it holds no records.
		date(q, 8, LocalDate.of(2000, 12, 31));
		q.findViewById(R.id.query_execute).performClick();
		// The answer comes asynchronously, so it is waited for rather than read at once.
		waitFor("the no-data answer", () -> ShadowToast.showedToast("无下级区域"));
	}
}
