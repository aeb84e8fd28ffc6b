/*
 * Runs update.checkVersion on this thread, sends an empty message with what 1 only when it returns
 * true, and passes any exception to tipException.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.Update;
import com.th.mobile.collection.android.handler.BaseHandler;

public class UpdateThread extends BaseThread{

	private Update update;
	
	public UpdateThread(Update update,BaseHandler handler){
		super(handler);
		this.update = update; 
	}
	
	@Override
	public void run(){
		try{
			if(update.checkVersion()){
				handler.sendEmptyMessage(1);
			}
		}catch(Exception e){
			this.tipException(e);
		}
	}
	
}
