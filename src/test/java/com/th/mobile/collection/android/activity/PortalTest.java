package com.th.mobile.collection.android.activity;

import static com.th.mobile.collection.android.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PortalTest {

	private Portal start() {
		ActivityController<Portal> c = Robolectric.buildActivity(Portal.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		return c.setup().get();
	}

	private static void fill(Portal p, String bh, String name, String pwd, String tel) {
		((EditText) p.findViewById(R.id.login_bh)).setText(bh);
		((EditText) p.findViewById(R.id.login_username)).setText(name);
		((EditText) p.findViewById(R.id.login_pwd)).setText(pwd);
		((EditText) p.findViewById(R.id.login_tel)).setText(tel);
	}

	private static Intent nextStarted(Portal p) {
		return shadowOf(p).getNextStartedActivity();
	}

	@Test
	public void exemptUserLogsInAndReachesIndex() throws Exception {
		AppHost.phone("860000000000001");
		Portal p = start();
		waitFor("the stored-user lookup", () -> "本机尚未注册，请填写用户信息".equals(tips(p)));
		fill(p, "510104", "zhangsan", "123456", "13800000001");
		p.findViewById(R.id.login).performClick();
		final Intent[] next = new Intent[1];
		waitFor("Index", () -> (next[0] = nextStarted(p)) != null);
		assertEquals(Index.class.getName(), next[0].getComponent().getClassName());
		UserInfo user = new VoCache<UserInfo>().getCacheObject("user", UserInfo.class);
		assertEquals("zhangsan", user.getUserName());
		assertNotNull(user.getSessionId());
	}

	private static String tips(Portal p) {
		return ((TextView) p.findViewById(R.id.login_tips)).getText().toString();
	}
}
