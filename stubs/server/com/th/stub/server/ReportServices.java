/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the report methods (ReportService), doing their work on the Store.
 */
package com.th.stub.server;

import com.th.stub.server.StubServer.Fail;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * ReportService.query({reportType, conditions:[$Region, $BeginDate, $EndDate]}) answers one row for
 * the asked region and then one for each of its sub-regions that has something to count, as the
 * row class of the type (ReportMapping) reads it. Counts of people come from the Store's people
 * (household region wisfield004, or where they live, wisfield006, for type 13); births, deaths,
 * floating people, assist requests and bulletins from the records of report.json. A region with
 * nothing to count in the dates answers no rows.
 */
final class ReportServices {

	/** The records of report.json, each with its day ("date") worked out when the server starts. */
	private final List<Map<String, Object>> events = new ArrayList<Map<String, Object>>();
	private final Store st;
	private LocalDate begin;
	private LocalDate end;
	private int type;

	private ReportServices(Store st) {
		this.st = st;
	}

	@SuppressWarnings("unchecked")
	static void register(final StubServer s) {
		ReportServices r = new ReportServices(s.store());
		try {
			LocalDate today = LocalDate.now();
			for (Object o : (List<Object>) ((Map<String, Object>) s.store().read("report.json")).get("events")) {
				Map<String, Object> e = (Map<String, Object>) o;
				e.put("date", today.minusDays(num(e, "daysAgo")));
				for (String k : new String[] { "back", "answer", "accept" }) {
					if (e.containsKey(k + "DaysAgo")) {
						e.put(k, today.minusDays(num(e, k + "DaysAgo")));
					}
				}
				r.events.add(e);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		s.on("ReportService.query", c -> r.query(c.obj(0)));
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> query(Map<String, Object> info) {
		type = (int) num(info, "reportType");
		String region = null;
		begin = null;
		end = null;
		for (Object o : (List<Object>) info.get("conditions")) {
			Map<String, Object> c = (Map<String, Object>) o;
			String v = String.valueOf(c.get("value")).trim();
			switch (String.valueOf(c.get("key"))) {
			case "$Region": region = v; break;
			case "$BeginDate": begin = date(v); break;
			case "$EndDate": end = date(v); break;
			default: break;
			}
		}
		if (region == null || end == null || begin == null && type != 2 && type != 3 || type < 0 || type > 13) {
			throw new Fail("报表查询条件不全");
		}
		Map<String, Object> asked = st.region(region);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		if (asked == null) {
			return rows;
		}
		List<Map<String, Object>> regions = new ArrayList<Map<String, Object>>();
		regions.add(asked);
		regions.addAll(Services.select(st.regions, "pbh", region));
		for (Map<String, Object> r : regions) {
			Map<String, Object> row = row((String) r.get("bh"));
			if (!counted(row)) {
				if (r == asked) {
					return rows;
				}
				continue;
			}
			row.put("regionBh", r.get("bh"));
			row.put(type == 13 ? "name" : "regionName", r.get("name"));
			rows.add(row);
		}
		return rows;
	}

	private Map<String, Object> row(String bh) {
		switch (type) {
		case 0: return zrkzrbd(bh);
		case 1: return ylfn(bh);
		case 2:
		case 3: return qyldrk(bh);
		case 4: return xcfk(bh, "in");
		case 5: return xcfk(bh, "out");
		case 12: return jhsygl(bh);
		case 13: return zrkzrbdYd(bh);
		default: return bulletins(bh, new String[] { "yhsy", "byjy", "ssfw" }[(type - 6) / 2], type % 2 == 0 ? "in" : "out");
		}
	}

	/** 0 人口自然变动: people at the begin and end by household region, births and deaths in the dates. */
	private Map<String, Object> zrkzrbd(String bh) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("start", people(bh, "wisfield004", p -> !born(p).isAfter(begin)));
		row.put("end", people(bh, "wisfield004", p -> !born(p).isAfter(end)));
		List<Map<String, Object>> births = inDates(bh, "birth", "region", null);
		row.put("birth", births.size());
		String[] orders = { "first", "second", "many" };
		for (int i = 0; i < 3; i++) {
			int order = i + 1;
			Predicate<Map<String, Object>> o = e -> Math.min(num(e, "order"), 3) == order;
			row.put(orders[i] + "Boy", count(births, o.and(e -> "1".equals(e.get("sex")))));
			row.put(orders[i] + "Girl", count(births, o.and(e -> "2".equals(e.get("sex")))));
			row.put(orders[i] + "Zc", count(births, o.and(e -> flag(e, "policy"))));
		}
		List<Map<String, Object>> deaths = inDates(bh, "death", "region", null);
		row.put("dead", deaths.size());
		row.put("baby", count(deaths, e -> num(e, "age") < 1));
		row.put("otherYear", count(births, e -> date(e).getYear() < end.getYear()));
		return row;
	}

	/** 13 人口自然变动(异地): the same counted where people live, with the women of child-bearing age. */
	private Map<String, Object> zrkzrbdYd(String bh) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("c1", people(bh, "wisfield006", p -> !born(p).isAfter(begin)));
		row.put("c2", people(bh, "wisfield006", p -> !born(p).isAfter(end)));
		List<Map<String, Object>> births = inDates(bh, "birth", "live", null);
		row.put("c3", births.size());
		row.put("c4", count(births, e -> "1".equals(e.get("sex"))));
		row.put("c5", count(births, e -> "2".equals(e.get("sex"))));
		List<Map<String, Object>> deaths = inDates(bh, "death", "live", null);
		row.put("c6", deaths.size());
		row.put("c7", count(deaths, e -> num(e, "age") < 1));
		row.put("c8", people(bh, "wisfield006", this::childBearing));
		row.put("c9", people(bh, "wisfield006", this::childBearing, ReportServices::married));
		return row;
	}

	/** 1 育龄妇女: women 15 to 49 at the end date, the married ones by their children, pregnancies, marriages and certificates. */
	private Map<String, Object> ylfn(String bh) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("ylfn", people(bh, "wisfield004", this::childBearing));
		row.put("yhylfn", people(bh, "wisfield004", this::childBearing, ReportServices::married));
		String[] byChildren = { "whfn", "yhfn", "ehfn", "dhfn" };
		for (int i = 0; i < 4; i++) {
			int n = i;
			row.put(byChildren[i], people(bh, "wisfield004", this::childBearing, ReportServices::married,
					p -> Math.min(list(p, "wistable3List").size(), 3) == n));
		}
		row.put("xyrs", people(bh, "wisfield004", PeopleServices::woman, this::pregnant));
		row.put("nxchrs", inDates(bh, "marriage", "region", null).size());
		row.put("dszngrz", inDates(bh, "honor", "region", null).size());
		return row;
	}

	/** 2, 3 流动人口: the floating people in and out of the region on the end date, and those across provinces (ks). */
	private Map<String, Object> qyldrk(String bh) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		List<Map<String, Object>> there = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : of(bh, "float", "region")) {
			if (!date(e).isAfter(end) && (e.get("back") == null || ((LocalDate) e.get("back")).isAfter(end))) {
				there.add(e);
			}
		}
		for (String ks : new String[] { "", "ks" }) {
			for (String dir : new String[] { "In", "Out" }) {
				List<Map<String, Object>> es = new ArrayList<Map<String, Object>>();
				for (Map<String, Object> e : there) {
					if (dir.equalsIgnoreCase((String) e.get("dir")) && (ks.isEmpty() || flag(e, "ks"))) {
						es.add(e);
					}
				}
				row.put(key(ks, "float" + dir), es.size());
				row.put(key(ks, "man" + dir), count(es, e -> "1".equals(e.get("sex"))));
				row.put(key(ks, "women" + dir), count(es, e -> "2".equals(e.get("sex"))));
				row.put(ks.isEmpty() ? "Wgjx" + dir : "ksWgjx" + dir, count(es, e -> flag(e, "foreign")));
				row.put(key(ks, "boy" + dir), count(es, e -> "1".equals(e.get("sex")) && num(e, "age") < 15));
				row.put(key(ks, "girl" + dir), count(es, e -> "2".equals(e.get("sex")) && num(e, "age") < 15));
				row.put(key(ks, "along" + dir), count(es, e -> flag(e, "along")));
				row.put(key(ks, "other" + dir), count(es, e -> !"1".equals(e.get("sex")) && !"2".equals(e.get("sex"))));
			}
		}
		return row;
	}

	/** 4, 5 协查反馈: the assist requests asked in the dates, answered by the end date, by topic. */
	private Map<String, Object> xcfk(String bh, String dir) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		List<Map<String, Object>> asked = inDates(bh, "assist", "region", dir);
		Predicate<Map<String, Object>> answered = e -> e.get("answer") != null && !((LocalDate) e.get("answer")).isAfter(end);
		Predicate<Map<String, Object>> inTime = answered.and(e -> !((LocalDate) e.get("answer")).isAfter(date(e).plusDays(15)));
		int done = count(asked, answered);
		row.put("assist1", done);
		row.put("assist2", asked.size());
		row.put("assist3", rate(done, asked.size()));
		row.put("past", count(asked, answered.negate().and(e -> date(e).plusDays(30).isBefore(end))));
		int noPeo = count(asked, answered.and(e -> Boolean.FALSE.equals(e.get("found"))));
		row.put("noPeo", noPeo);
		row.put("noPeoRate", rate(noPeo, done));
		String[][] topics = { { "birth", "birthTotal" }, { "proof", "noProof" }, { "contraception", "noContraception" } };
		for (String[] t : topics) {
			List<Map<String, Object>> es = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> e : asked) {
				if (t[0].equals(e.get("topic"))) {
					es.add(e);
				}
			}
			int d = count(es, answered);
			row.put(t[1] + "1", d);
			row.put(t[1] + "2", es.size());
			row.put(t[1] + "Rate", rate(d, es.size()));
			row.put(t[1] + "InTimeRate", rate(count(es, inTime), es.size()));
		}
		return row;
	}

	/** 6 to 11 一孩生育 / 避孕节育 / 手术服务通报: the bulletins sent in the dates, received, accepted (in time) by the end date. */
	private Map<String, Object> bulletins(String bh, String report, String dir) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		List<Map<String, Object>> sent = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : inDates(bh, "bulletin", "region", dir)) {
			if (report.equals(e.get("report"))) {
				sent.add(e);
			}
		}
		Predicate<Map<String, Object>> accepted = e -> e.get("accept") != null && !((LocalDate) e.get("accept")).isAfter(end);
		Predicate<Map<String, Object>> late = e -> (accepted.test(e) ? (LocalDate) e.get("accept") : end).isAfter(date(e).plusDays(30));
		int received = count(sent, e -> flag(e, "received"));
		int accept = count(sent, accepted);
		int effective = count(sent, accepted.and(e -> flag(e, "effective")));
		row.put("bulletin", sent.size());
		row.put("accept", accept);
		row.put("rate1", rate(accept, sent.size()));
		row.put("receive", received);
		row.put("effectAccept", effective);
		row.put("over", count(sent, late));
		row.put("rate2", rate(effective, received));
		if (!report.equals("ssfw")) {
			int inTime = count(sent, accepted.and(e -> !((LocalDate) e.get("accept")).isAfter(date(e).plusDays(7))));
			row.put("inTime", inTime);
			row.put("inTimeRate", rate(inTime, accept));
		}
		return row;
	}

	/** 12 计划生育管理: floating people who came or left in the dates, and the services to the women, within (sn) and across (ks) provinces. */
	private Map<String, Object> jhsygl(String bh) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		List<Map<String, Object>> moved = inDates(bh, "float", "region", null);
		int in = count(moved, e -> "in".equals(e.get("dir")));
		row.put("total", moved.size());
		row.put("floatIn", in);
		row.put("floatOut", moved.size() - in);
		for (String k : new String[] { "", "ks" }) {
			boolean ks = !k.isEmpty();
			Predicate<Map<String, Object>> woman = e -> "2".equals(e.get("sex")) && flag(e, "ks") == ks;
			Predicate<Map<String, Object>> womanIn = woman.and(e -> "in".equals(e.get("dir")));
			Predicate<Map<String, Object>> womanOut = woman.and(e -> "out".equals(e.get("dir")));
			row.put(key(k, "femailIn"), count(moved, womanIn));
			row.put(key(k, "femailOut"), count(moved, womanOut));
			row.put(key(k, "marriedWomenIn"), count(moved, womanIn.and(e -> flag(e, "married"))));
			row.put(key(k, "marriedWomenOut"), count(moved, womanOut.and(e -> flag(e, "married"))));
			row.put(key(k, "marriedProof"), count(moved, womanOut.and(e -> flag(e, "married") && flag(e, "proof"))));
			String[][] services = { { "proofWomen", "proof" }, { "birthWomen", "birth" }, { "freeOperation", "free" },
					{ "checkWomen", "check" }, { "measure", "measure" } };
			for (String[] s : services) {
				row.put(key(k, s[0]), count(moved, womanIn.and(e -> flag(e, s[1]))));
			}
			row.put(key(k, "inPolicy"), count(moved, womanIn.and(e -> flag(e, "birth") && flag(e, "policy"))));
		}
		return row;
	}

	/** Whether any count of the row is not zero. */
	private static boolean counted(Map<String, Object> row) {
		for (Object v : row.values()) {
			if (v instanceof Integer && (Integer) v != 0) {
				return true;
			}
		}
		return false;
	}

	/** How many people of the region (by the card field, else their person number) pass every test. */
	@SafeVarargs
	private final int people(String bh, String regionField, Predicate<Map<String, Object>>... tests) {
		int n = 0;
		for (Map<String, Object> p : st.people) {
			String at = PeopleServices.field(p, regionField);
			if (at == null || at.isEmpty()) {
				at = PeopleServices.number(p);
			}
			boolean ok = within(at, bh) && born(p) != null;
			for (Predicate<Map<String, Object>> t : tests) {
				ok = ok && t.test(p);
			}
			n += ok ? 1 : 0;
		}
		return n;
	}

	private boolean childBearing(Map<String, Object> p) {
		int age = Period.between(born(p), end).getYears();
		return PeopleServices.woman(p) && age >= 15 && age <= 49;
	}

	private static boolean married(Map<String, Object> p) {
		return "20".equals(PeopleServices.field(p, "wisfield016"));
	}

	/** A pregnancy card whose last period began by the end date and that had not ended by then. */
	@SuppressWarnings("unchecked")
	private boolean pregnant(Map<String, Object> p) {
		for (Object o : list(p, "wistable2List")) {
			LocalDate from = date((String) ((Map<String, Object>) o).get("wisfield201"));
			LocalDate to = date((String) ((Map<String, Object>) o).get("wisfield204"));
			if (from != null && !from.isAfter(end) && (to == null || to.isAfter(end))) {
				return true;
			}
		}
		return false;
	}

	private static LocalDate born(Map<String, Object> p) {
		return date(PeopleServices.field(p, "wisfield012"));
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Map<String, Object> p, String key) {
		return p.get(key) == null ? Collections.emptyList() : (List<Object>) p.get(key);
	}

	/** The records of the kind whose region (or where) lies in the region and, if dir is given, of that direction. */
	private List<Map<String, Object>> of(String bh, String kind, String where) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : events) {
			Object at = e.get(where) != null ? e.get(where) : e.get("region");
			if (kind.equals(e.get("kind")) && within((String) at, bh)) {
				out.add(e);
			}
		}
		return out;
	}

	/** Those of them dated from the begin to the end date. */
	private List<Map<String, Object>> inDates(String bh, String kind, String where, String dir) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : of(bh, kind, where)) {
			if (!date(e).isBefore(begin) && !date(e).isAfter(end) && (dir == null || dir.equals(e.get("dir")))) {
				out.add(e);
			}
		}
		return out;
	}

	/** Region codes nest: a sub-region's code starts with its parent's; "0" is the whole country. */
	private static boolean within(String code, String bh) {
		return code != null && (bh.equals("0") || code.startsWith(bh));
	}

	private static String key(String prefix, String name) {
		return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	private static int count(List<Map<String, Object>> es, Predicate<Map<String, Object>> p) {
		int n = 0;
		for (Map<String, Object> e : es) {
			n += p.test(e) ? 1 : 0;
		}
		return n;
	}

	private static double rate(int part, int whole) {
		return whole == 0 ? 0 : Math.round(10000.0 * part / whole) / 10000.0;
	}

	private static boolean flag(Map<String, Object> e, String k) {
		return Boolean.TRUE.equals(e.get(k));
	}

	private static long num(Map<String, Object> m, String k) {
		Object v = m.get(k);
		return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
	}

	private static LocalDate date(Map<String, Object> e) {
		return (LocalDate) e.get("date");
	}

	/** "yyyy-MM-dd", optionally followed by a time; null for none. */
	private static LocalDate date(String s) {
		return s == null || s.trim().length() < 10 ? null : LocalDate.parse(s.trim().substring(0, 10));
	}
}
