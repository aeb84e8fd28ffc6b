/*
 * Robolectric tests for the login screen Portal. Each test sets a device id with AppHost.phone,
 * opens the screen with AppHost.portal and fills the form with AppHost.fill. Outcomes are read
 * from several places: the login_tips text, which fields stay enabled, dialogs shown on start, the
 * next started intent and the cached user. Answers that depend on the server arrive from
 * background work, so those tips are polled with waitFor. Validation messages set before any
 * request are asserted at once.
 */
package com.th.mobile.collection.android.activity;

import static com.th.mobile.collection.android.AppHost.fill;
import static com.th.mobile.collection.android.AppHost.next;
import static com.th.mobile.collection.android.AppHost.portal;
import static com.th.mobile.collection.android.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.vo.sys.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PortalTest {

	/**
	 * Reads the tip line under the form, where the screen writes each login state and validation
	 * message.
	 */
	private static String tips(Portal p) {
		return ((TextView) p.findViewById(R.id.login_tips)).getText().toString();
	}

	@Test
	public void exemptUserLogsInAndReachesIndex() throws Exception {
		AppHost.phone("860000000000001");
		Portal p = portal();
		// On opening, the screen looks up whether the device already has a stored user. Waiting
		// for the unregistered-device tip keeps the fill below from racing that lookup.
		waitFor("the stored-user lookup", () -> "本机尚未注册，请填写用户信息".equals(tips(p)));
		fill(p, "510104", "zhangsan", "123456", "13800000001");
		// A successful login starts Index. The user is then cached under "user" with a session id,
		// and UserManager reports role "1" for this account.
		assertEquals(Index.class.getName(), next(p).getComponent().getClassName());
		UserInfo user = new VoCache<UserInfo>().getCacheObject("user", UserInfo.class);
		assertEquals("zhangsan", user.getUserName());
		assertNotNull(user.getSessionId());
		assertEquals("1", new UserManager().getRole());
	}

	@Test
	public void userWhoIsNotExemptVerifiesThePhoneFirst() throws Exception {
		AppHost.phone("860000000000002");
		Portal p = portal();
		fill(p, "510104001", "lisi", "654321", "13800000002");
		assertEquals(Index.class.getName(), next(p).getComponent().getClassName());
		// The phone check leaves a link id in Config that begins with "L-", and this account gets
		// role "2".
		assertTrue(Config.getLinkId().startsWith("L-"));
		assertEquals("2", new UserManager().getRole());
	}

	@Test
	public void loginStatesKeepTheFormWithTheirTips() throws Exception {
		AppHost.phone("860000000000003");
		Portal p = portal();
		// Four failing logins run one after another on the same screen. After each, the tip names
		// the failure while the fields needed for a retry stay enabled.
		fill(p, "510104", "zhangsan", "wrong", "13800000001");
		waitFor("the wrong-password tip", () -> "密码输入错误".equals(tips(p)));
		assertTrue(p.findViewById(R.id.login).isEnabled());
		assertTrue(p.findViewById(R.id.login_pwd).isEnabled());

		fill(p, "510104001", "lisi", "654321", "13800000001");
		waitFor("the phone-mismatch tip", () -> "登录失败，用户帐号，设备，手机号码不匹配".equals(tips(p)));
		assertTrue(p.findViewById(R.id.login_tel).isEnabled());

		fill(p, "510105", "wangwu", "123456", "13800000003");
		waitFor("the disabled-account tip", () -> "该账号禁止使用，请联系系统管理员".equals(tips(p)));

		fill(p, "510104001001", "zhaoliu", "123456", "13800000004");
		waitFor("the pending tip", () -> "账号待审核".equals(tips(p)));
		// For a pending account the code field is disabled, and no activity was started during any
		// of the four attempts.
		assertFalse(p.findViewById(R.id.login_bh).isEnabled());
		assertEquals(null, shadowOf(p).getNextStartedActivity());
	}

	@Test
	public void formRefusesAnEmptyPasswordAndAShortPhone() throws Exception {
		AppHost.phone("860000000000004");
		Portal p = portal();
		fill(p, "510104", "zhangsan", "", "13800000001");
		// An empty password is rejected before any request, so the tip is set synchronously and
		// read without waiting.
		assertEquals("请输入密码", tips(p));
		fill(p, "510104", "zhangsan", "123456", "138");
		assertEquals("电话号码不足11位", tips(p));
		// A condition that never holds turns waitFor into a pause of the given length. This gives
		// any background login time to start an activity before the check that none was started.
		waitFor("the threads", () -> false, 500);
		assertEquals(null, shadowOf(p).getNextStartedActivity());
	}

	@Test
	public void storedUserIsShownLockedWithItsState() throws Exception {
		// Binds the server's zhaoliu record to this device id before the screen opens, so the
		// stored-user lookup finds that account.
		AppHost.server().store().userByName("zhaoliu").put("imei", "860000000000005");
		AppHost.phone("860000000000005");
		Portal p = portal();
		waitFor("the pending tip", () -> tips(p).contains("待审核"));
		// The stored user's code is filled in and the name field is locked. The version label
		// shows the app version as "ver:1.0.0".
		assertEquals("510104001001", ((TextView) p.findViewById(R.id.login_bh)).getText().toString());
		assertFalse(p.findViewById(R.id.login_username).isEnabled());
		assertEquals("ver:1.0.0", ((TextView) p.findViewById(R.id.login_soft_versions)).getText().toString());
	}

	@Test
	public void startIsRefusedWithoutImeiCardOrNetwork() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		AppHost.phone("860000000000006");
		// Each case starts over from AppHost.phone and breaks one precondition. First, the
		// telephony device id becomes "unknow", which the refusal message repeats.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("unknow");
		assertRefused("IMEI不正确:unknow");

		AppHost.phone("860000000000006");
		// Removed external storage is the second refusal.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertRefused("SD卡不存在");

		AppHost.phone("860000000000006");
		// A null active network is the third refusal.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertRefused("网络连接已断开");
	}

	/**
	 * Opens a fresh Portal, expects the latest alert to carry the given message, and presses its
	 * positive button. Idling the main looper lets the click handler run, so the screen is
	 * finishing afterwards.
	 */
	private static void assertRefused(String msg) {
		Portal p = portal();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(msg, shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(p.isFinishing());
	}

	@Test
	public void newerVersionIsOfferedWithItsNotesAndDownloaded() throws Exception {
		AppHost.phone("860000000000007");
		Portal p = portal();
		Dialog[] shown = new Dialog[1];
		// The one-element array lets the lambda hand the dialog it found back to the test, since a
		// lambda can only capture effectively final locals.
		waitFor("the update dialog", () -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing());
		TextView info = (TextView) shown[0].findViewById(R.id.download_info);
		// The release notes are filled in after the dialog is already showing, so the text is
		// polled for a phrase from them.
		waitFor("the release notes", () -> info.getText().toString().contains("登录时校验手机号码"));
		shown[0].findViewById(R.id.download_start).performClick();
		// Pressing start ends in an install intent whose MIME type is the Android package type.
		Intent install = next(p);
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The downloaded file must be the same size as the apk in the stub server's data folder.
		assertEquals(new File("stubs/server/data/apk/scpip_1.0.1.apk").length(), apk.length());
	}
}
