/*
 * Drives the assist-request screens: the inflow and outflow lists reached from the grid, narrowing
 * them with the query dialog, paging them, and the three-step flow of request detail, person
 * matching and feedback. The helpers read rows through their PersistenceVO items, so the head and
 * the "more" footer never count. They wait on the row names because the lists fill from the server
 * in the background. Tests that add requests or people to AssistServices remove them in finally,
 * and feedback results are read back from AssistServices by request id.
 */
package com.th.mobile.collection.android.activity.xc;

import static com.th.mobile.collection.android.AppHost.logIn;
import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.open;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.componet.XcHzDialog;
import com.th.mobile.collection.android.componet.tab.XcTab;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.vo.PersistenceVO;
import com.th.stub.server.AssistServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The assist-request jobs as a user does them, from the home grid, against the stand-in server.
 * lisi (town 510104001) may open requests; zhangsan's district number is too short for that.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistTest {

	private static Index lisi(String imei) throws Exception {
		return logIn(imei, "510104001", "lisi", "654321", "13800000002");
	}

	/** Home grid → 协查反馈 → the inflow (流入) or outflow (流出) list. */
	private static AssistList list(Index index, String which) throws Exception {
		Assist assist = openItem(index, "Assist");
		tap((ListView) assist.findViewById(R.id.con_assist_list), which);
		return open(next(assist));
	}

	private static ListView rows(Activity a) {
		// The request list uses assist_list; any other screen, such as the match list, uses
		// activity_cplv.
		return (ListView) a.findViewById(a instanceof AssistList ? R.id.assist_list : R.id.activity_cplv);
	}

	/** The rows the list shows, as their VOs. */
	private static List<PersistenceVO> items(ListView list) {
		List<PersistenceVO> out = new ArrayList<PersistenceVO>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Only PersistenceVO items count, so the head and footer positions are skipped.
			if (list.getAdapter().getItem(i) instanceof PersistenceVO) {
				out.add((PersistenceVO) list.getAdapter().getItem(i));
			}
		}
		return out;
	}

	private static String names(ListView list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) instanceof PersistenceVO) {
				// Each name is followed by a space, so callers can use contains on the result, or
				// trim it to compare a single name.
				sb.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText()).append(' ');
			}
		}
		return sb.toString();
	}

	/** Waits until the list shows a row of the name (without tapping it). */
	private static String shows(ListView list, String name) throws InterruptedException {
		waitFor("a row of " + name, () -> names(list).contains(name));
		return names(list);
	}

	private static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Step 1 of a request of the list, then "next" to step 2. */
	private static PeopleList toMatch(AssistList list, String name) throws Exception {
		tap(rows(list), name);
		AssistDetail detail = open(next(list));
		// The title bar's right button on the step-one detail leads to step two.
		detail.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		return open(next(detail));
	}

	private static XcHzDialog noSuchPerson() throws InterruptedException {
		// Both the type and isShowing are checked, because the latest dialog can still be an
		// earlier one.
		waitFor("the 查无此人 dialog", () -> ShadowDialog.getLatestDialog() instanceof XcHzDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		return (XcHzDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void browseTheInflowAndOutflowRequestsOfTheRegionAndNarrowThem() throws Exception {
		Index index = lisi("860000000000801");
		AssistList in = list(index, "流入人员协查");
		assertEquals("流入人员协查", shown(in, R.id.title));
		String all = shows(rows(in), "王芳");
		// The region's inflow list shows 张伟 and 王芳, while 孙丽 and 刘强 are absent; 刘强 is on the
		// outflow list instead.
		assertTrue(all, all.contains("张伟") && !all.contains("孙丽") && !all.contains("刘强"));
		in.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		Dialog q = ShadowDialog.getLatestDialog();
		// Field 2 is the one the match query fills with the person's name.
		text(q, 2, "王");
		q.findViewById(R.id.query_execute).performClick();
		waitFor("only 王芳", () -> names(rows(in)).trim().equals("王芳"));

		AssistList out = list(index, "流出人员协查");
		String outflow = shows(rows(out), "周敏");
		assertTrue(outflow, outflow.contains("刘强") && !outflow.contains("王芳"));
	}

	@Test
	public void moreShowsTheNextPageOfRequests() throws Exception {
		// The server is started before its request list is changed.
		AppHost.server();
		List<Map<String, Object>> extra = new ArrayList<Map<String, Object>>();
		// These are 21 copies of request 202, with ids 300 to 320 and names 吴0 to 吴20.
		for (int i = 0; i < 21; i++) {
			Map<String, Object> r = new LinkedHashMap<String, Object>(AssistServices.request(202));
			r.put("id", 300L + i);
			r.put("xm", "吴" + i);
			extra.add(r);
		}
		AssistServices.requests().addAll(extra);
		try {
			AssistList out = list(lisi("860000000000802"), "流出人员协查");
			// The first page stops at 20 rows.
			waitFor("a full page", () -> items(rows(out)).size() == 20);
			rows(out).findViewById(R.id.load_more).performClick();
			// 23 rows in total means the outflow list holds 2 requests of its own plus the 21
			// added here.
			waitFor("the next page", () -> items(rows(out)).size() == 23);
			HashSet<Long> ids = new HashSet<Long>();
			items(rows(out)).forEach(r -> ids.add(r.getId()));
			// 23 distinct ids show that no row repeats across the two pages.
			assertEquals(23, ids.size());
		} finally {
			AssistServices.requests().removeAll(extra);
		}
	}

	@Test
	public void matchAPersonAndSendTheFeedback() throws Exception {
		AssistList list = list(lisi("860000000000803"), "流入人员协查");
		tap(rows(list), "李秀英");
		AssistDetail detail = open(next(list));
		assertEquals("第一步:协查详情", shown(detail, R.id.title));
		assertEquals("510104198207200024", shown(detail, R.id.sfzhm));
		// Step one has these five tabs and no feedback tab.
		for (int tab : new int[] { XcTab.JBXX, XcTab.POXX, XcTab.BYXX, XcTab.ZNXX, XcTab.SYQK }) {
			assertNotNull(detail.findViewById(tab));
		}
		assertNull(detail.findViewById(XcTab.HZXX));
		detail.findViewById(XcTab.BYXX).performClick();
		// The BYXX tab shows the dqByzkDm row and hides the mcyjRq row.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.row_dqByzkDm).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.row_mcyjRq).getVisibility());
		detail.findViewById(XcTab.JBXX).performClick();
		assertEquals("广东省深圳市南山区桃源街道", shown(detail, R.id.xjzdXxDz));

		detail.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		PeopleList match = open(next(detail));
		assertEquals("第二步:人员匹配", shown(match, R.id.title));
		tap(rows(match), "李秀英");
		AssistDetail merged = open(next(match));
		assertEquals("第三步:协查反馈", shown(merged, R.id.title));
		assertNull(merged.findViewById(XcTab.XCQK));
		// After matching, the address shown is the local person's, not the one from the request.
		assertEquals("四川省成都市锦江区督院街街道中新街社区", shown(merged, R.id.xjzdXxDz));
		merged.findViewById(XcTab.HZXX).performClick();
		text(merged, R.id.fkNr, "本人居住在本辖区，情况属实");
		merged.findViewById(R.id.to_request).performClick();
		// The feedback is sent in the background, so the test waits for its toast.
		waitFor("the feedback", () -> ShadowToast.showedToast("协查反馈成功"));
		AssistList back = open(next(merged));
		// Once answered, 李秀英 is gone from the reopened inflow list.
		assertTrue(!shows(rows(back), "王芳").contains("李秀英"));
		Map<String, Object> r = AssistServices.request(101);
		// The request now carries the matched local person's number and the feedback's result and
		// text.
		assertEquals("WOMAN51010400100100000001000002", r.get("pipBh"));
		assertEquals("情况属实", ((Map<?, ?>) r.get("xcHz")).get("xcjg"));
		assertEquals("本人居住在本辖区，情况属实", ((Map<?, ?>) r.get("xcHz")).get("fkNr"));
	}

	@Test
	public void anEmptyFeedbackIsRefusedWithItsTip() throws Exception {
		AssistList list = list(lisi("860000000000804"), "流入人员协查");
		tap(rows(list), "王芳");
		AssistDetail detail = open(next(list));
		// The xcx field lists the items the request asks about.
		assertEquals("基本信息，婚育证明信息", shown(detail, R.id.xcx));
		detail.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		PeopleList match = open(next(detail));
		tap(rows(match), "王芳");
		AssistDetail merged = open(next(match));
		merged.findViewById(XcTab.HZXX).performClick();
		merged.findViewById(R.id.to_request).performClick();
		// An empty feedback is refused on the device with a toast that contains 反馈内容为空.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("反馈内容为空"));
		// The 500 ms wait gives any background send time to land before the request is checked.
		waitFor("the threads", () -> false, 500);
		assertNull(AssistServices.request(103).get("xcHz"));
	}

	@Test
	public void answerNoSuchPerson() throws Exception {
		PeopleList match = toMatch(list(lisi("860000000000805"), "流入人员协查"), "陈明");
		// Matching 陈明 finds nobody, so the no-such-person dialog comes up.
		XcHzDialog d = noSuchPerson();
		assertEquals("查无此人", ((TextView) d.findViewById(R.id.fkNr)).getText().toString());
		d.findViewById(R.id.to_request).performClick();
		waitFor("the feedback", () -> ShadowToast.showedToast("协查反馈成功"));
		// After sending, the next activity started is the request list.
		assertEquals(AssistList.class.getName(), next(match).getComponent().getClassName());
		Map<String, Object> r = AssistServices.request(102);
		assertNull(r.get("pipBh"));
		assertEquals("查无此人", ((Map<?, ?>) r.get("xcHz")).get("xcjg"));
		// The answer has no pipBh, the result 查无此人 and reason code "9".
		assertEquals("9", ((Map<?, ?>) r.get("xcHz")).get("cwcrYyDm"));
	}

	@Test
	public void reopenTheMatchQueryAndPageThroughALongMatchList() throws Exception {
		List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
		// 25 people named 张伟, with pipid 900 to 924; for example, i=3 gives id card
		// 510104198001010003 and bh MAN51010400100100000090000903.
		for (int i = 0; i < 25; i++) {
			Map<String, Object> card = new LinkedHashMap<String, Object>();
			card.put("pipid", 900L + i);
			card.put("wisfield001", "张伟");
			card.put("wisfield011", String.format("5101041980010100%02d", i));
			card.put("wisfield012", "1980-01-01 00:00:00");
			Map<String, Object> p = new LinkedHashMap<String, Object>();
			p.put("bh", String.format("MAN51010400100100000090%06d", 900 + i));
			p.put("wistable0", card);
			p.put("family", new LinkedHashMap<String, Object>(Map.of("familyNum", "51010400100100000090")));
			people.add(p);
		}
		AppHost.server();
		AssistServices.people().addAll(people);
		try {
			PeopleList match = toMatch(list(lisi("860000000000806"), "流入人员协查"), "张伟");
			// to_match in the no-such-person dialog reopens the match query, already filled with
			// 张伟.
			noSuchPerson().findViewById(R.id.to_match).performClick();
			QueryDialog<?> q = match.getDialog();
			assertTrue(q.isShowing());
			assertEquals("张伟", ((TextView) q.findViewById(2)).getText().toString());
			// Field 5 is emptied before the query runs.
			text(q, 5, "");
			q.findViewById(R.id.query_execute).performClick();
			waitFor("a full page", () -> items(rows(match)).size() == 20);
			rows(match).findViewById(R.id.load_more).performClick();
			// The wait gives up to 3000 ms for the second page.
			waitFor("the next page", () -> items(rows(match)).size() >= 25, 3000);
			HashSet<Long> ids = new HashSet<Long>();
			items(rows(match)).forEach(r -> ids.add(r.getId()));
			assertEquals(25, ids.size());
			// Exactly 25 rows with 25 distinct ids means the second page added the last 5 with no
			// repeats.
			assertEquals(25, items(rows(match)).size());
		} finally {
			AssistServices.people().removeAll(people);
		}
	}

	@Test
	public void aDistrictUserCannotOpenARequest() throws Exception {
		AssistList list = list(logIn("860000000000807", "510104", "zhangsan", "123456", "13800000001"), "流入人员协查");
		tap(rows(list), "王芳");
		// The 500 ms wait gives the tap time to act; zhangsan's tap then starts no detail.
		waitFor("a detail that should not open", () -> false, 500);
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
