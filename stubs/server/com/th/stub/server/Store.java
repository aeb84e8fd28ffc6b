/*
 * Part of the stand-in for the office server and the phone-verification service (stubs/server),
 * written for this project. The server's data, held in memory and seeded from the JSON files in
 * stubs/server/data; tests may read and change it between calls.
 */
package com.th.stub.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Rows are plain maps with the JSON keys of the seed files. Seeded users (passwords as MD5 digests):
 * zhangsan/510104 pwd 123456 (exempt from phone verification), lisi/510104001 pwd 654321 (must
 * verify), wangwu/510105 pwd 123456 (state 1, disabled), zhaoliu/510104001001 pwd 123456 (state 3,
 * pending). Seeded people, all in 中新街社区 510104001001: the married couple 张建国 (man, pipid 1)
 * and 李秀英 (woman, pipid 2) in household 51010400100100000001; 王芳 (woman, pipid 3, unmarried,
 * household …002) and 刘强 (man, pipid 4, unmarried, household …003).
 */
public class Store {

	final File dir;
	final List<Map<String, Object>> users;
	final List<Map<String, Object>> regions;
	final List<Map<String, Object>> items;
	final List<Map<String, Object>> notifies;
	final List<Map<String, Object>> releases;
	final List<Map<String, Object>> crashReports = new ArrayList<Map<String, Object>>();
	/** sessionId -> the user's record */
	final Map<String, Map<String, Object>> sessions = new HashMap<String, Map<String, Object>>();
	/** CSP link id -> "tel/imei" it was issued for */
	final Map<String, String> links = new HashMap<String, String>();
	int itemVersion;
	int regionVersion;
	/** People as the client's People JSON (see PeopleServices), seeded from people.json */
	final List<Map<String, Object>> people;
	/** every uuid a person was seeded or uploaded under -> that person */
	final Map<String, Map<String, Object>> uuids = new HashMap<String, Map<String, Object>>();
	/** upload uuid -> the PeopleInfo.version received, or ignored, for it */
	final Map<String, Long> received = new HashMap<String, Long>();
	final Map<String, Long> ignored = new HashMap<String, Long>();
	/** person uuid -> the last location sent for it */
	final Map<String, Map<String, Object>> locations = new LinkedHashMap<String, Map<String, Object>>();
	/** The last server id handed out (pipid, pipRecordId, household numbers); seed ids stay below 1000. */
	long seq = 1000;

	@SuppressWarnings("unchecked")
	Store(File dir) throws IOException {
		this.dir = dir;
		users = (List<Map<String, Object>>) read("users.json");
		Map<String, Object> r = (Map<String, Object>) read("regions.json");
		regionVersion = ((Number) r.get("version")).intValue();
		regions = (List<Map<String, Object>>) r.get("regions");
		Map<String, Object> it = (Map<String, Object>) read("items.json");
		itemVersion = ((Number) it.get("version")).intValue();
		items = (List<Map<String, Object>>) it.get("items");
		notifies = (List<Map<String, Object>>) read("notifies.json");
		releases = (List<Map<String, Object>>) read("releases.json");
		people = (List<Map<String, Object>>) read("people.json");
		for (Map<String, Object> p : people) {
			uuids.put((String) p.get("uuid"), p);
		}
	}

	/** A seed file of the data folder, parsed. */
	Object read(String name) throws IOException {
		return Json.parse(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
	}

	public synchronized Map<String, Object> user(String bh, String userName) {
		for (Map<String, Object> u : users) {
			if (u.get("bh").equals(bh) && u.get("userName").equals(userName)) {
				return u;
			}
		}
		return null;
	}

	public synchronized Map<String, Object> userByName(String userName) {
		for (Map<String, Object> u : users) {
			if (u.get("userName").equals(userName)) {
				return u;
			}
		}
		return null;
	}

	/** The user bound to this IMEI, or null. */
	public synchronized Map<String, Object> userByImei(String imei) {
		for (Map<String, Object> u : users) {
			if (imei != null && !imei.isEmpty() && imei.equals(u.get("imei"))) {
				return u;
			}
		}
		return null;
	}

	/** Adds a user, or replaces the one with the same bh and userName. */
	public synchronized void putUser(Map<String, Object> user) {
		users.remove(user((String) user.get("bh"), (String) user.get("userName")));
		users.add(user);
	}

	public synchronized void setUserState(String userName, int state) {
		userByName(userName).put("state", (long) state);
	}

	public synchronized int itemVersion() {
		return itemVersion;
	}

	public synchronized void setItemVersion(int version) {
		itemVersion = version;
	}

	public synchronized void setRegionVersion(int version) {
		regionVersion = version;
	}

	/** The crash reports received so far: imei, version, message. */
	public synchronized List<Map<String, Object>> crashReports() {
		return new ArrayList<Map<String, Object>>(crashReports);
	}

	/** The stored person seeded or uploaded under this uuid, or with this bh; null if none. */
	public synchronized Map<String, Object> person(String uuidOrBh) {
		for (Map<String, Object> p : people) {
			if (p.get("bh").equals(uuidOrBh)) {
				return p;
			}
		}
		return uuids.get(uuidOrBh);
	}

	/** The locations received so far: person uuid -> {latitude, longitude, address}. */
	public synchronized Map<String, Map<String, Object>> locations() {
		return new LinkedHashMap<String, Map<String, Object>>(locations);
	}

	/** Forgets every session, so the next call that needs one is refused as timed out. */
	public synchronized void expireSessions() {
		sessions.clear();
	}

	synchronized String openSession(Map<String, Object> user) {
		String id = UUID.randomUUID().toString();
		sessions.put(id, user);
		return id;
	}

	public synchronized boolean hasSession(String id) {
		return id != null && sessions.containsKey(id);
	}

	synchronized Map<String, Object> region(String bh) {
		for (Map<String, Object> r : regions) {
			if (r.get("bh").equals(bh)) {
				return r;
			}
		}
		return null;
	}

	/** A user as the client reads it: no password, no exempt flag, the region nested. */
	synchronized Map<String, Object> userJson(Map<String, Object> u) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (String k : new String[] { "userName", "bh", "tel", "imei", "imsi", "permission", "state" }) {
			if (u.get(k) != null) {
				out.put(k, u.get(k));
			}
		}
		Map<String, Object> region = region((String) u.get("bh"));
		if (region != null) {
			out.put("region", region);
		}
		return out;
	}
}
