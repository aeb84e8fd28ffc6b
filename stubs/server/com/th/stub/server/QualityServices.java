/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the data-quality, work-hint and count methods (DataQualityService, WorkHintService,
 * CountDisplayService), doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Works on the store's people (PeopleServices keeps them), to which data/quality.json adds people with
 * problems. Lists filter by the query items and $Region (a prefix of the 26-digit person number) and page
 * by id > maxId, at most count. Problems: 户口性质 (wisfield015) missing or not a code of LOV 7; an ID
 * number that is missing, fails its checksum, or disagrees with the sex (odd man, even woman) or the birth
 * date; an ID number another person holds too (querySfzXmCf: with the same name). A fix changes the
 * person, so it leaves the list. Work hints: the people that the type's query items in quality.json pick.
 */
final class QualityServices {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECKS = "10X98765432";

	private QualityServices() {
	}

	@SuppressWarnings("unchecked")
	static void register(final StubServer s) {
		final Store st = s.store();
		final Map<String, Object> seed;
		try {
			seed = (Map<String, Object>) st.read("quality.json");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Object o : (List<Object>) seed.get("people")) {
			Map<String, Object> p = (Map<String, Object>) o;
			st.people.add(p);
			st.uuids.put((String) p.get("uuid"), p);
		}
		final Map<String, Object> hints = (Map<String, Object>) seed.get("workHints");
		s.on("DataQualityService.queryHkxzCl", c -> page(st, c.obj(0), p -> !hkxz(st, field(p, "wisfield015")),
				p -> dqRow(st, p, false)));
		s.on("DataQualityService.querySfzCl", c -> page(st, c.obj(0),
				p -> sfzFault(field(p, "wisfield011"), field(p, "wisfield002"), field(p, "wisfield012")) != null,
				p -> dqRow(st, p, true)));
		s.on("DataQualityService.querySfzXmCf", c -> page(st, c.obj(0), p -> twin(st, p, true) != null,
				p -> repeatRow(st, p, twin(st, p, true))));
		s.on("DataQualityService.querySfzCf", c -> page(st, c.obj(0), p -> twin(st, p, false) != null,
				p -> repeatRow(st, p, twin(st, p, false))));
		s.on("DataQualityService.updateHkxzByBh", c -> {
			Map<String, Object> p = person(st, c.num(0), c.str(1));
			if (!hkxz(st, c.str(2))) {
				throw new Fail("户口性质不正确");
			}
			PeopleServices.card(p).put(key(p, "wisfield015"), c.str(2));
			return "";
		});
		s.on("DataQualityService.updateSfzByBh", c -> updateSfz(st, c.obj(0)));
		s.on("WorkHintService.queryWorkHintList", c -> {
			List<Object> rule = (List<Object>) hints.get(String.valueOf(c.num(1)));
			if (rule == null) {
				throw new Fail("未知的工作提醒类型 " + c.str(1));
			}
			return page(st, c.obj(0), p -> passes(p, rule), QualityServices::summary);
		});
		// 0: the people of the region that a work hint lists; 1: those with a household-type or ID-number fault
		s.on("CountDisplayService.queryCount", c -> {
			int n = 0;
			for (Map<String, Object> p : st.people) {
				boolean counted = c.num(1) == 0 ? hints.values().stream().anyMatch(r -> passes(p, (List<Object>) r))
						: !hkxz(st, field(p, "wisfield015"))
								|| sfzFault(field(p, "wisfield011"), field(p, "wisfield002"), field(p, "wisfield012")) != null;
				if (counted && PeopleServices.number(p).startsWith(c.str(0))) {
					n++;
				}
			}
			return n;
		});
	}

	private static String field(Map<String, Object> p, String name) {
		return PeopleServices.field(p, name);
	}

	/** The card key of a field: a woman's card holds it with the prefix yf. */
	private static String key(Map<String, Object> p, String name) {
		return PeopleServices.woman(p) ? "yf" + name : name;
	}

	private static String date(Map<String, Object> p) {
		String d = field(p, "wisfield012");
		return d == null || d.length() < 10 ? d : d.substring(0, 10);
	}

	/** The person with this server id and number, or Fail. */
	private static Map<String, Object> person(Store st, long id, String bh) {
		for (Map<String, Object> p : st.people) {
			if (PeopleServices.id(p) == id && PeopleServices.number(p).equals(bh)) {
				return p;
			}
		}
		throw new Fail("人员不存在 " + bh);
	}

	private static boolean hkxz(Store st, String value) {
		return value != null && !Services.select(Services.select(st.items, "lovid", 7L), "value", value).isEmpty();
	}

	/** Why the ID number, sex and birth date don't agree, or null when they do. */
	static String sfzFault(String sfz, String xb, String csrq) {
		if (sfz == null || !sfz.matches("\\d{17}[\\dXx]")) {
			return "身份证号不符合规则";
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += WEIGHTS[i] * (sfz.charAt(i) - '0');
		}
		if (CHECKS.charAt(sum % 11) != Character.toUpperCase(sfz.charAt(17))) {
			return "身份证号不符合规则";
		}
		if (("1".equals(xb) || "2".equals(xb)) && (sfz.charAt(16) - '0') % 2 != Integer.parseInt(xb) % 2) {
			return "身份证号倒数第二位不满足男单女双规则";
		}
		if (csrq == null || !csrq.replace("-", "").startsWith(sfz.substring(6, 14))) {
			return "身份证号与出生日期不满足规则";
		}
		return null;
	}

	/** SfzclParam {id, bh, sfz, xb, csrq}: the checked ID number, sex and birth date go onto the card. */
	private static Object updateSfz(Store st, Map<String, Object> param) {
		Map<String, Object> p = person(st, ((Number) param.get("id")).longValue(), (String) param.get("bh"));
		String sfz = (String) param.get("sfz");
		String xb = (String) param.get("xb");
		String csrq = (String) param.get("csrq");
		String fault = sfzFault(sfz, xb, csrq);
		if (fault != null) {
			throw new Fail(fault + "!");
		}
		String old = field(p, "wisfield002");
		if (old != null && !old.isEmpty() && !old.equals(xb)) {
			throw new Fail("原性别不可更改！");
		}
		Map<String, Object> card = PeopleServices.card(p);
		card.put(key(p, "wisfield011"), sfz);
		if (!PeopleServices.woman(p)) {
			card.put("wisfield002", xb);
		}
		card.put(key(p, "wisfield012"), csrq.substring(0, 10) + " 00:00:00");
		return "";
	}

	/** Another person with the same ID number (and, if sameName, the same name), or null. */
	private static Map<String, Object> twin(Store st, Map<String, Object> p, boolean sameName) {
		String sfz = field(p, "wisfield011");
		for (Map<String, Object> q : st.people) {
			if (q != p && sfz != null && !sfz.isEmpty() && sfz.equals(field(q, "wisfield011"))
					&& (!sameName || String.valueOf(field(p, "wisfield001")).equals(field(q, "wisfield001")))) {
				return q;
			}
		}
		return null;
	}

	/** The value of a query column: scwisfield001 is the person number, others are card fields. */
	private static String value(Map<String, Object> p, String field) {
		String f = field.trim();
		f = f.substring(f.lastIndexOf('.') + 1).trim();
		return f.equals("scwisfield001") ? PeopleServices.number(p) : field(p, f);
	}

	@SuppressWarnings("unchecked")
	private static boolean passes(Map<String, Object> p, List<Object> items) {
		for (Object o : items) {
			Map<String, Object> item = (Map<String, Object>) o;
			if (!PeopleServices.test(value(p, (String) item.get("field")), (String) item.get("condition"), item.get("value"))) {
				return false;
			}
		}
		return true;
	}

	/** The rows of the people that have the problem and pass the query, with id > maxId, by id, at most count. */
	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> page(Store st, Map<String, Object> qi, Predicate<Map<String, Object>> problem,
			Function<Map<String, Object>, Map<String, Object>> row) {
		List<Object> items = new ArrayList<Object>();
		if (qi.get("queryItems") != null) {
			items.addAll((List<Object>) qi.get("queryItems"));
		}
		if (qi.get("systemItems") != null) {
			for (Object o : (List<Object>) qi.get("systemItems")) {
				if ("$Region".equals(((Map<String, Object>) o).get("key"))) {
					Map<String, Object> region = new LinkedHashMap<String, Object>();
					region.put("field", "scwisfield001");
					region.put("condition", "like");
					region.put("value", ((Map<String, Object>) o).get("value"));
					items.add(region);
				}
			}
		}
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : st.people) {
			if (PeopleServices.id(p) > ((Number) qi.get("maxId")).longValue() && passes(p, items) && problem.test(p)) {
				found.add(p);
			}
		}
		found.sort((a, b) -> Long.compare(PeopleServices.id(a), PeopleServices.id(b)));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : found.subList(0, Math.min(found.size(), ((Number) qi.get("count")).intValue()))) {
			out.add(row.apply(p));
		}
		return out;
	}

	/** The keys with a value, taken from the person's card (or the given values). */
	private static Map<String, Object> put(Map<String, Object> r, Map<String, Object> p, String prefix, String... fields) {
		for (String f : fields) {
			String v = f.equals("wisfield012") ? date(p) : field(p, f);
			if (v != null) {
				r.put(prefix + f, v);
			}
		}
		return r;
	}

	private static String regionName(Store st, Map<String, Object> p) {
		Map<String, Object> region = st.region(PeopleServices.number(p).substring(0, Math.min(12, PeopleServices.number(p).length())));
		return region == null ? null : (String) region.get("name");
	}

	/** HkxxClPeople, or SfzClPeople with the ID number. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> dqRow(Store st, Map<String, Object> p, boolean sfz) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("id", PeopleServices.id(p));
		r.put("scwisfield001", PeopleServices.number(p));
		Map<String, Object> family = (Map<String, Object>) p.get("family");
		if (regionName(st, p) != null) {
			r.put("cun", regionName(st, p));
		}
		if (family != null && family.get("zunum") != null) {
			r.put("zu", family.get("zunum"));
		}
		if (family != null && family.get("familyNum") != null) {
			r.put("hu", family.get("familyNum"));
		}
		put(r, p, "", "wisfield001", "wisfield002", "wisfield004", "wisfield006", "wisfield012", "wisfield015", "wisfield016");
		return sfz ? put(r, p, "", "wisfield011") : r;
	}

	/** RepeatPeople: the person, and under cf_ the other person holding the ID number. */
	private static Map<String, Object> repeatRow(Store st, Map<String, Object> p, Map<String, Object> other) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("id", PeopleServices.id(p));
		r.put("scwisfield001", PeopleServices.number(p));
		if (regionName(st, p) != null) {
			r.put("region", regionName(st, p));
		}
		String[] fields = { "wisfield001", "wisfield002", "wisfield011", "wisfield012", "wisfield022", "scwisfield087",
				"scwisfield088" };
		put(r, p, "", fields);
		r.put("cf_scwisfield001", PeopleServices.number(other));
		return put(r, other, "cf_", fields);
	}

	/** PeopleSummary, whose scwisfield001 is the bh that queryPeopleByBh takes. */
	private static Map<String, Object> summary(Map<String, Object> p) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("id", PeopleServices.id(p));
		r.put("scwisfield001", p.get("bh"));
		return put(r, p, "", "wisfield001", "wisfield002", "wisfield003", "wisfield005", "wisfield011", "wisfield037",
				"scwisfield087", "scwisfield088");
	}
}
