/*
 * Runs the six floating-population registers from the Floating screen under Robolectric, mostly as
 * lisi with one county-user test through zhangsan. register taps a register's title and opens its
 * screen; form taps a waiting person and waits for the FloatRegisterDialog. refused and registered
 * submit that dialog and check either the validator's tip or the person leaving the list, and
 * history switches to a history tab and waits for the expected texts. Lists are read as text
 * through rows and shown, or as record ids through ids. Further tests cover refusals, paging with
 * Config.saveCount and the query dialog, newest-first history, and two screens registering the
 * same person.
 */
package com.th.mobile.collection.android.activity.floating;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.pickRegion;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.vo.PersistenceVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The floating-population registers as a town user (lisi, who verifies the phone) does them from
 * the home grid, against the stand-in server. Each register has its own people in floating.json,
 * so the tests do not depend on each other's order.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingTest {

	private static Index lisi(String imei) throws Exception {
		// Each test passes its own IMEI; the region, user, password and phone are the same in
		// every test.
		return AppHost.logIn(imei, "510104001", "lisi", "654321", "13800000002");
	}

	/** Opens the register of this title from the Floating screen. */
	private static <T extends Activity> T register(Index index, String title) throws Exception {
		Floating floating = openItem(index, "Floating");
		tap((ListView) floating.findViewById(R.id.floating_list), title);
		return AppHost.open(next(floating));
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.cutpage_list);
	}

	/** The text of every row the list shows. */
	private static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		// A list that has no adapter yet yields an empty string, so waits simply keep polling;
		// each row's text ends with '|'.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			sb.append(shown(list.getAdapter().getView(i, null, list))).append('|');
		}
		return sb.toString();
	}

	private static String shown(View v) {
		// A TextView gives its text, a ViewGroup gives its children's texts each followed by a
		// space, and any other view gives "".
		if (v instanceof TextView) {
			return ((TextView) v).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			sb.append(shown(((ViewGroup) v).getChildAt(i))).append(' ');
		}
		return sb.toString();
	}

	/** The ids of the rows the list's adapter holds. */
	private static List<Long> ids(ListView list) {
		List<Long> ids = new ArrayList<Long>();
		// The list wraps its adapter in a HeaderViewListAdapter, which has to be unwrapped to
		// reach the SpecificAdapter's records.
		for (Object row : ((SpecificAdapter<?>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getDataSource()) {
			ids.add(((PersistenceVO) row).getId());
		}
		return ids;
	}

	/** Taps the waiting person and waits for the register form. */
	private static Dialog form(Activity screen, String who) throws InterruptedException {
		tap(list(screen), who);
		// A tap can end in a toast instead (see aServiceRegisterRefusesAPersonWithoutAWomansCard),
		// so the wait is for a showing register dialog specifically.
		waitFor("the register form of " + who, () -> ShadowDialog.getLatestDialog() instanceof FloatRegisterDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Picks today in the date picker of the input. */
	private static void today(Dialog form, int id) {
		form.findViewById(id).performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs posted callbacks, so the picked date reaches the input before the next step.
		ShadowLooper.idleMainLooper();
	}

	private static void choose(Dialog form, int... spinners) {
		for (int id : spinners) {
			((Spinner) form.findViewById(id)).setSelection(1);
		}
	}

	/** Submits the form with a required field empty: the form stays and the validator's tip shows. */
	private static void refused(Dialog form, String tip) {
		form.findViewById(R.id.query_execute).performClick();
		// The check runs right after the click, with no wait, so validation has to happen
		// synchronously; the toast text doubles as the failure message.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(tip));
		assertTrue(form.isShowing());
	}

	/** Submits the form and waits for the person to leave the waiting list. */
	private static void registered(Activity screen, Dialog form, String who) throws InterruptedException {
		form.findViewById(R.id.query_execute).performClick();
		// Saving is asynchronous, so the test waits for the list to drop the person and only then
		// reads the toast.
		waitFor(who + " off the waiting list", () -> !rows(list(screen)).contains(who));
		assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
	}

	/** Opens the history tab and waits for the names in it. */
	private static void history(Activity screen, int tab, String... names) throws InterruptedException {
		screen.findViewById(tab).performClick();
		waitFor("the history", () -> {
			String shown = rows(list(screen));
			// Passes only when every expected text is on the list: the count of contained names
			// must equal their number.
			return names.length == Arrays.stream(names).filter(shown::contains).count();
		});
	}

	@Test
	public void floatingListsItsSixRegisters() throws Exception {
		Floating floating = openItem(lisi("860000000000071"), "Floating");
		// Spaces that shown adds between child views are removed, leaving just the six titles in
		// order.
		assertEquals("人员离开登记|人员返回登记|验证婚育证信息|避孕节育服务登记|生育服务登记|手术服务登记|",
				rows((ListView) floating.findViewById(R.id.floating_list)).replace(" ", ""));
	}

	@Test
	public void leaveRegister() throws Exception {
		LeaveRegister screen = register(lisi("860000000000072"), "人员离开登记");
		Dialog form = form(screen, "郑强");
		refused(form, "返回日期为空");
		pickRegion(form.findViewById(R.id.local_place), "中华人民共和国", "四川省", "成都市", "青羊区");
		// After the four-level pick, local_code holds that district's code.
		assertEquals("510105", ((TextView) form.findViewById(R.id.local_code)).getText().toString());
		today(form, R.id.leave_time);
		registered(screen, form, "郑强");
		form = form(screen, "冯军");
		today(form, R.id.leave_time);
		registered(screen, form, "冯军");
		history(screen, R.id.navi_btn_peoleave_his, "郑强", "冯军");
	}

	@Test
	public void backRegister() throws Exception {
		BackRegister screen = register(lisi("860000000000073"), "人员返回登记");
		Dialog form = form(screen, "马超");
		// The back register fills local_code before any pick is made.
		assertEquals("510104001001", ((TextView) form.findViewById(R.id.local_code)).getText().toString());
		refused(form, "返回日期为空");
		pickRegion(form.findViewById(R.id.local_place), "中华人民共和国", "四川省", "成都市", "锦江区");
		assertEquals("510104", ((TextView) form.findViewById(R.id.local_code)).getText().toString());
		today(form, R.id.leave_time);
		registered(screen, form, "马超");
		form = form(screen, "何静");
		today(form, R.id.leave_time);
		registered(screen, form, "何静");
		history(screen, R.id.navi_btn_serve_his, "马超", "何静");
	}

	@Test
	public void birthServeRegister() throws Exception {
		BirthServeRegister screen = register(lisi("860000000000074"), "生育服务登记");
		for (String who : new String[] { "陈丽", "周敏" }) {
			Dialog form = form(screen, who);
			// Only the first person also checks the refusal of an empty required field.
			if (who.equals("陈丽")) {
				refused(form, "妊娠结果为空");
			}
			choose(form, R.id.rsjg, R.id.fwdlx, R.id.zcsx, R.id.csjkzk);
			text(form, R.id.bccsezs, "1");
			text(form, R.id.bccsnes, "0");
			text(form, R.id.znhc, "1");
			today(form, R.id.syrq);
			registered(screen, form, who);
		}
		// Besides the names, the history must show a text that the chosen options produce.
		history(screen, R.id.navi_btn_serve_his, "陈丽", "周敏", "政策内");
	}

	@Test
	public void birthControlRegister() throws Exception {
		BirthControlRegister screen = register(lisi("860000000000075"), "避孕节育服务登记");
		for (String who : new String[] { "陈丽", "周敏" }) {
			Dialog form = form(screen, who);
			if (who.equals("陈丽")) {
				refused(form, "避孕措施为空");
			}
			choose(form, R.id.bycs, R.id.check_method, R.id.check_result);
			today(form, R.id.check_time);
			registered(screen, form, who);
		}
		history(screen, R.id.navi_btn_serve_his, "陈丽", "周敏", "宫内节育器");
	}

	@Test
	public void operationRegister() throws Exception {
		OperationRegister screen = register(lisi("860000000000076"), "手术服务登记");
		for (String who : new String[] { "陈丽", "周敏" }) {
			Dialog form = form(screen, who);
			// These spinners are chosen first so that the tip refused sees is the one for the
			// still-empty institution type.
			choose(form, R.id.fwdlx, R.id.ssfwlx);
			if (who.equals("陈丽")) {
				refused(form, "服务机构类型为空");
			}
			choose(form, R.id.fwjglx);
			text(form, R.id.fwjgmc, "锦江区妇幼保健院");
			today(form, R.id.ssrq);
			registered(screen, form, who);
		}
		history(screen, R.id.navi_btn_serve_his, "陈丽", "周敏", "放置宫内节育器");
	}

	@Test
	public void validateMarryRegister() throws Exception {
		ValidateMarryRegister screen = register(lisi("860000000000077"), "验证婚育证信息");
		for (String who : new String[] { "陈丽", "周敏" }) {
			Dialog form = form(screen, who);
			if (who.equals("陈丽")) {
				refused(form, "验证日期为空");
			}
			text(form, R.id.hyzmh, "HY-" + who);
			today(form, R.id.yzrq);
			registered(screen, form, who);
		}
		history(screen, R.id.navi_btn_hyzm_his, "HY-陈丽", "HY-周敏");
	}

	@Test
	public void aServiceRegisterRefusesAPersonWithoutAWomansCard() throws Exception {
		OperationRegister screen = register(lisi("860000000000078"), "手术服务登记");
		tap(list(screen), "孙秀兰");
		waitFor("the refusal", () -> ShadowToast.showedToast("此人没有建育龄妇女卡片"));
		// The refusal toast replaces the form: no register dialog opens.
		assertFalse(ShadowDialog.getLatestDialog() instanceof FloatRegisterDialog);
	}

	@Test
	public void aCountyUserOnlyLooks() throws Exception {
		LeaveRegister screen = register(zhangsan("860000000000079"), "人员离开登记");
		tap(list(screen), "吴芳");
		// A tap by the county user opens no register form.
		assertFalse(ShadowDialog.getLatestDialog() instanceof FloatRegisterDialog);
	}

	@Test
	public void theWaitingListComesPageByPageAndTheQueryNarrowsIt() throws Exception {
		Index index = lisi("860000000000080");
		// Pages of two rows: the first page holds the first person awaited and not the two from
		// the later page.
		Config.saveCount(2);
		LeaveRegister screen = register(index, "人员离开登记");
		waitFor("the first page", () -> rows(list(screen)).contains("周敏"));
		assertFalse(rows(list(screen)).contains("吴芳"));
		screen.findViewById(R.id.load_more).performClick();
		waitFor("the next page", () -> rows(list(screen)).contains("吴芳") && rows(list(screen)).contains("孙秀兰"));
		// Splitting with limit -1 keeps trailing pieces, so length minus one counts occurrences;
		// exactly one means paging repeated nobody.
		assertEquals(1, rows(list(screen)).split("陈丽", -1).length - 1);
		screen.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		QueryDialog<?> query = (QueryDialog<?>) ShadowDialog.getLatestDialog();
		// Input 5 of the query dialog takes the name filter.
		text(query, 5, "吴");
		query.findViewById(R.id.query_execute).performClick();
		waitFor("the narrowed list", () -> !rows(list(screen)).contains("陈丽"));
		assertTrue(rows(list(screen)).contains("吴芳"));
	}

	@Test
	public void theHistoryComesNewestFirstPageByPage() throws Exception {
		Index index = lisi("860000000000082");
		Config.saveCount(1);
		ValidateMarryRegister screen = register(index, "验证婚育证信息");
		screen.findViewById(R.id.navi_btn_hyzm_his).performClick();
		// Opening the history tab runs a default query whose dialog closes by itself.
		waitFor("the default query", () -> !ShadowDialog.getLatestDialog().isShowing());
		screen.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		QueryDialog<?> query = (QueryDialog<?>) ShadowDialog.getLatestDialog();
		// Inputs 11 and 14 are emptied before the query is run again.
		text(query, 11, "");
		text(query, 14, "");
		query.findViewById(R.id.query_execute).performClick();
		waitFor("the query", () -> !ShadowDialog.getLatestDialog().isShowing());
		// With a count of 1, each page adds one record.
		assertEquals(1, ids(list(screen)).size());
		long newest = ids(list(screen)).get(0);
		screen.findViewById(R.id.load_more).performClick();
		waitFor("the next older", () -> ids(list(screen)).size() == 2);
		assertEquals(newest, (long) ids(list(screen)).get(0));
		// The older page's id is lower, and the first id stays in place, so records come newest
		// first.
		assertTrue(ids(list(screen)).toString(), ids(list(screen)).get(1) < newest);
	}

	@Test
	public void aPersonRegisteredMeanwhileIsRefusedAndStaysListed() throws Exception {
		Index index = lisi("860000000000081");
		BackRegister first = register(index, "人员返回登记");
		// Both screens list the same waiting person before either registers.
		BackRegister second = register(index, "人员返回登记");
		// The second list must be loaded before the first screen registers, so that it still shows
		// the person.
		waitFor("the second list", () -> rows(list(second)).contains("林涛"));
		Dialog form = form(first, "林涛");
		today(form, R.id.leave_time);
		registered(first, form, "林涛");
		form = form(second, "林涛");
		today(form, R.id.leave_time);
		form.findViewById(R.id.query_execute).performClick();
		// The server rejects the second registration, and the stale row stays on the second list.
		waitFor("the refusal", () -> ShadowToast.showedToast("该人员不在待登记名单中"));
		assertTrue(rows(list(second)).contains("林涛"));
	}
}
