/*
 * Runs the LocalData screen's four tabs (uncommitted, committed, received, ignored) and its
 * uploads under Robolectric, logged in as zhangsan. saveOffline creates people on AddPeople and
 * records each person's uuid from WisContent.p while the card screen is open. names reads a tab's
 * LocalPeople rows sorted, act taps a record and picks an action from its menu, and submitAll
 * presses the title-bar submit and returns the progress dialog. Results are checked through
 * toasts, the tab contents, LocaldataDaoImpl and the server's Store, and expireSessions is used to
 * make server calls fail.
 */
package com.th.mobile.collection.android.activity.localdata;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.alert;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.datamaintain.AddPeople;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.server.service.MobileService;
import com.th.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The offline-record jobs (the four tabs of LocalData and the upload) as a user does them, from the home
 * grid, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

	/** Saves people on AddPeople, each kept offline: 是 opens the cards, which the user leaves. */
	private static List<String> saveOffline(Index index, String... namesAndIds) throws Exception {
		AddPeople add = openItem(index, "AddPeople");
		List<String> uuids = new ArrayList<String>();
		// The arguments come in name/ID pairs, so the loop steps by two.
		for (int i = 0; i < namesAndIds.length; i += 2) {
			text(add, R.id.wisfield001, namesAndIds[i]);
			((Spinner) add.findViewById(R.id.wisfield002)).setSelection(2);
			text(add, R.id.wisfield011, namesAndIds[i + 1]);
			// The birth date takes its year from the ID: "510104199101010016" gives "1991-01-01".
			text(add, R.id.wisfield012, namesAndIds[i + 1].substring(6, 10) + "-01-01");
			for (int spinner : new int[] { R.id.scwisfield087, R.id.scwisfield088, R.id.wisfield016 }) {
				((Spinner) add.findViewById(spinner)).setSelection(1);
			}
			add.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
			// Confirming the alert opens the card screen instead of just saving.
			alert("是否继续录入该人员的详细卡片").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			WisDetail cards = AppHost.open(next(add));
			// The uuid is read while the card screen is open, since WisContent.p holds the person
			// being edited at that moment.
			uuids.add(WisContent.p.getInfo().getUuid());
			// Going back from the cards leaves the person saved locally and uncommitted.
			cards.onBackPressed();
		}
		add.finish();
		return uuids;
	}

	/** Shows the tab of the navigation button and gives its list. */
	private static ListView tab(LocalData ld, int button) {
		// Every tab shows its rows in the same localdata_list.
		ld.findViewById(button).performClick();
		return (ListView) ld.findViewById(R.id.localdata_list);
	}

	/** The names on the rows of the tab, sorted (two saved within one second have the same save time). */
	private static List<String> names(LocalData ld, int button) {
		ListAdapter a = tab(ld, button).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < a.getCount(); i++) {
			// Rows that are not LocalPeople are skipped.
			if (a.getItem(i) instanceof LocalPeople) {
				names.add(((LocalPeople) a.getItem(i)).getName());
			}
		}
		Collections.sort(names);
		return names;
	}

	/** Taps the record, then the action of the dialog it offers. */
	private static void act(LocalData ld, int button, String name, String action) throws Exception {
		tap(tab(ld, button), name);
		Dialog menu = ShadowDialog.getLatestDialog();
		// The menu's title is "姓名-" followed by the tapped name, which confirms the right record
		// was tapped.
		assertEquals("姓名-" + name, ((TextView) menu.findViewById(R.id.fw_dialog_title)).getText().toString());
		// The action list is the container's first child.
		tap((ListView) ((ViewGroup) menu.findViewById(R.id.fw_dialog_container)).getChildAt(0), action);
	}

	/** Taps the title bar's 提交 and gives the progress dialog it opens. */
	private static ProgressDialog submitAll(LocalData ld) {
		ld.getTitleBar().getViewElement(R.id.titlebar_right_text_btn).performClick();
		// The dialog the click just opened is taken as the progress dialog.
		return (ProgressDialog) ShadowDialog.getLatestDialog();
	}

	private static String rowText(LocalData ld, int button, int id) {
		ListView list = tab(ld, button);
		// Only position 1 is read, so the tab must hold at least two adapter rows.
		return ((TextView) list.getAdapter().getView(1, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void uploadSendsEveryUncommittedPersonWithItsProgress() throws Exception {
		Index index = zhangsan("860000000000051");
		List<String> uuids = saveOffline(index, "孙一", "510104199101010016", "孙二", "510104199303030031");
		LocalData ld = openItem(index, "LocalData");
		assertEquals("未提交", ((TextView) ld.findViewById(R.id.title)).getText().toString());
		assertEquals(Arrays.asList("孙一", "孙二"), names(ld, R.id.uncommit));
		ProgressDialog progress = submitAll(ld);
		// The progress maximum equals the number of uncommitted records, here two.
		assertEquals(2, progress.getMax());
		waitFor("the upload", () -> ShadowToast.showedToast("上传人员信息成功"));
		assertEquals(2, progress.getProgress());
		assertEquals(0, names(ld, R.id.uncommit).size());
		assertEquals(Arrays.asList("孙一", "孙二"), names(ld, R.id.commit));
		assertEquals("已提交", rowText(ld, R.id.commit, R.id.localdata_parent_status));
		// The submit time is written out with its year first.
		assertTrue(rowText(ld, R.id.commit, R.id.localdata_parent_submittime).startsWith("20"));
		Store store = AppHost.server().store();
		for (String uuid : uuids) {
			assertTrue(store.person(uuid) != null);
			// Each upload's location reaches the store separately, so each one is awaited.
			waitFor("the location of the upload", () -> store.locations().containsKey(uuid));
		}
	}

	@Test
	public void openingTheRecordsMovesTheCommittedOnesTheServerReceivedOrIgnored() throws Exception {
		Index index = zhangsan("860000000000052");
		List<String> uuids = saveOffline(index, "孙三", "510104199404040044", "孙四", "510104199202020029");
		// 孙四 already reached the server once, by an upload whose answer the phone never got.
		MobileService ms = ServiceFactory.getService(MobileService.class);
		// One record is sent straight through MobileService, so that the later upload sends it a
		// second time.
		assertTrue(ms.savePeople(new LocaldataDaoImpl().queryPeopleByUuid(uuids.get(1)).toJSON()).isSuccess());
		LocalData ld = openItem(index, "LocalData");
		assertEquals(2, names(ld, R.id.uncommit).size());
		submitAll(ld);
		waitFor("the upload", () -> ShadowToast.showedToast("上传人员信息成功"));
		ld.finish();

		// Reopening the screen sorts committed records into received and ignored, by how the
		// server treated them.
		LocalData again = openItem(index, "LocalData");
		waitFor("the received record", () -> names(again, R.id.sync).equals(Arrays.asList("孙三")));
		waitFor("the ignored record", () -> names(again, R.id.ignore).equals(Arrays.asList("孙四")));
		assertEquals(0, names(again, R.id.commit).size());
		assertEquals("PIP已接收", rowText(again, R.id.sync, R.id.localdata_parent_status));
		assertEquals("PIP已忽略", rowText(again, R.id.ignore, R.id.localdata_parent_status));
		act(again, R.id.ignore, "孙四", "删除");
		assertEquals(0, names(again, R.id.ignore).size());
		// Deleting an ignored record removes only the local row; the server still holds the
		// person.
		assertEquals(0, new LocaldataDaoImpl().queryLocaldataByUuid(uuids.get(1)).size());
		assertTrue(AppHost.server().store().person(uuids.get(1)) != null);
	}

	@Test
	public void anUncommittedRecordOpensItsCardsIsSubmittedAloneAndDeletedFromTheServerOnceCommitted() throws Exception {
		Index index = zhangsan("860000000000053");
		List<String> uuids = saveOffline(index, "孙五", "510104199101010016", "孙六", "510104199303030031");
		LocalData ld = openItem(index, "LocalData");
		act(ld, R.id.uncommit, "孙五", "详情");
		// The detail action opens the cards of that very record.
		WisDetail cards = AppHost.open(next(ld));
		assertEquals("孙五", ((TextView) cards.findViewById(R.id.title)).getText().toString());
		cards.finish();

		// Submitting from one record's menu uploads only that person.
		act(ld, R.id.uncommit, "孙六", "提交");
		waitFor("the upload", () -> ShadowToast.showedToast("上传人员信息成功"));
		assertEquals(Arrays.asList("孙五"), names(ld, R.id.uncommit));
		Store store = AppHost.server().store();
		assertTrue(store.person(uuids.get(1)) != null);
		// With the sessions expired, the delete is refused and the record stays committed.
		store.expireSessions();
		act(ld, R.id.commit, "孙六", "删除");
		waitFor("the refusal", () -> ShadowToast.showedToast("删除失败"));
		assertEquals(Arrays.asList("孙六"), names(ld, R.id.commit));
		// Logging in again gives a working session, so the same delete now withdraws the person
		// from the server and the list.
		zhangsan("860000000000053");
		act(ld, R.id.commit, "孙六", "删除");
		waitFor("the server to withdraw it", () -> store.person(uuids.get(1)) == null);
		waitFor("the list to drop it", () -> names(ld, R.id.commit).isEmpty());
		// An uncommitted record is deleted locally, with no wait.
		act(ld, R.id.uncommit, "孙五", "删除");
		assertEquals(0, names(ld, R.id.uncommit).size());
	}

	@Test
	public void nothingToUploadIsSaidAndARefusedUploadKeepsTheRecord() throws Exception {
		Index index = zhangsan("860000000000054");
		LocalData ld = openItem(index, "LocalData");
		submitAll(ld);
		// With nothing uncommitted, the toast shows at once.
		assertEquals("无待上传数据", ShadowToast.getTextOfLatestToast());
		ld.finish();
		saveOffline(index, "孙七", "510104199101010016");
		LocalData again = openItem(index, "LocalData");
		// The expired session makes this upload fail, so the record stays uncommitted.
		AppHost.server().store().expireSessions();
		submitAll(again);
		waitFor("the refusal", () -> ShadowToast.showedToast("上传人员信息失败"));
		assertEquals(Arrays.asList("孙七"), names(again, R.id.uncommit));
	}
}
