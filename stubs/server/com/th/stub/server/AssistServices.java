/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the assist-request methods (XcService), doing their work on the Store.
 */
package com.th.stub.server;

final class AssistServices {

	private AssistServices() {
	}

	static void register(final StubServer s) {
	}
}
