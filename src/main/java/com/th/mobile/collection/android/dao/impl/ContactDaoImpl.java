/*
 * Keeps stored contacts in a local table, treating the username, region code and phone number
 * together as the identity of a contact. Storing either inserts a new row or overwrites the
 * matching one, and each store or update sets the access time to now, which is the order the list
 * is read back in. The write methods log any failure through Debug and return false instead of
 * rethrowing it.
 */
package com.th.mobile.collection.android.dao.impl;

import com.th.mobile.collection.android.dao.ContactDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.DaoHelper;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.Date;
import java.util.List;

public class ContactDaoImpl extends BaseDao implements ContactDao {
	
	@Override
	public boolean cancelStoreContacts(Contacts contact) throws Exception {
		boolean result = false;
		try {
			// Removes every row with the same username, region code and phone number; true once
			// the delete returns without error.
			delete(Contacts.class, "username=? and regionbh=? and phonenumber=?", 
					new String[] { contact.getUsername(), contact.getRegionbh(), contact.getPhonenumber() });
			result = true;
		} catch (Exception e) {
			Debug.e(e);
		}
		return result;
	}

	@Override
	public boolean storeContacts(Contacts contacts) throws Exception {
		boolean result = false;
		try {
			List<Contacts> cList = find(Contacts.class, "username=? and regionbh=? and phonenumber=?", new String[] { contacts.getUsername(), contacts.getRegionbh(), contacts.getPhonenumber() });
			if (Util.isEmpty(cList)) {
				contacts.setAccessTime(new Date());
		        insert(contacts);
			} else {
				// Reusing the found id makes update overwrite the existing row rather than add a
				// second row for the same contact.
				contacts.setId(cList.get(0).getId());
				contacts.setAccessTime(new Date());
				update(contacts);
			}
	        result = true;
		} catch (Exception e) {
			Debug.e(e);
		}
		return result;
	}

	@Override
	public List<Contacts> queryContacts() throws Exception {
		DaoHelper daoHelper = new DaoHelper(Contacts.class);
		// Newest access time first, so the most recently stored or updated contact leads the list.
		return rawQuery(Contacts.class, "select * from " + daoHelper.getTableName() + " order by ACCESS_TIME desc");
	}

	@Override
	public boolean updateContactsAccessTime(Contacts contact) throws Exception {
		boolean result = false;
		try {
			List<Contacts> cList = find(Contacts.class, "username=? and regionbh=? and phonenumber=?", new String[] { contact.getUsername(), contact.getRegionbh(), contact.getPhonenumber() });
			// If no row matches the three fields, get(0) throws, the error is logged and the
			// method returns false without updating.
			contact.setId(cList.get(0).getId());
			contact.setAccessTime(new Date());
			update(contact);
			result = true;
		} catch (Exception e) {
			Debug.e(e);
		}
		return result;
	}

}
