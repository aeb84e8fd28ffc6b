/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the people-card methods (PeopleSearchService, MobileService, LocationService), doing
 * their work on the people in the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Call;
import com.th.stub.server.StubServer.Fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * A person is kept as the client's People JSON: bh ("MAN" or "WOMAN" and a 26-digit number whose
 * first 20 digits are the household it was registered in), uuid, wistable0 (men) or wistable1
 * (women: her fields prefixed yf, her husband's zf), family (familyNum = household number),
 * wistable2List..wistable4List. The card's pipid is the person's server id (PeopleSummary.id).
 */
final class PeopleServices {

	private static final String[] LISTS = { "wistable2List", "wistable3List", "wistable4List" };
	/** The husband's card fields a wife's card repeats with the prefix zf. */
	private static final String[] HUSBAND = { "wisfield001", "wisfield003", "wisfield004", "wisfield005", "wisfield006",
			"wisfield011", "wisfield012", "wisfield013", "wisfield015", "wisfield016", "wisfield021", "scwisfield051",
			"scwisfield052", "scwisfield087", "scwisfield088", "scwisfield089", "scwisfield092" };
	/** Server ids and the operation flag, which an upload never overwrites in the store. */
	private static final List<String> KEPT = Arrays.asList("pipid", "pipPersonId", "pipRecordId", "opType");

	private PeopleServices() {
	}

	static void register(final StubServer s) {
		final Store st = s.store();
		s.on("PeopleSearchService.queryPeopleList", c -> peopleList(st, c.obj(0)));
		s.on("PeopleSearchService.queryFamilyList", c -> familyList(st, c.obj(0)));
		s.on("PeopleSearchService.queryPeopleByBh", c -> people(st, c.str(0)));
		s.on("PeopleSearchService.isMarry", c -> byBh(st, c.str(0)) == null ? "" : spouse(st, byBh(st, c.str(0))));
		s.on("PeopleSearchService.peopleMarry", c -> marry(st, c.obj(0)));
		s.on("MobileService.savePeople", c -> save(st, c));
		s.on("MobileService.queryReceivedVersion", c -> st.received.containsKey(c.str(0)) ? st.received.get(c.str(0)) : "");
		s.on("MobileService.queryIgnoredVersion", c -> st.ignored.containsKey(c.str(0)) ? st.ignored.get(c.str(0)) : "");
		s.on("LocationService.saveLocation", c -> {
			st.locations.put(c.str(0), c.obj(1));
			return "";
		});
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> map(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object o) {
		return o == null ? Collections.emptyList() : (List<Object>) o;
	}

	static boolean woman(Map<String, Object> p) {
		return p.get("wistable1") != null;
	}

	static Map<String, Object> card(Map<String, Object> p) {
		return map(p.get(woman(p) ? "wistable1" : "wistable0"));
	}

	/** The person number: the bh without MAN or WOMAN; its first digits are the household and the region. */
	static String number(Map<String, Object> p) {
		return ((String) p.get("bh")).replaceFirst("^(WOMAN|MAN)", "");
	}

	/** A card value by the man's field name: a woman's card holds it with the prefix yf, and her sex is 2. */
	static String field(Map<String, Object> p, String name) {
		Object v = woman(p) && name.equals("wisfield002") ? "2" : card(p).get(woman(p) ? "yf" + name : name);
		return v == null ? null : v.toString();
	}

	static long id(Map<String, Object> p) {
		return ((Number) card(p).get("pipid")).longValue();
	}

	static String familyNum(Map<String, Object> p) {
		return (String) map(p.get("family")).get("familyNum");
	}

	static Map<String, Object> byBh(Store st, String bh) {
		for (Map<String, Object> p : st.people) {
			if (p.get("bh").equals(bh)) {
				return p;
			}
		}
		return null;
	}

	/** id, the bh under bhKey and the given card fields that have a value. */
	private static Map<String, Object> row(Map<String, Object> p, String bhKey, String... fields) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("id", id(p));
		r.put(bhKey, p.get("bh"));
		for (String f : fields) {
			if (field(p, f) != null) {
				r.put(f, field(p, f));
			}
		}
		return r;
	}

	/**
	 * The value a query column has for a person: scwisfield001 is the person number (by household,
	 * the household number), left(scwisfield001,20) its first 20 digits; others are card fields.
	 */
	private static String value(Map<String, Object> p, String column, boolean byFamily) {
		String key = byFamily ? familyNum(p) : number(p);
		if (column.equals("scwisfield001")) {
			return key;
		}
		return column.equals("left(scwisfield001,20)") ? key.substring(0, Math.min(20, key.length())) : field(p, column);
	}

	/** One query item (the other areas' lists use it too); like is a prefix match, as QueryInfo writes it ('value%'). */
	static boolean test(String v, String condition, Object value) {
		String x = value == null ? "" : value.toString().trim();
		switch (condition) {
		case "=": return x.equals(v);
		case "<>": return v != null && !x.equals(v);
		case "like": return v != null && v.startsWith(x);
		case "not like": return v != null && !v.startsWith(x);
		case ">": return v != null && v.compareTo(x) > 0;
		case "<": return v != null && v.compareTo(x) < 0;
		case "is null":
		case "=''": return v == null || v.isEmpty();
		case "is not null": return v != null && !v.isEmpty();
		default: throw new Fail("不支持的查询条件 " + condition);
		}
	}

	/**
	 * Whether the people (one person, or a household's members) pass every query item (field without
	 * a table prefix such as "WISTABLE0.", trimmed) in at least one member; $Region is a prefix of
	 * the person or household number.
	 */
	private static boolean matches(List<Map<String, Object>> members, Map<String, Object> qi, boolean byFamily) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Object o : list(qi.get("queryItems"))) {
			items.add(map(o));
		}
		for (Object o : list(qi.get("systemItems"))) {
			if ("$Region".equals(map(o).get("key"))) {
				Map<String, Object> region = new LinkedHashMap<String, Object>();
				region.put("field", "scwisfield001");
				region.put("condition", "like");
				region.put("value", map(o).get("value"));
				items.add(region);
			}
		}
		for (Map<String, Object> item : items) {
			String f = ((String) item.get("field")).trim();
			boolean any = false;
			for (Map<String, Object> m : members) {
				any |= test(value(m, f.substring(f.lastIndexOf('.') + 1).trim(), byFamily), (String) item.get("condition"), item.get("value"));
			}
			if (!any) {
				return false;
			}
		}
		return true;
	}

	/** PeopleSummary rows of the matching people with id > maxId, by id, at most count. */
	private static List<Map<String, Object>> peopleList(Store st, Map<String, Object> qi) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : st.people) {
			if (id(p) > ((Number) qi.get("maxId")).longValue() && matches(Collections.singletonList(p), qi, false)) {
				found.add(p);
			}
		}
		found.sort((a, b) -> Long.compare(id(a), id(b)));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : found.subList(0, Math.min(found.size(), ((Number) qi.get("count")).intValue()))) {
			out.add(row(p, "scwisfield001", "wisfield001", "wisfield002", "wisfield003", "wisfield005", "wisfield011",
					"wisfield037", "scwisfield087", "scwisfield088"));
		}
		return out;
	}

	/** FamilyItem rows (household number, member names) of the matching households, by number, at most count. */
	private static List<Map<String, Object>> familyList(Store st, Map<String, Object> qi) {
		Map<String, List<Map<String, Object>>> families = new TreeMap<String, List<Map<String, Object>>>();
		for (Map<String, Object> p : st.people) {
			families.computeIfAbsent(familyNum(p), k -> new ArrayList<Map<String, Object>>()).add(p);
		}
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, List<Map<String, Object>>> e : families.entrySet()) {
			if (out.size() < ((Number) qi.get("count")).intValue() && matches(e.getValue(), qi, true)) {
				StringBuilder names = new StringBuilder();
				for (Map<String, Object> m : e.getValue()) {
					names.append(names.length() == 0 ? "" : "、").append(field(m, "wisfield001"));
				}
				Map<String, Object> item = new LinkedHashMap<String, Object>();
				item.put("familyNum", e.getKey());
				item.put("familyMembers", names.toString());
				out.add(item);
			}
		}
		return out;
	}

	/** The whole person, with empty lists where it has none and fmList = the household's members. */
	private static Map<String, Object> people(Store st, String bh) {
		Map<String, Object> p = byBh(st, bh);
		if (p == null) {
			throw new Fail("人员不存在 " + bh);
		}
		Map<String, Object> out = new LinkedHashMap<String, Object>(p);
		for (String k : LISTS) {
			out.putIfAbsent(k, new ArrayList<Object>());
		}
		List<Object> fmList = new ArrayList<Object>();
		for (Map<String, Object> m : st.people) {
			if (familyNum(m).equals(familyNum(p))) {
				fmList.add(row(m, "bh", "wisfield001", "wisfield002", "wisfield011", "wisfield021", "wisfield037",
						"scwisfield087", "scwisfield088"));
			}
		}
		out.put("fmList", fmList);
		return out;
	}

	/** The spouse's name, or "": a wife's card names her husband; a husband is named by his ID number on a wife's card. */
	private static String spouse(Store st, Map<String, Object> p) {
		if (woman(p)) {
			return card(p).get("zfwisfield001") == null ? "" : card(p).get("zfwisfield001").toString();
		}
		for (Map<String, Object> w : st.people) {
			if (woman(w) && field(p, "wisfield011") != null && field(p, "wisfield011").equals(card(w).get("zfwisfield011"))) {
				return field(w, "wisfield001");
			}
		}
		return "";
	}

	/**
	 * MarryParam {bh, spouseBh, type, isWoman}: the spouse moves into the person's household as
	 * 配偶 (02), both become 已婚 (20), and the husband's card is copied into the wife's zf fields.
	 */
	private static Object marry(Store st, Map<String, Object> param) {
		Map<String, Object> p = byBh(st, (String) param.get("bh"));
		Map<String, Object> s = byBh(st, (String) param.get("spouseBh"));
		if (p == null || s == null) {
			throw new Fail("人员不存在");
		}
		if (woman(p) == woman(s)) {
			throw new Fail("配偶性别相同");
		}
		for (Map<String, Object> x : Arrays.asList(p, s)) {
			if (!spouse(st, x).isEmpty()) {
				throw new Fail(field(x, "wisfield001") + "已有配偶【" + spouse(st, x) + "】");
			}
		}
		household(map(p.get("family")), map(s.get("family")));
		card(s).put(woman(s) ? "yfwisfield021" : "wisfield021", "02");
		Map<String, Object> wife = woman(p) ? card(p) : card(s);
		Map<String, Object> husband = woman(p) ? card(s) : card(p);
		wife.put("yfwisfield016", "20");
		husband.put("wisfield016", "20");
		for (String k : HUSBAND) {
			if (husband.get(k) != null) {
				wife.put("zf" + k, husband.get(k));
			}
		}
		return "";
	}

	/**
	 * An upload: the whole person, or only its changed parts, with info (uuid, pipId, version). The
	 * person is found by a pipid it carries or by the uuid, else registered; cards and family merge
	 * into the stored ones, list rows follow their opType (2 deletes, a new row gets ids). The
	 * uuid's version is recorded as received; one not newer than a version received already for
	 * that uuid is recorded as ignored and changes nothing.
	 */
	private static Object save(Store st, Call c) {
		Map<String, Object> up = c.obj(0);
		Map<String, Object> info = up.get("info") == null ? new LinkedHashMap<String, Object>() : map(up.get("info"));
		String uuid = (String) (info.get("uuid") != null ? info.get("uuid") : up.get("uuid"));
		Long version = info.get("version") == null ? null : ((Number) info.get("version")).longValue();
		if (version != null && st.received.containsKey(uuid) && st.received.get(uuid) >= version) {
			st.ignored.put(uuid, version);
			return "";
		}
		List<Object> ids = new ArrayList<Object>();
		ids.add(info.get("pipId"));
		for (String k : new String[] { "wistable0", "wistable1" }) {
			ids.add(up.get(k) == null ? null : map(up.get(k)).get("pipid"));
		}
		ids.add(up.get("family") == null ? null : map(up.get("family")).get("pipPersonId"));
		for (String k : LISTS) {
			for (Object r : list(up.get(k))) {
				ids.add(map(r).get("pipPersonId"));
			}
		}
		Map<String, Object> p = st.uuids.get(uuid);
		for (Map<String, Object> q : st.people) {
			if (ids.contains(card(q).get("pipid"))) {
				p = q;
			}
		}
		if (p == null) {
			p = register(st, up, uuid == null ? UUID.randomUUID().toString() : uuid, st.sessions.get(c.sessionId));
		}
		long id = id(p);
		for (String k : new String[] { "wistable0", "wistable1", "family" }) {
			if (up.get(k) != null) {
				if (p.get(k) == null) {
					p.put(k, new LinkedHashMap<String, Object>(Collections.singletonMap("pipid", (Object) id)));
				}
				copy(map(up.get(k)), map(p.get(k)));
			}
		}
		for (String k : LISTS) {
			@SuppressWarnings("unchecked")
			List<Object> kept = (List<Object>) p.computeIfAbsent(k, x -> new ArrayList<Object>());
			for (Object o : list(up.get(k))) {
				Map<String, Object> row = map(o);
				Map<String, Object> old = null;
				for (Object r : kept) {
					if (row.get("pipRecordId") != null && row.get("pipRecordId").equals(map(r).get("pipRecordId"))) {
						old = map(r);
					}
				}
				if (Long.valueOf(2).equals(row.get("opType"))) {
					kept.remove(old);
					continue;
				}
				if (old == null) {
					old = new LinkedHashMap<String, Object>();
					old.put("pipPersonId", id);
					old.put("pipRecordId", ++st.seq);
					kept.add(old);
				}
				copy(row, old);
			}
		}
		if (uuid != null) {
			st.uuids.put(uuid, p);
			if (version != null) {
				st.received.put(uuid, version);
			}
		}
		return "";
	}

	/**
	 * A new person: the next pipid, a family record in the uploaded household (with its type, group and
	 * address) or in a new one numbered from the card's region code (else the user's) and the pipid, and the bh.
	 */
	private static Map<String, Object> register(Store st, Map<String, Object> up, String uuid, Map<String, Object> user) {
		boolean woman = up.get("wistable1") != null;
		if (!woman && up.get("wistable0") == null) {
			throw new Fail("人员不存在");
		}
		long id = ++st.seq;
		Object num = up.get("family") == null ? null : map(up.get("family")).get("familyNum");
		if (num == null || num.toString().isEmpty()) {
			Object region = map(up.get(woman ? "wistable1" : "wistable0")).get(woman ? "yfwisfield004" : "wisfield004");
			num = ((region == null ? user.get("bh") : region) + "000000000000").substring(0, 12) + String.format("%08d", id);
		}
		Map<String, Object> card = new LinkedHashMap<String, Object>();
		card.put("pipid", id);
		Map<String, Object> family = new LinkedHashMap<String, Object>();
		family.put("pipPersonId", id);
		family.put("pipRecordId", ++st.seq);
		family.put("familyNum", num);
		for (Map<String, Object> m : st.people) {
			if (num.equals(familyNum(m))) {
				household(map(m.get("family")), family);
			}
		}
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("bh", (woman ? "WOMAN" : "MAN") + (num + "00000000000000000000").substring(0, 20) + String.format("%06d", id));
		p.put("uuid", uuid);
		p.put(woman ? "wistable1" : "wistable0", card);
		p.put("family", family);
		st.people.add(p);
		return p;
	}

	/** The household's record (number, type, group, address) as the member's family record. */
	private static void household(Map<String, Object> from, Map<String, Object> to) {
		for (String k : new String[] { "familyNum", "type", "zunum", "address" }) {
			if (from.get(k) != null) {
				to.put(k, from.get(k));
			}
		}
	}

	/** Copies the uploaded values over the stored ones, keeping the server ids. */
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			if (!KEPT.contains(e.getKey()) && e.getValue() != null) {
				to.put(e.getKey(), e.getValue());
			}
		}
	}
}
