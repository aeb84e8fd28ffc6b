package com.th.mobile.collection.android.activity.bulletin;

import static com.th.mobile.collection.android.AppHost.logIn;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.Screens;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.BulletinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bulletin jobs as a town user (lisi, 510104001) does them from the home grid, against the
 * stand-in server, whose six seeded lists hold 25 bulletins each for lisi's region (bulletins.json):
 * the 4th is for 王芳 and the 13th for 李秀英, both people of the region; the 9th was sent from
 * lisi's region; the 14th of an in-province list is handled already.
 */
@RunWith(RobolectricTestRunner.class)
public class BulletinsTest {

	/**
	 * A town user (510104001), who can act on bulletins.
	 */
	private static Index lisi(String imei) throws Exception {
		return logIn(imei, "510104001", "lisi", "654321", "13800000002");
	}

	/** The shown tab's list, once its first page has come. */
	private static ListView list(NaviActivity a) throws InterruptedException {
		waitFor("the list", () -> a.findViewById(R.id.cutpage_list) != null && rows((ListView) a.findViewById(R.id.cutpage_list)) > 0);
		// Looked up again, since a tab switch can put a new list view in place while the test
		// waits.
		return (ListView) a.findViewById(R.id.cutpage_list);
	}

	private static int rows(ListView l) {
		// Counts only the wrapped adapter, leaving out the pull-down header and the "more" footer.
		return ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
	}

	private static String names(ListView l) {
		ListAdapter a = ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter();
		StringBuilder sb = new StringBuilder();
		// Each row ends with '\n'; narrow and handled both rely on this.
		for (int i = 0; i < a.getCount(); i++) {
			sb.append(a.getItem(i)).append('\n');
		}
		return sb.toString();
	}

	/** Taps the footer's "more" and waits for the rows it adds. */
	private static void more(ListView l) throws InterruptedException {
		int before = rows(l);
		ListAdapter a = l.getAdapter();
		// The footer is the last position of the outer adapter.
		a.getView(a.getCount() - 1, null, l).findViewById(R.id.load_more).performClick();
		waitFor("the next page", () -> rows(l) > before);
	}

	/** Pulls the list down past its header and lets go, as a finger does, and waits for the reload. */
	private static void pullDown(ListView l) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < actions.length; i++) {
			// The first event is at y 10, and the moves and the release are at y 3000, far past
			// the header. The events are 50 ms apart.
			l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, i == 0 ? 10 : 3000, 0));
		}
		// The header is position 0 of the outer adapter. Right after the release it must show that
		// a refresh is running.
		TextView tips = (TextView) l.getAdapter().getView(0, null, l).findViewById(R.id.head_tips);
		assertEquals("正在刷新...", tips.getText().toString());
		waitFor("the reload", () -> "下拉刷新".equals(tips.getText().toString()));
	}

	/** Narrows the shown tab's list by the person's name with the title bar's query dialog. */
	private static void narrow(NaviActivity a, String name) throws InterruptedException {
		ListView l = list(a);
		a.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		Dialog q = ShadowDialog.getLatestDialog();
		text(q, 2, name);
		q.findViewById(R.id.query_execute).performClick();
		// Deleting every line that holds the name leaves no '\n' only when all rows are that
		// person. For example, "王芳\n李\n" leaves "李\n", so the wait goes on.
		waitFor("the list of " + name, () -> rows(l) > 0 && !names(l).replaceAll(".*" + name + ".*\n", "").contains("\n"));
	}

	/** Taps the row of the bulletin and waits for the dialog that the people lookup opens. */
	private static BulletinDialog act(ListView l, String name) throws InterruptedException {
		tap(l, name);
		// The people lookup runs off the main thread, so the dialog appears later.
		waitFor("the bulletin dialog", () -> ShadowDialog.getLatestDialog() instanceof BulletinDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		return (BulletinDialog) ShadowDialog.getLatestDialog();
	}

	/** Accepts the bulletin for the person of that name whom the lookup found; the row leaves the list. */
	private static void accept(ListView l, String name) throws InterruptedException {
		BulletinDialog d = act(l, name);
		// Cleared first, so the success toast cannot come from an earlier action.
		ShadowToast.reset();
		tap((ListView) d.findViewById(R.id.tb_people_list), name);
		handled(l, name, d);
	}

	/** Refuses the bulletin, for which the lookup found nobody, with a reason; the row leaves the list. */
	private static void refuse(ListView l, String name) throws InterruptedException {
		BulletinDialog d = act(l, name);
		assertEquals(View.VISIBLE, d.findViewById(R.id.tb_receive_container).getVisibility());
		text(d, R.id.tb_reason, "查无此人");
		ShadowToast.reset();
		d.findViewById(R.id.tb_refuse).performClick();
		handled(l, name, d);
	}

	private static void handled(ListView l, String name, Dialog d) throws InterruptedException {
		toasted("处理成功");
		assertFalse(names(l).contains(name));
		assertFalse(d.isShowing());
	}

	private static void toasted(String text) throws InterruptedException {
		waitFor(text, () -> ShadowToast.showedToast(text));
	}

	private static String title(NaviActivity a) {
		return ((TextView) a.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void birthControl() throws Exception {
		BirthControl a = openItem(lisi("860000000000061"), "BirthControl");
		assertEquals("省内  避孕节育通报", title(a));
		ListView in = list(a);
		// The first page holds 20 of the 25 bulletins, and "more" brings the other 5.
		assertEquals(20, rows(in));
		more(in);
		assertEquals(25, rows(in));
		narrow(a, "王芳");
		accept(in, "王芳");
		pullDown(in);
		// The name filter holds through the reload, and the one 王芳 row is handled, so nothing
		// comes back.
		assertEquals(0, rows(in));

		a.findViewById(R.id.navi_btn_outbirth).performClick();
		assertEquals("省外  避孕节育通报", title(a));
		ListView out = list(a);
		refuse(out, "任琳");
		pullDown(out);
		// After the reload, the refused bulletin is not listed again.
		assertFalse(names(out).contains("任琳"));
	}

	@Test
	public void childService() throws Exception {
		ChildService a = openItem(lisi("860000000000062"), "ChildService");
		assertEquals("省内  一孩生育服务", title(a));
		narrow(a, "李秀英");
		accept(list(a), "李秀英");

		a.findViewById(R.id.navi_btn_outbirth).performClick();
		assertEquals("省外  一孩生育服务", title(a));
		ListView out = list(a);
		more(out);
		refuse(out, "郭萍");
	}

	@Test
	public void operationService() throws Exception {
		OperationService a = openItem(lisi("860000000000063"), "OperationService");
		assertEquals("省内  手术服务通报", title(a));
		ListView in = list(a);
		more(in);
		refuse(in, "丁静");

		a.findViewById(R.id.navi_btn_outbirth).performClick();
		assertEquals("省外  手术服务通报", title(a));
		narrow(a, "王芳");
		accept(list(a), "王芳");
	}

	/** A bulletin sent from the user's region, or one handled already, is refused with its tip before any lookup. */
	@Test
	public void ownAndHandledBulletinsAreRefusedWithTheirTips() throws Exception {
		BirthControl a = openItem(lisi("860000000000064"), "BirthControl");
		tap(list(a), "冯婷");
		toasted("不能接收本地发送数据 ！");
		tap(list(a), "叶露");
		toasted("该通报已处理！");
		a.findViewById(R.id.navi_btn_outbirth).performClick();
		// This toast has the same text as one shown before the tab switch, so the toasts are
		// cleared first.
		ShadowToast.reset();
		tap(list(a), "宋燕");
		toasted("不能接收本地发送数据 ！");
		// Waits 500 ms so a lookup would have time to open a dialog before the test checks that
		// none did.
		waitFor("a lookup", () -> false, 500);
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BulletinDialog));
	}

	/** A county user (bh of 6) sees the bulletins but cannot act on them. */
	@Test
	public void aCountyUserOnlyLooks() throws Exception {
		// zhangsan is a county user; tapping a row must open no dialog.
		ChildService a = openItem(Screens.zhangsan("860000000000065"), "ChildService");
		tap(list(a), "刘兰");
		waitFor("a lookup", () -> false, 500);
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BulletinDialog));
	}

	/**
	 * Refusing without a reason only asks for one; receiving without a person accepts the bulletin;
	 * a list opened before that still shows it, and acting on it there is refused by the server.
	 */
	@Test
	public void refuseAsksForAReasonReceiveTakesItAndAStaleRowIsRefused() throws Exception {
		Index index = lisi("860000000000066");
		// This screen opens before the other one acts, so its list still holds the row.
		OperationService stale = openItem(index, "OperationService");
		stale.findViewById(R.id.navi_btn_outbirth).performClick();
		ListView old = list(stale);
		OperationService a = openItem(index, "OperationService");
		a.findViewById(R.id.navi_btn_outbirth).performClick();
		ListView out = list(a);
		BulletinDialog d = act(out, "余燕");
		ShadowToast.reset();
		d.findViewById(R.id.tb_refuse).performClick();
		// Refusing without a reason only sets the hint; the dialog stays open and nothing is sent.
		assertEquals("请填写拒绝接收原因", ((TextView) d.findViewById(R.id.tb_reason)).getHint().toString());
		waitFor("an answer", () -> false, 300);
		assertTrue(d.isShowing());
		// Receiving with no person picked still accepts the bulletin.
		d.findViewById(R.id.tb_receive).performClick();
		handled(out, "余燕", d);

		// The same bulletin from the old list: the server answers that it is handled, and the row
		// stays in the old list.
		d = act(old, "余燕");
		d.findViewById(R.id.tb_receive).performClick();
		toasted("该通报已处理！");
		assertFalse(d.isShowing());
		assertTrue(names(old).contains("余燕"));
	}
}
