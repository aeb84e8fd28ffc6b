/*
 * Robolectric tests for adding and editing people. Each test logs in zhangsan on its own device
 * id, opens an item from the home grid through Screens.openItem, fills fields by view id or by
 * their index in a dialog, and saves with a title-bar button. Results are checked in three places:
 * person records in the StubServer store keyed by uuid, the local data status from
 * LocaldataDaoImpl, and toasts or alerts. The uuid of a newly added person is read from the static
 * WisContent.p right after its save.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static com.th.mobile.collection.android.Screens.alert;
import static com.th.mobile.collection.android.Screens.dialog;
import static com.th.mobile.collection.android.Screens.listIn;
import static com.th.mobile.collection.android.Screens.openItem;
import static com.th.mobile.collection.android.Screens.pickRegion;
import static com.th.mobile.collection.android.Screens.tap;
import static com.th.mobile.collection.android.Screens.text;
import static com.th.mobile.collection.android.Screens.zhangsan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.componet.FamilySelectDialog;
import com.th.mobile.collection.android.componet.SpouseSelectDialog;
import com.th.mobile.collection.android.componet.tab.WisTab;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The people-card jobs as a user does them, from the home grid, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleCardsTest {

	/** Finds a person through the find-a-person screen and opens the cards. */
	static WisDetail openPerson(Index index, String name) throws Exception {
		// Opens the find-a-person screen and types the name into field 5 of its query dialog. It
		// then runs the query, taps the matching row and opens the detail activity that the tap
		// started.
		UpdatePeople up = openItem(index, "UpdatePeople");
		Dialog q = dialog(QueryDialog.class);
		text(q, 5, name);
		q.findViewById(R.id.query_execute).performClick();
		tap((ListView) up.findViewById(R.id.data_query_list), name);
		return AppHost.open(next(up));
	}

	/**
	 * Opens the add-person screen and fills the name, the sex spinner position and two more fields
	 * by id. It does not save, so each test chooses how to save.
	 */
	private static AddPeople fillNewPerson(Index index, String name, int sex, String id, String birth) throws Exception {
		AddPeople add = openItem(index, "AddPeople");
		text(add, R.id.wisfield001, name);
		((Spinner) add.findViewById(R.id.wisfield002)).setSelection(sex);
		text(add, R.id.wisfield011, id);
		text(add, R.id.wisfield012, birth);
		return add;
	}

	@Test
	public void addAPersonAndUploadNow() throws Exception {
		Index index = zhangsan("860000000000021");
		AddPeople add = fillNewPerson(index, "赵六", 2, "510104199001010019", "1990-01-01");
		add.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		// Saving asks whether to go on entering this person's detailed cards. The negative button
		// declines, and the person is uploaded straight away.
		alert("是否继续录入该人员的详细卡片").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor("the upload", () -> ShadowToast.showedToast("保存成功"));
		// WisContent.p holds the content the save just filled. Its uuid is the key for both the
		// server record and the local record.
		String saved = WisContent.p.getInfo().getUuid();
		StubServer server = AppHost.server();
		Map<String, Object> person = server.store().person(saved);
		assertEquals("赵六", ((Map<?, ?>) person.get("wistable0")).get("wisfield001"));
		List<LocalDataInfo> local = new LocaldataDaoImpl().queryLocaldataByUuid(saved);
		// After a successful upload the local record is marked COMMITTED, and the form is cleared
		// for the next entry.
		assertEquals("COMMITTED", local.get(0).getStatus());
		assertEquals("", ((TextView) add.findViewById(R.id.wisfield001)).getText().toString());
		// The location of the upload is sent later, so it is polled. Its latitude is then compared
		// as text.
		waitFor("the location of the upload", () -> server.store().locations().containsKey(saved));
		assertEquals("30.66", String.valueOf(server.store().locations().get(saved).get("latitude")));
	}

	@Test
	public void anEmptyRequiredFieldIsRefusedWithItsTip() throws Exception {
		AddPeople add = fillNewPerson(zhangsan("860000000000022"), "", 2, "510104199001010019", "1990-01-01");
		add.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		// A blank name is refused with a toast that names the field. The check needs no wait
		// because validation runs before any request.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("姓名为空"));
		// After a pause, no continue-entering alert may have appeared, which shows the save never
		// got past validation.
		waitFor("the threads", () -> false, 500);
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog
				&& String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains("是否继续")));
	}

	@Test
	public void findAPersonEditTheMainCardAndSubmit() throws Exception {
		WisDetail detail = openPerson(zhangsan("860000000000023"), "刘强");
		assertEquals("刘强", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		// The edit button makes the main card editable. The title bar's right text button submits,
		// and the screen finishes once the upload succeeds, which is what the wait polls.
		detail.findViewById(R.id.tool_btn_edit).performClick();
		text(detail, R.id.scwisfield072, "13912345678");
		detail.getTitleBar().getViewElement(R.id.titlebar_right_text_btn).performClick();
		waitFor("the upload", () -> detail.isFinishing());
		// The person is looked up on the server by a fixed seeded uuid, and the wistable0 card
		// must hold the new value.
		Map<?, ?> card = (Map<?, ?>) AppHost.server().store().person("MAN51010400100100000003000004").get("wistable0");
		assertEquals("13912345678", card.get("scwisfield072"));
	}

	@Test
	public void addARowToAListCardAndSubmit() throws Exception {
		WisDetail detail = openPerson(zhangsan("860000000000024"), "王芳");
		// Opening the WisTab.BYQK tab, choosing the spinner's second entry and going back adds one
		// row to the list card.
		detail.findViewById(WisTab.BYQK).performClick();
		((Spinner) detail.findViewById(R.id.scwisfield403)).setSelection(1);
		detail.findViewById(R.id.tool_btn_back).performClick();
		ListView rows = (ListView) detail.findViewById(R.id.enter_list);
		assertEquals(1, rows.getAdapter().getCount());
		detail.getTitleBar().getViewElement(R.id.titlebar_right_text_btn).performClick();
		waitFor("the upload", () -> detail.isFinishing());
		// The row reaches the server as a one-element wistable4List on the record with that uuid.
		List<?> cards = (List<?>) AppHost.server().store().person("WOMAN51010400100100000002000003").get("wistable4List");
		assertEquals(1, cards.size());
	}

	@Test
	public void aWomanAddedIntoAHouseholdSharesItsRecordAndHerCardsSubmitWithTheDefaults() throws Exception {
		Index index = zhangsan("860000000000025");
		AddPeople add = fillNewPerson(index, "周红", 3, "510104199203030026", "1992-03-03");
		// Tapping the household number opens a FamilySelectDialog. The test narrows the region
		// through three levels, puts a search text in field 5, and taps a household; that
		// household's number then fills the form.
		add.findViewById(R.id.family_num).performClick();
		Dialog families = dialog(FamilySelectDialog.class);
		pickRegion(families.findViewById(2), "锦江区", "督院街", "中新街");
		text(families, 5, "张");
		families.findViewById(R.id.query_execute).performClick();
		tap(listIn(families), "51010400100100000001");
		assertEquals("51010400100100000001", ((TextView) add.findViewById(R.id.family_num)).getText().toString());
		add.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		alert("是否继续录入该人员的详细卡片").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor("the upload", () -> ShadowToast.showedToast("保存成功"));
		// The uuid is read straight after this save, before openPerson loads the record again.
		String uuid = WisContent.p.getInfo().getUuid();

		WisDetail detail = openPerson(index, "周红");
		detail.findViewById(WisTab.FAMILY).performClick();
		// The family tab shows the chosen household's address and type, so the new woman shares
		// that household's record.
		assertEquals("四川省成都市锦江区督院街街道中新街社区", ((TextView) detail.findViewById(R.id.address)).getText().toString());
		assertEquals("1-家庭户", ((Spinner) detail.findViewById(R.id.type)).getSelectedItem());
		detail.findViewById(WisTab.JBXX).performClick();
		detail.findViewById(R.id.tool_btn_edit).performClick();
		text(detail, R.id.scwisfield072, "13912345670");
		detail.getTitleBar().getViewElement(R.id.titlebar_right_text_btn).performClick();
		waitFor("the upload", () -> detail.isFinishing());
		Map<?, ?> card = (Map<?, ?>) AppHost.server().store().person(uuid).get("wistable1");
		assertEquals("13912345670", card.get("scwisfield072"));
		// Besides the edited value, the submitted wistable1 card carries "10" in yfscwisfield089,
		// a default the test never typed.
		assertEquals("10", card.get("yfscwisfield089"));
	}

	@Test
	public void marryAnUnmarriedWomanToAMan() throws Exception {
		WisDetail detail = openPerson(zhangsan("860000000000026"), "王芳");
		detail.findViewById(WisTab.FAMILY).performClick();
		detail.findViewById(R.id.add_spouse).performClick();
		Dialog q = dialog(SpouseSelectDialog.class);
		pickRegion(q.findViewById(2), "锦江区", "督院街");
		text(q, 5, "刘强");
		q.findViewById(R.id.query_execute).performClick();
		tap(listIn(q), "刘强");
		// Choosing the man opens a popup window, and its qianru option is clicked. The man then
		// appears in the family member list.
		View option = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		option.findViewById(R.id.qianru).performClick();
		ListView members = (ListView) detail.findViewById(R.id.wis_fm_list);
		tap(members, "刘强");
		Map<String, Object> wife = AppHost.server().store().person("WOMAN51010400100100000002000003");
		// The woman's wistable1 card on the server now names him in zfwisfield001.
		assertEquals("刘强", ((Map<?, ?>) wife.get("wistable1")).get("zfwisfield001"));
	}

	@Test
	public void jumpToAnotherMemberOfTheHousehold() throws Exception {
		WisDetail detail = openPerson(zhangsan("860000000000027"), "李秀英");
		detail.findViewById(WisTab.FAMILY).performClick();
		tap((ListView) detail.findViewById(R.id.wis_fm_list), "张建国");
		// Tapping another member asks whether to open that member's details. Confirming starts a
		// second WisDetail for him.
		alert("是否进入此户成员的详细信息").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		WisDetail husband = AppHost.open(next(detail));
		assertEquals("张建国", ((TextView) husband.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void aFailedUploadKeepsThePersonUncommitted() throws Exception {
		Index index = zhangsan("860000000000028");
		AddPeople add = fillNewPerson(index, "钱七", 2, "510104198503030031", "1985-03-03");
		add.getTitleBar().getViewElement(R.id.titlebar_right_btn).performClick();
		AlertDialog ask = alert("是否继续录入该人员的详细卡片");
		// Sessions are expired after the alert appears but before its button is pressed, so the
		// upload started by the button meets an expired session.
		AppHost.server().store().expireSessions();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The expired session sends the user to Portal. The local record stays UNCOMMITTED, and
		// the server holds no record for the uuid.
		assertEquals(com.th.mobile.collection.android.activity.Portal.class.getName(), next(add).getComponent().getClassName());
		String uuid = WisContent.p.getInfo().getUuid();
		assertEquals("UNCOMMITTED", new LocaldataDaoImpl().queryLocaldataByUuid(uuid).get(0).getStatus());
		assertEquals(null, AppHost.server().store().person(uuid));
	}
}
