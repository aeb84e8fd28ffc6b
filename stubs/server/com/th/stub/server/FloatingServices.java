/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the floating-population register methods (LgService, PeopleSearchService.queryIsWomanOrMan), doing their work on the Store.
 */
package com.th.stub.server;

final class FloatingServices {

	private FloatingServices() {
	}

	static void register(final StubServer s) {
	}
}
