/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the report methods (ReportService), doing their work on the Store.
 */
package com.th.stub.server;

final class ReportServices {

	private ReportServices() {
	}

	static void register(final StubServer s) {
	}
}
