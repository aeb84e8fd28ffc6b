/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the bulletin methods (TbService; XcService.queryPeopleList is AssistServices'),
 * doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Call;
import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bulletins are seeded from bulletins.json, one list per TbService query method, each row with the
 * keys of the client's item VO. A list shows the user the rows sent from or to the user's region
 * (a prefix of the sender's or the receiver's region code) that nobody has accepted or refused yet;
 * acceptTb records the TbInfo of the row it handles, so the row is not listed again.
 */
final class BulletinServices {

	/** One list: its query method, the TbInfo type (0 in, 1 out) and name (0 YHSY, 1 SSFW, 2 BYJY), and its row keys. */
	private static final class Kind {
		final String method;
		final int type;
		final int name;
		/** the keys that hold the person's name and ID number, the sender's and the receiver's region code */
		final String nameKey, idKey, from, to;
		List<Map<String, Object>> rows;
		/** row id -> the TbInfo that handled it, with acceptTime and the handling user */
		final Map<Long, Map<String, Object>> handled = new LinkedHashMap<Long, Map<String, Object>>();

		Kind(String method, int type, int name, String nameKey, String idKey, String from, String to) {
			this.method = method;
			this.type = type;
			this.name = name;
			this.nameKey = nameKey;
			this.idKey = idKey;
			this.from = from;
			this.to = to;
		}
	}

	private BulletinServices() {
	}

	@SuppressWarnings("unchecked")
	static void register(final StubServer s) {
		final Store st = s.store();
		Map<String, Object> seed;
		try {
			seed = (Map<String, Object>) st.read("bulletins.json");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		final List<Kind> kinds = Arrays.asList(
				new Kind("queryInByTbInfos", 0, 2, "name", "fNum", "jhfqf", "xjzddm"),
				new Kind("queryOutByTbInfos", 1, 2, "xm", "sfzjhm", "fsdqh", "jsdqh"),
				new Kind("queryInYhTbInfos", 0, 0, "fName", "fNum", "jhfqf", "xjzddm"),
				new Kind("queryOutYhTbInfos", 1, 0, "xm", "sfzjhm", "fsdqh", "jsdqh"),
				new Kind("queryInSsTbInfos", 0, 1, "name", "num", "jhfqf", "cuNum"),
				new Kind("queryOutSsTbInfos", 1, 1, "xm", "sfzjhm", "fsdqh", "jsdqh"));
		for (final Kind k : kinds) {
			k.rows = (List<Map<String, Object>>) seed.get(k.method);
			s.on("TbService." + k.method, c -> list(k, user(st, c), c.obj(0)));
		}
		s.on("TbService.acceptTb", c -> accept(st, kinds, c));
	}

	private static String user(Store st, Call c) {
		return (String) st.sessions.get(c.sessionId).get("bh");
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> items(Map<String, Object> qi, String key) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Object o : qi.get(key) == null ? Collections.emptyList() : (List<Object>) qi.get(key)) {
			out.add((Map<String, Object>) o);
		}
		return out;
	}

	/** The column of a query item without a table prefix such as "WISTABLE0." and trimmed. */
	private static String column(Map<String, Object> item) {
		String f = ((String) item.get("field")).trim();
		return f.substring(f.lastIndexOf('.') + 1).trim();
	}

	private static String str(Map<String, Object> row, String key) {
		return row.get(key) == null ? null : row.get(key).toString();
	}

	private static long id(Map<String, Object> row) {
		return ((Number) row.get("id")).longValue();
	}

	/**
	 * The open rows of the user's region that pass every query item (wisfield001 is the person's
	 * name, wisfield011 the ID number, other columns the row's keys), id > maxId, by id, at most count.
	 */
	private static List<Map<String, Object>> list(Kind k, String userBh, Map<String, Object> qi) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : k.rows) {
			boolean ok = !k.handled.containsKey(id(row)) && id(row) > ((Number) qi.get("maxId")).longValue()
					&& (str(row, k.from).startsWith(userBh) || str(row, k.to).startsWith(userBh));
			for (Map<String, Object> item : items(qi, "queryItems")) {
				String col = column(item);
				String key = col.equalsIgnoreCase("wisfield001") ? k.nameKey : col.equalsIgnoreCase("wisfield011") ? k.idKey : col;
				ok &= PeopleServices.test(str(row, key), (String) item.get("condition"), item.get("value"));
			}
			if (ok && out.size() < ((Number) qi.get("count")).intValue()) {
				out.add(new LinkedHashMap<String, Object>(row));
			}
		}
		return out;
	}

	/**
	 * TbInfo {id, type, name, receiveState "1" accept / "2" refuse, refuseReason, pipBh, xzzd, xzzdbm}:
	 * refused for a row that is gone, handled, or sent from the user's region, a refusal without a
	 * reason, or a person not of the user's region; otherwise recorded, so the row leaves its list.
	 */
	private static Object accept(Store st, List<Kind> kinds, Call c) {
		Map<String, Object> info = c.obj(0);
		String userBh = user(st, c);
		long type = ((Number) info.get("type")).longValue();
		long name = ((Number) info.get("name")).longValue();
		long id = ((Number) info.get("id")).longValue();
		Map<String, Object> row = null;
		Kind kind = null;
		for (Kind k : kinds) {
			for (Map<String, Object> r : k.rows) {
				if (k.type == type && k.name == name && id(r) == id) {
					row = r;
					kind = k;
				}
			}
		}
		if (row == null) {
			throw new Fail("通报不存在");
		}
		if (kind.handled.containsKey(id) || row.get("acceptTime") != null) {
			throw new Fail("该通报已处理！");
		}
		if (str(row, kind.from).startsWith(userBh)) {
			throw new Fail("不能接收本地发送数据 ！");
		}
		String state = str(info, "receiveState");
		if ("2".equals(state) && (info.get("refuseReason") == null || str(info, "refuseReason").trim().isEmpty())) {
			throw new Fail("请填写拒绝接收原因");
		} else if (!"1".equals(state) && !"2".equals(state)) {
			throw new Fail("未知的接收状态 " + state);
		}
		if (info.get("pipBh") != null) {
			Map<String, Object> p = PeopleServices.byBh(st, str(info, "pipBh"));
			if (p == null || !PeopleServices.number(p).startsWith(userBh)) {
				throw new Fail("人员不存在 " + info.get("pipBh"));
			}
		}
		Map<String, Object> done = new LinkedHashMap<String, Object>(info);
		done.put("acceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		done.put("userName", st.sessions.get(c.sessionId).get("userName"));
		kind.handled.put(id, done);
		return "";
	}

}
