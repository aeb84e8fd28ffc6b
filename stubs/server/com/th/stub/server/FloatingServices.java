/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the floating-population register methods (LgService,
 * PeopleSearchService.queryIsWomanOrMan), doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The floating people of floating.json are kept here as People JSON with a float record: flow
 * "in" (living in a region not of their household: they wait for the leave register, and the women
 * among them for the four service registers, which take only a woman with a woman's card, wistable1)
 * or "out" (household here, living elsewhere: they wait for the return register). A leave or a
 * return ends the person's flow (float.status); a service register marks that service done for the
 * person. Each register keeps its history, found by region and date.
 */
final class FloatingServices {

	private static final String[] FLOW_KEYS = { "fid", "pipbh", "wisfield001", "wisfield003", "wisfield004",
			"wisfield005", "wisfield006", "wisfield011", "scwisfield061", "scwisfield087", "leaveTime" };
	private static final String[] WOMEN_KEYS = { "pipbh", "scwisfield061", "wisfield001", "wisfield003",
			"wisfield005", "wisfield011" };
	/** History columns the query descriptors name for the person's name. */
	private static final List<String> NAME_ALIASES = Arrays.asList("sjrxm", "nfxm");

	/** One register: its methods, whom it waits for, and how a saved VO becomes a history row. */
	private static final class Register {
		final String key;
		final String flow;
		final boolean women;
		final boolean newestFirst;
		final String[] waitingKeys;
		final String[] historyKeys;
		/** (VO, history record) -> fills the record's own keys and "at" */
		final BiConsumer<Map<String, Object>, Map<String, Object>> record;

		Register(String key, String flow, boolean women, boolean newestFirst, String[] historyKeys,
				BiConsumer<Map<String, Object>, Map<String, Object>> record) {
			this.key = key;
			this.flow = flow;
			this.women = women;
			this.newestFirst = newestFirst;
			this.waitingKeys = women ? WOMEN_KEYS : FLOW_KEYS;
			this.historyKeys = historyKeys;
			this.record = record;
		}
	}

	private final Store st;
	private final List<Map<String, Object>> people;
	private final Map<String, List<Map<String, Object>>> history = new HashMap<String, List<Map<String, Object>>>();
	private long historyId;

	@SuppressWarnings("unchecked")
	private FloatingServices(Store st) {
		this.st = st;
		try {
			Map<String, Object> seed = (Map<String, Object>) st.read("floating.json");
			people = (List<Map<String, Object>>) seed.get("people");
			for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("history")).entrySet()) {
				history.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
				for (Map<String, Object> h : history.get(e.getKey())) {
					historyId = Math.max(historyId, ((Number) h.get("id")).longValue());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void register(final StubServer s) {
		final FloatingServices f = new FloatingServices(s.store());
		s.on("PeopleSearchService.queryIsWomanOrMan", c -> f.womanOrMan(c.str(0)));
		f.on(s, new Register("leave", "in", false, false, new String[] { "name", "identity", "leaveDate", "comeDate" },
				(vo, h) -> {
					h.put("name", vo.get("name"));
					h.put("leaveDate", day(vo.get("leaveTime")));
					h.put("comeDate", day(h.get("comeDate")));
					h.put("at", vo.get("leaveTime"));
				}), "queryPeopleLeaveList", "queryPeopleLeaveHisList", "saveFloatOutLeave");
		f.on(s, new Register("back", "out", false, false, new String[] { "wisfield001", "wisfield011", "scwisfield087", "returnDate" },
				(vo, h) -> {
					h.put("wisfield001", vo.get("name"));
					h.put("scwisfield087", f.title(76, h.get("scwisfield087")));
					h.put("returnDate", day(vo.get("leaveTime")));
					h.put("at", vo.get("leaveTime"));
				}), "queryPeopleBackList", "queryPeopleBackHisList", "saveFloatInBack");
		f.on(s, new Register("hyz", "in", true, true, new String[] { "yzrq", "wisfield001", "wisfield011", "hyzmhm" },
				(vo, h) -> {
					h.put("yzrq", day(vo.get("yzrq")));
					h.put("hyzmhm", vo.get("hyzmhm"));
					h.put("at", vo.get("yzrq"));
				}), "queryFloatInHyzWomen", "queryFloatInHyzHisList", "saveFloatCardCheck");
		f.on(s, new Register("byjy", "in", true, true, new String[] { "jcrq", "wisfield001", "wisfield011", "bycs", "name" },
				(vo, h) -> {
					h.put("jcrq", day(vo.get("jcrq")));
					h.put("bycs", f.title(2012, vo.get("bycs")));
					h.put("name", vo.get("userName"));
					h.put("at", vo.get("jcrq"));
				}), "queryFloatInByJyWomen", "queryFloatInByJyHisList", "saveFloatInByjyVO");
		f.on(s, new Register("yhsy", "in", true, true, new String[] { "name", "identity", "attributes", "date", "registerName" },
				(vo, h) -> {
					h.put("attributes", f.title(17, vo.get("zcsx")));
					h.put("date", day(vo.get("syrq")));
					h.put("registerName", vo.get("userName"));
					h.put("at", vo.get("syrq"));
				}), "queryFloatInYhSyWomen", "queryFloatInYhSyHisList", "saveFloatInYhSyVO");
		f.on(s, new Register("ssfw", "in", true, true, new String[] { "name", "identity", "type", "date", "registerName" },
				(vo, h) -> {
					h.put("type", f.title(2053, vo.get("ssfwlx")));
					h.put("date", day(vo.get("ssrq")));
					h.put("registerName", vo.get("userName"));
					h.put("at", vo.get("ssrq"));
				}), "queryFloatInSsFwWomen", "queryFloatOperationHisList", "saveFloatInSsfwVO");
	}

	private void on(StubServer s, Register r, String list, String hisList, String save) {
		history.putIfAbsent(r.key, new ArrayList<Map<String, Object>>());
		s.on("LgService." + list, c -> page(waiting(r), c.obj(0), false, r.waitingKeys));
		s.on("LgService." + hisList, c -> page(history.get(r.key), c.obj(0), r.newestFirst, r.historyKeys));
		s.on("LgService." + save, c -> save(r, c.obj(0)));
	}

	/** "WOMAN" for a person with a woman's card (wistable1), "MAN" for one with the other card. */
	private String womanOrMan(String bh) {
		Map<String, Object> p = PeopleServices.byBh(st, bh);
		for (Map<String, Object> q : people) {
			p = p == null && q.get("bh").equals(bh) ? q : p;
		}
		if (p == null) {
			throw new Fail("人员不存在 " + bh);
		}
		return PeopleServices.woman(p) ? "WOMAN" : "MAN";
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> flow(Map<String, Object> p) {
		return (Map<String, Object>) p.get("float");
	}

	/** The people the register waits for: of its flow (women, for a service), still in it, not registered there; rows with their region. */
	private List<Map<String, Object>> waiting(Register r) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : people) {
			Map<String, Object> f = flow(p);
			if (r.flow.equals(f.get("flow")) && f.get("status") == null && f.get(r.key) == null
					&& (!r.women || "2".equals(PeopleServices.field(p, "wisfield002")))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("id", f.get("id"));
				row.put("fid", f.get("id"));
				row.put("pipbh", p.get("bh"));
				for (String k : new String[] { "wisfield001", "wisfield003", "wisfield004", "wisfield005", "wisfield006",
						"wisfield011", "scwisfield087" }) {
					row.put(k, PeopleServices.field(p, k));
				}
				row.put("scwisfield061", f.get("scwisfield061"));
				row.put("leaveTime", f.get("leaveTime"));
				row.put("comeDate", f.get("comeDate"));
				row.put("region", PeopleServices.field(p, "in".equals(r.flow) ? "wisfield004" : "wisfield006"));
				out.add(row);
			}
		}
		return out;
	}

	/**
	 * The register for the VO's person: refused unless the register waits for the person (and, for
	 * the service registers, the person has a woman's card); records the history row and takes the
	 * person off the waiting list.
	 */
	private Object save(Register r, Map<String, Object> vo) {
		Map<String, Object> row = null;
		for (Map<String, Object> w : waiting(r)) {
			row = w.get("pipbh").equals(vo.get("pipbh")) ? w : row;
		}
		if (row == null) {
			throw new Fail("该人员不在待登记名单中");
		}
		Map<String, Object> p = null;
		for (Map<String, Object> q : people) {
			p = q.get("bh").equals(vo.get("pipbh")) ? q : p;
		}
		if (r.women && !PeopleServices.woman(p)) {
			throw new Fail("此人没有建育龄妇女卡片");
		}
		Map<String, Object> h = new LinkedHashMap<String, Object>(row);
		h.put("id", ++historyId);
		h.put("name", row.get("wisfield001"));
		h.put("identity", row.get("wisfield011"));
		r.record.accept(vo, h);
		h.putIfAbsent("at", LocalDate.now().toString());
		h.values().removeIf(v -> v == null);
		history.get(r.key).add(h);
		flow(p).put(r.key, h.get("id"));
		if (!r.women) {
			flow(p).put("status", r.key);
		}
		return "";
	}

	/**
	 * The rows passing every query item (on the column without its table prefix; the name columns
	 * of the history descriptors are the person's name) and $Region (a prefix of the row's region),
	 * $BeginDate and $EndDate (on its date); ascending after maxId, or, for a list of the newest
	 * first, descending before minId (0: from the newest); at most count, with id and the keys.
	 */
	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> qi,
			boolean newestFirst, String[] keys) {
		long cursor = ((Number) qi.get(newestFirst ? "minId" : "maxId")).longValue();
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows) {
			long id = ((Number) row.get("id")).longValue();
			boolean pass = newestFirst ? cursor == 0 || id < cursor : id > cursor;
			for (Object o : (List<Object>) qi.getOrDefault("queryItems", new ArrayList<Object>())) {
				Map<String, Object> item = (Map<String, Object>) o;
				String f = ((String) item.get("field")).trim();
				f = f.substring(f.lastIndexOf('.') + 1).trim();
				String v = value(row, NAME_ALIASES.contains(f.toLowerCase()) ? "wisfield001" : f);
				pass &= PeopleServices.test(v, (String) item.get("condition"), item.get("value"));
			}
			for (Object o : (List<Object>) qi.getOrDefault("systemItems", new ArrayList<Object>())) {
				Map<String, Object> item = (Map<String, Object>) o;
				String x = String.valueOf(item.get("value"));
				String at = day(row.get("at"));
				switch ((String) item.get("key")) {
				case "$Region": pass &= String.valueOf(row.get("region")).startsWith(x); break;
				case "$BeginDate": pass &= at != null && at.compareTo(x) >= 0; break;
				case "$EndDate": pass &= at != null && at.compareTo(x) <= 0; break;
				default: break;
				}
			}
			if (pass) {
				found.add(row);
			}
		}
		found.sort((a, b) -> Long.compare(((Number) a.get("id")).longValue(), ((Number) b.get("id")).longValue())
				* (newestFirst ? -1 : 1));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : found.subList(0, Math.min(found.size(), ((Number) qi.get("count")).intValue()))) {
			Map<String, Object> r = new LinkedHashMap<String, Object>();
			r.put("id", row.get("id"));
			for (String k : keys) {
				if (row.get(k) != null) {
					r.put(k, row.get(k));
				}
			}
			out.add(r);
		}
		return out;
	}

	/** A row's value of the column, its name compared without case. */
	private static String value(Map<String, Object> row, String column) {
		for (Map.Entry<String, Object> e : row.entrySet()) {
			if (e.getKey().equalsIgnoreCase(column) && e.getValue() != null) {
				return e.getValue().toString();
			}
		}
		return null;
	}

	/** The yyyy-MM-dd of a date text, or null. */
	private static String day(Object date) {
		return date == null ? null : date.toString().substring(0, Math.min(10, date.toString().length()));
	}

	/** The title of a code-table value, or the value if it has none. */
	private Object title(long lovid, Object value) {
		for (Map<String, Object> item : st.items) {
			if (((Number) item.get("lovid")).longValue() == lovid && item.get("value").equals(value)) {
				return item.get("title");
			}
		}
		return value;
	}
}
