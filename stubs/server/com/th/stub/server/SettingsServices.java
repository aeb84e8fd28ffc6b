/*
 * Part of the stand-in for the office server (stubs/server), written for this project: the
 * handlers of the notification, contact and settings methods (NotifyService, ContactService, UserNewService.modifyPwd), doing their work on the Store.
 */
package com.th.stub.server;

final class SettingsServices {

	private SettingsServices() {
	}

	static void register(final StubServer s) {
	}
}
