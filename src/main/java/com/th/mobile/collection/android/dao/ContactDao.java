/*
 * Storage for saved contacts: list them, store or cancel storing one, and update when one was last
 * accessed. Each change returns a boolean.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.List;

public abstract interface ContactDao {

	public List<Contacts> queryContacts() throws Exception;

	public boolean storeContacts(Contacts ct) throws Exception;

	public boolean updateContactsAccessTime(Contacts ct) throws Exception;

	public boolean cancelStoreContacts(Contacts ct) throws Exception;

}
