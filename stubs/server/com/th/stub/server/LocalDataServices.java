/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the local-data sync methods of MobileService (queryReceivedUuid, queryIgnoredUuid, deleteCommitedByUuid), doing their work on the Store.
 */
package com.th.stub.server;

final class LocalDataServices {

	private LocalDataServices() {
	}

	static void register(final StubServer s) {
	}
}
