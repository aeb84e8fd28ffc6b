/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the data-quality and work-hint methods (DataQualityService, WorkHintService), doing their work on the Store.
 */
package com.th.stub.server;

final class QualityServices {

	private QualityServices() {
	}

	static void register(final StubServer s) {
	}
}
