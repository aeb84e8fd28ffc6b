/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the bulletin methods (TbService, XcService.queryPeopleList), doing their work on the Store.
 */
package com.th.stub.server;

final class BulletinServices {

	private BulletinServices() {
	}

	static void register(final StubServer s) {
	}
}
