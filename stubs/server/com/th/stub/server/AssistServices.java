/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the assist-request methods (XcService), doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Assist requests (协查), seeded from assist.json: flow "in" (流入) or "out" (流出), the list columns
 * xm, sfzjhm, jsdXzqhDm (the receiving region) and the rest of the request's 协查情况, and the
 * sections the sender filled (ylfvGaxxItem, zfXx, rsXx, syqkXx, znxxItems). An accepted request
 * keeps its feedback (xcHz, fksj, pipBh, the returned sections under "feedback") and leaves the
 * lists. Matching searches the people of the Store.
 */
public final class AssistServices {

	/** The columns of a request that make its 协查情况 (xcQk), by XcQkVO key. */
	private static final String[][] XCQK = { { "name", "xm" }, { "sfzhm", "sfzjhm" }, { "fkZhsj", "fkZhsj" },
			{ "xcJjcdDm", "xcJjcdDm" }, { "xcLxDm", "xcLxDm" }, { "sdsj", "sdsj" }, { "jssj", "jssj" }, { "fksj", "fksj" },
			{ "fsd", "fsd" }, { "jsd", "jsd" }, { "xcx", "xcx" }, { "xcbc", "xcbc" } };
	/** YlfvGaxxVO keys and the card fields (man's names) of a matched person they come from. */
	private static final String[][] GAXX = { { "xm", "wisfield001" }, { "sfzjHm", "wisfield011" }, { "csRq", "wisfield012" },
			{ "hkxzDm", "wisfield015" }, { "mzDm", "wisfield013" }, { "xlDm", "wisfield014" }, { "hyzkDm", "wisfield016" },
			{ "xjzdXzqhDm", "wisfield004" }, { "xjzdXxDz", "wisfield003" }, { "hjdXzqhDm", "wisfield006" },
			{ "hjdXxDz", "wisfield005" } };
	/** ZfXxVO keys and the card fields of the spouse. */
	private static final String[][] ZFXX = { { "zfXm", "wisfield001" }, { "zfSfzjHm", "wisfield011" }, { "zfCsRq", "wisfield012" },
			{ "zfMzDm", "wisfield013" }, { "zfHkxzDm", "wisfield015" }, { "zfHyzkDm", "wisfield016" }, { "zfXlDm", "wisfield014" },
			{ "zfHjdXzqhDm", "wisfield006" }, { "zfHjdXzqh", "wisfield005" }, { "zfSfzjlxDm", "scwisfield089" } };
	private static final String[] SECTIONS = { "ylfvGaxxItem", "zfXx", "rsXx", "syqkXx", "znxxItems" };

	/** The requests and store of the server started last, kept here so that tests can look at and add to them. */
	private static List<Map<String, Object>> requests = new ArrayList<Map<String, Object>>();
	private static Store store;

	private AssistServices() {
	}

	@SuppressWarnings("unchecked")
	static void register(final StubServer s) {
		final Store st = s.store();
		final List<Map<String, Object>> rs;
		try {
			rs = (List<Map<String, Object>>) st.read("assist.json");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		requests = rs;
		store = st;
		s.on("XcService.queryXcInInfos", c -> list(st, rs, "in", c.obj(0)));
		s.on("XcService.queryXcOutInfos", c -> list(st, rs, "out", c.obj(0)));
		s.on("XcService.queryXcInfoById", c -> detail(request(rs, c.num(0))));
		s.on("XcService.queryPeopleList", c -> people(st, c.obj(0)));
		s.on("XcService.mergeXc", c -> merge(st, request(rs, c.num(0)), c.str(1)));
		s.on("XcService.acceptXc", c -> accept(st, rs, c.obj(0), c.str(1)));
	}

	/** The stored request with this id (live: a test may read or change it), or null. */
	public static Map<String, Object> request(long id) {
		for (Map<String, Object> r : requests) {
			if (((Number) r.get("id")).longValue() == id) {
				return r;
			}
		}
		return null;
	}

	/** The stored requests (live: a test may add or remove some). */
	public static List<Map<String, Object>> requests() {
		return requests;
	}

	/** The people of the Store that matching searches (live: a test may add or remove some). */
	public static List<Map<String, Object>> people() {
		return store.people;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> map(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> items(Object o) {
		return o == null ? Collections.emptyList() : (List<Object>) o;
	}

	private static Map<String, Object> request(List<Map<String, Object>> rs, long id) {
		for (Map<String, Object> r : rs) {
			if (((Number) r.get("id")).longValue() == id) {
				return r;
			}
		}
		throw new Fail("协查信息不存在 " + id);
	}

	/** A column of a row by name, any case (the client sends XM, SFZJHM, jsdXzqhDm). */
	private static String column(Map<String, Object> row, String name) {
		for (Map.Entry<String, Object> e : row.entrySet()) {
			if (e.getKey().equalsIgnoreCase(name)) {
				return e.getValue() == null ? null : e.getValue().toString();
			}
		}
		return null;
	}

	/** The field of a query item without its table prefix ("PADIS_O_GAXX.XM" → "XM"), trimmed. */
	private static String field(Map<String, Object> item) {
		String f = ((String) item.get("field")).trim();
		return f.substring(f.lastIndexOf('.') + 1).trim();
	}

	private static String title(Store st, int lovid, String value) {
		for (Map<String, Object> i : st.items) {
			if (((Number) i.get("lovid")).intValue() == lovid && String.valueOf(i.get("value")).equals(value)) {
				return (String) i.get("title");
			}
		}
		return value;
	}

	private static void put(Map<String, Object> to, String key, Object value) {
		if (value != null && !value.toString().isEmpty()) {
			to.put(key, value);
		}
	}

	/** AssistItem rows of the open requests of the flow that pass the query items, id > maxId, by id, at most count. */
	private static List<Map<String, Object>> list(Store st, List<Map<String, Object>> rs, String flow, Map<String, Object> qi) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		long maxId = ((Number) qi.get("maxId")).longValue();
		for (Map<String, Object> r : rs) {
			boolean ok = flow.equals(r.get("flow")) && r.get("xcHz") == null && ((Number) r.get("id")).longValue() > maxId;
			for (Object o : items(qi.get("queryItems"))) {
				ok &= PeopleServices.test(column(r, field(map(o))), (String) map(o).get("condition"), map(o).get("value"));
			}
			if (ok) {
				found.add(r);
			}
		}
		found.sort((a, b) -> Long.compare(((Number) a.get("id")).longValue(), ((Number) b.get("id")).longValue()));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : found.subList(0, Math.min(found.size(), ((Number) qi.get("count")).intValue()))) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("id", r.get("id"));
			row.put("status", "待反馈");
			put(row, "name", r.get("xm"));
			put(row, "identity", r.get("sfzjhm"));
			put(row, "type", title(st, 2007, (String) r.get("xcLxDm")));
			put(row, "emerg", title(st, 2005, (String) r.get("xcJjcdDm")));
			put(row, "send", r.get("fsd"));
			put(row, "handlepalace", r.get("jsd"));
			put(row, "gettime", r.get("sdsj"));
			put(row, "remaintime", r.get("fkZhsj"));
			out.add(row);
		}
		return out;
	}

	/** The request as the client's XcRequestVO: cid, xcQk and the sections the sender filled. */
	private static Map<String, Object> detail(Map<String, Object> r) {
		Map<String, Object> vo = new LinkedHashMap<String, Object>();
		vo.put("cid", r.get("id"));
		Map<String, Object> xcQk = new LinkedHashMap<String, Object>();
		for (String[] k : XCQK) {
			put(xcQk, k[0], r.get(k[1]));
		}
		vo.put("xcQk", xcQk);
		for (String k : SECTIONS) {
			if (r.get(k) != null) {
				vo.put(k, r.get(k));
			}
		}
		if (r.get("xcHz") != null) {
			vo.put("xcHz", r.get("xcHz"));
		}
		return vo;
	}

	/**
	 * The request merged with the matched person of the Store: the person's own data and spouse
	 * from the cards, the sections the cards do not hold as the sender filled them, and an empty
	 * feedback to fill.
	 */
	private static Map<String, Object> merge(Store st, Map<String, Object> r, String pipBh) {
		Map<String, Object> p = PeopleServices.byBh(st, pipBh);
		if (p == null) {
			throw new Fail("人员不存在 " + pipBh);
		}
		Map<String, Object> vo = detail(r);
		Map<String, Object> gaxx = new LinkedHashMap<String, Object>();
		for (String[] k : GAXX) {
			put(gaxx, k[0], PeopleServices.field(p, k[1]));
		}
		gaxx.put("csRq", date((String) gaxx.get("csRq")));
		put(gaxx, "hyzmHm", r.get("ylfvGaxxItem") == null ? null : map(r.get("ylfvGaxxItem")).get("hyzmHm"));
		vo.put("ylfvGaxxItem", gaxx);
		Map<String, String> spouse = spouse(st, p);
		if (spouse != null) {
			Map<String, Object> zf = new LinkedHashMap<String, Object>();
			for (String[] k : ZFXX) {
				put(zf, k[0], spouse.get(k[1]));
			}
			zf.put("zfCsRq", date((String) zf.get("zfCsRq")));
			vo.put("zfXx", zf);
		}
		vo.put("xcHz", new LinkedHashMap<String, Object>());
		vo.put("znxxItems", r.get("znxxItems") == null ? new ArrayList<Object>() : r.get("znxxItems"));
		return vo;
	}

	private static String date(String dateTime) {
		return dateTime == null || dateTime.length() < 10 ? dateTime : dateTime.substring(0, 10);
	}

	/** The spouse's card fields by the man's names: a wife's zf fields, or the wife whose zf ID is his. */
	private static Map<String, String> spouse(Store st, Map<String, Object> p) {
		Map<String, String> out = new LinkedHashMap<String, String>();
		Map<String, Object> card = PeopleServices.card(p);
		if (PeopleServices.woman(p)) {
			for (Map.Entry<String, Object> e : card.entrySet()) {
				if (e.getKey().startsWith("zf") && e.getValue() != null) {
					out.put(e.getKey().substring(2), e.getValue().toString());
				}
			}
			return out.isEmpty() ? null : out;
		}
		String id = PeopleServices.field(p, "wisfield011");
		for (Map<String, Object> w : st.people) {
			if (id != null && PeopleServices.woman(w) && id.equals(PeopleServices.card(w).get("zfwisfield011"))) {
				for (String[] k : ZFXX) {
					if (PeopleServices.field(w, k[1]) != null) {
						out.put(k[1], PeopleServices.field(w, k[1]));
					}
				}
				return out;
			}
		}
		return null;
	}

	/** XcPeopleItem rows of the people of the Store that pass the query items and $Region, id > maxId, by id, at most count. */
	private static List<Map<String, Object>> people(Store st, Map<String, Object> qi) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : st.people) {
			boolean ok = PeopleServices.id(p) > ((Number) qi.get("maxId")).longValue();
			for (Object o : items(qi.get("queryItems"))) {
				ok &= PeopleServices.test(PeopleServices.field(p, field(map(o))), (String) map(o).get("condition"), map(o).get("value"));
			}
			for (Object o : items(qi.get("systemItems"))) {
				if ("$Region".equals(map(o).get("key"))) {
					ok &= PeopleServices.number(p).startsWith(String.valueOf(map(o).get("value")));
				}
			}
			if (ok) {
				found.add(p);
			}
		}
		found.sort((a, b) -> Long.compare(PeopleServices.id(a), PeopleServices.id(b)));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : found.subList(0, Math.min(found.size(), ((Number) qi.get("count")).intValue()))) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("id", PeopleServices.id(p));
			row.put("bianMa", p.get("bh"));
			put(row, "name", PeopleServices.field(p, "wisfield001"));
			put(row, "sfzhm", PeopleServices.field(p, "wisfield011"));
			put(row, "csrq", PeopleServices.field(p, "wisfield012"));
			put(row, "mz", title(st, 101, PeopleServices.field(p, "wisfield013")));
			put(row, "xl", title(st, 102, PeopleServices.field(p, "wisfield014")));
			put(row, "hkxz", title(st, 7, PeopleServices.field(p, "wisfield015")));
			put(row, "hyzt", title(st, 8, PeopleServices.field(p, "wisfield016")));
			put(row, "xjzd", PeopleServices.field(p, "wisfield003"));
			put(row, "hjd", PeopleServices.field(p, "wisfield005"));
			Map<String, String> spouse = spouse(st, p);
			if (spouse != null) {
				put(row, "poxm", spouse.get("wisfield001"));
				put(row, "posfz", spouse.get("wisfield011"));
			}
			out.add(row);
		}
		return out;
	}

	/**
	 * The feedback of a request (XcRequestVO with its xcHz) for the matched person's bh, or for
	 * nobody (查无此人) when pipBh is null: kept on the request, which leaves the lists. "000".
	 */
	private static Object accept(Store st, List<Map<String, Object>> rs, Map<String, Object> xc, String pipBh) {
		if (xc.get("cid") == null) {
			throw new Fail("协查信息不存在");
		}
		Map<String, Object> r = request(rs, ((Number) xc.get("cid")).longValue());
		if (r.get("xcHz") != null) {
			throw new Fail("该协查已反馈");
		}
		if (xc.get("xcHz") == null || map(xc.get("xcHz")).get("xcjg") == null) {
			throw new Fail("协查结果为空");
		}
		if (pipBh != null && PeopleServices.byBh(st, pipBh) == null) {
			throw new Fail("人员不存在 " + pipBh);
		}
		Map<String, Object> feedback = new LinkedHashMap<String, Object>();
		for (String k : SECTIONS) {
			put(feedback, k, xc.get(k));
		}
		r.put("feedback", feedback);
		r.put("xcHz", xc.get("xcHz"));
		r.put("pipBh", pipBh);
		r.put("fksj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return "000";
	}
}
