/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the contact, password and photo methods (ContactService, UserNewService.modifyPwd,
 * UploadPhotoService), doing their work on the Store and on the contacts seeded from contacts.json.
 * NotifyService, ItemService and RegionService are in Services.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Call;
import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsServices {

	private SettingsServices() {
	}

	@SuppressWarnings("unchecked")
	static void register(final StubServer s) {
		final Store st = s.store();
		final List<Map<String, Object>> contacts;
		try {
			contacts = (List<Map<String, Object>>) st.read("contacts.json");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		final List<byte[]> photos = new ArrayList<byte[]>();
		s.on("ContactService.queryContactsByBh", c -> contacts(st, contacts, c.str(0)));
		s.on("UserNewService.modifyPwd", c -> modifyPwd(st, c));
		s.on("UploadPhotoService.upload", c -> {
			// Test.uploadStringImageTest sends the same Base64 image (with line breaks) twice
			photos.add(Base64.getMimeDecoder().decode(c.str(0)));
			return "";
		});
	}

	/** The contacts of exactly that region, each with the region's name and full name. */
	private static List<Map<String, Object>> contacts(Store st, List<Map<String, Object>> contacts, String regionBh) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : contacts) {
			if (c.get("regionbh").equals(regionBh)) {
				Map<String, Object> item = new LinkedHashMap<String, Object>(c);
				Map<String, Object> region = st.region(regionBh);
				if (region != null) {
					item.put("regionname", region.get("name"));
					item.put("regionfullname", region.get("fullName"));
				}
				out.add(item);
			}
		}
		return out;
	}

	/**
	 * {userName, bh, oldPwd, newPwd} (digests): only the session's own user, only with the right
	 * old password; later logins take the new one.
	 */
	private static Object modifyPwd(Store st, Call c) {
		Map<String, Object> req = c.obj(0);
		Map<String, Object> u = st.user((String) req.get("bh"), (String) req.get("userName"));
		Object newPwd = req.get("newPwd");
		if (u == null || u != st.sessions.get(c.sessionId)) {
			throw new Fail("只能修改本人的密码");
		} else if (!u.get("pwd").equals(req.get("oldPwd"))) {
			throw new Fail("原密码错误");
		} else if (newPwd == null || newPwd.toString().isEmpty()) {
			throw new Fail("新密码不能为空");
		}
		u.put("pwd", newPwd.toString());
		return "";
	}
}
