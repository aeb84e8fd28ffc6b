/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the local-data sync methods of MobileService (queryReceivedUuid, queryIgnoredUuid,
 * deleteCommitedByUuid), doing their work on the Store.
 */
package com.th.stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Works on what MobileService.savePeople stored (PeopleServices): st.received and st.ignored map an
 * upload's uuid to the version accepted, or ignored as not newer than the one accepted. A uuid's
 * latest word is "ignored" when the version ignored is as new as the one received, else "received";
 * a newer accepted upload makes it received again. The client asks with its committed uuids as an
 * SQL list ('u1','u2') and its user bh, and gets back those of them in that state.
 */
final class LocalDataServices {

	private LocalDataServices() {
	}

	static void register(final StubServer s) {
		final Store st = s.store();
		s.on("MobileService.queryReceivedUuid", c -> select(st, c.str(0), false));
		s.on("MobileService.queryIgnoredUuid", c -> select(st, c.str(0), true));
		s.on("MobileService.deleteCommitedByUuid", c -> {
			delete(st, c.str(0));
			return "";
		});
	}

	private static boolean ignored(Store st, String uuid) {
		Long got = st.received.get(uuid);
		Long ign = st.ignored.get(uuid);
		return ign != null && (got == null || ign >= got);
	}

	/** The uuids of the quoted list that the server received (or, with ignoredOnes, ignored), in the order asked. */
	private static List<String> select(Store st, String uuids, boolean ignoredOnes) {
		List<String> out = new ArrayList<String>();
		for (String u : uuids == null ? new String[0] : uuids.split(",")) {
			u = u.trim().replaceAll("^'|'$", "").trim();
			boolean known = st.received.containsKey(u) || st.ignored.containsKey(u);
			if (known && ignored(st, u) == ignoredOnes && !out.contains(u)) {
				out.add(u);
			}
		}
		return out;
	}

	/**
	 * Withdraws the upload of a committed record: the server forgets the uuid's versions and
	 * location, and a person that this upload registered; a person it updated keeps the update.
	 */
	private static void delete(Store st, String uuid) {
		st.received.remove(uuid);
		st.ignored.remove(uuid);
		st.locations.remove(uuid);
		Map<String, Object> p = st.uuids.remove(uuid);
		if (p != null && uuid.equals(p.get("uuid"))) {
			st.people.remove(p);
		}
	}
}
