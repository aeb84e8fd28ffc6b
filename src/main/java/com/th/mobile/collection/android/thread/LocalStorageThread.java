/*
 * Stores the person being added through PeopleManager and reports to the handler using the
 * caller's what code. AddPeople.p is static shared state: when it is null, the base record is
 * stored and the resulting person is kept there. When it is already set, that person is sent again
 * without saving.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.activity.datamaintain.AddPeople;
import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisBase;

public class LocalStorageThread extends BaseThread {

	private PeopleManager pm;
	private WisBase base;
	private int what;

	public LocalStorageThread(BaseHandler handler, PeopleManager pm,
			WisBase base, int what) {
		super(handler);
		this.pm = pm;
		this.base = base;
		this.what = what;
	}
	@Override
	public void run() {
		try {
			if(AddPeople.p==null){
				People p = pm.localStorage(base);
				AddPeople.p = p;
				// On a fresh save only LS_SHOW_DIALOG carries the person; other codes send an
				// empty message. The already-stored branch below attaches the person whatever the
				// code is.
				if (what == LS_SHOW_DIALOG) {
					Message msg = new Message();
					msg.what = what;
					msg.obj = p;
					handler.sendMessage(msg);
				} else {
					handler.sendEmptyMessage(what);
				}
			}else{
				Message msg = new Message();
				msg.what = what;
				msg.obj = AddPeople.p;
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			tipException(e);
		}
	}
	
}
