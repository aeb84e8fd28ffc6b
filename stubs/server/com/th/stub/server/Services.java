/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the com.th.mobile.collection.server.service methods, doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One line per method in register(); each area adds its own.
 */
final class Services {

	private Services() {
	}

	static void register(final StubServer s) {
		final Store st = s.store();
		s.on("UserNewService.login", c -> login(st, c));
		s.on("UserNewService.logout", c -> {
			st.sessions.remove(c.sessionId);
			return "";
		});
		s.on("UserNewService.getUserInfoByImei", c -> {
			Map<String, Object> u = st.userByImei(c.str(0));
			return u == null ? "" : st.userJson(u);
		});
		s.on("UserNewService.checkExemption", c -> {
			Map<String, Object> u = st.user(c.str(0), c.str(1));
			return String.valueOf(u != null && Boolean.TRUE.equals(u.get("exempt")));
		});
		s.on("UpdateService.checkVersion", c -> {
			Map<String, Object> r = latest(st);
			return r != null && versionCode(r) > c.num(0) ? s.base() + "/apk/" + r.get("apk") : "";
		});
		s.on("UpdateService.getUpdateInfo", c -> {
			for (Map<String, Object> r : st.releases) {
				if (versionCode(r) == c.num(0)) {
					return r.get("notes");
				}
			}
			return "";
		});
		s.on("ItemService.checkVersion", c -> st.itemVersion);
		s.on("ItemService.queryItem", c -> select(st.items, "lovid", c.num(0)));
		s.on("RegionService.checkVersion", c -> st.regionVersion);
		s.on("RegionService.SearchRegionByPbh", c -> select(st.regions, "pbh", c.str(0)));
		s.on("NotifyService.queryNotify", c -> notifies(st, c.num(0), c.str(1)));
		s.on("ForceCloseService.saveForceCloseMessage", c -> {
			Map<String, Object> r = new LinkedHashMap<String, Object>();
			r.put("imei", c.str(0));
			r.put("version", c.str(1));
			r.put("message", c.str(2));
			st.crashReports.add(r);
			return "";
		});
		PeopleServices.register(s);
		LocalDataServices.register(s);
		BulletinServices.register(s);
		FloatingServices.register(s);
		AssistServices.register(s);
		QualityServices.register(s);
		ReportServices.register(s);
		SettingsServices.register(s);
	}

	/**
	 * Unknown user 7, wrong digest 6, another phone than the user's 11, IMEI bound to another user 9,
	 * a user whose record has another state answers it; otherwise 0 with a new session, binding the IMEI.
	 */
	private static Object login(Store st, Call c) {
		Map<String, Object> req = c.obj(0);
		Map<String, Object> u = st.user((String) req.get("bh"), (String) req.get("userName"));
		String imei = (String) req.get("imei");
		Map<String, Object> bound = st.userByImei(imei);
		if (u == null) {
			return state(7);
		} else if (!u.get("pwd").equals(req.get("pwd"))) {
			return state(6);
		} else if (!u.get("tel").equals(req.get("tel"))) {
			return state(11);
		} else if (bound != null && bound != u) {
			return state(9);
		} else if (((Number) u.get("state")).intValue() != 0) {
			return st.userJson(u);
		}
		u.put("imei", imei);
		u.put("imsi", req.get("imsi"));
		Map<String, Object> out = st.userJson(u);
		out.put("sessionId", st.openSession(u));
		return out;
	}

	private static Map<String, Object> state(int state) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		out.put("state", state);
		return out;
	}

	/** Rows whose key equals the value (numbers compared by value). */
	static List<Map<String, Object>> select(List<Map<String, Object>> rows, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : rows) {
			Object v = r.get(key);
			if (v instanceof Number && value instanceof Number
					? ((Number) v).longValue() == ((Number) value).longValue() : String.valueOf(v).equals(String.valueOf(value))) {
				out.add(r);
			}
		}
		return out;
	}

	/** Notifications after the client's largest server id, for the user's region or above it. */
	private static List<Map<String, Object>> notifies(Store st, long after, String userBh) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> n : st.notifies) {
			String to = (String) n.get("regionBh");
			if (((Number) n.get("serverId")).longValue() > after && userBh != null && userBh.startsWith(to)) {
				Map<String, Object> item = new LinkedHashMap<String, Object>(n);
				item.remove("regionBh");
				out.add(item);
			}
		}
		return out;
	}

	private static Map<String, Object> latest(Store st) {
		Map<String, Object> latest = null;
		for (Map<String, Object> r : st.releases) {
			if (latest == null || versionCode(r) > versionCode(latest)) {
				latest = r;
			}
		}
		return latest;
	}

	/** As the client's StringUtil.toVersionCode: "1.0.1" -> 101. */
	static int versionCode(Map<String, Object> release) {
		return Integer.parseInt(((String) release.get("versionName")).replace(".", ""));
	}
}
