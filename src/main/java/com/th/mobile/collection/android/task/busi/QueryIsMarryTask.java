/*
 * Checks with PeopleSearchService whether the person with a given bh already has a spouse, and
 * opens the spouse query dialog only when none is found. doExecute returns the response content as
 * text. doResult applies a gender check on the shared WisContent.p before it decides what to show.
 */
package com.th.mobile.collection.android.task.busi;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class QueryIsMarryTask extends BaseTask<String, String, String> {

	private PeopleSearchService service = ServiceFactory.getService(PeopleSearchService.class);

	private QueryDialog<PeopleSummary> dialog;

	public QueryIsMarryTask(BaseActivity activity, QueryDialog<PeopleSummary> dialog) {
		super(activity);
		this.dialog = dialog;
	}
	 @Override
	    protected void onPreExecute() {
	    	super.onPreExecute();
            activity.showProgress("请稍后");
	 }

	@Override
	public String doExecute(String bh) throws Exception {
	      ServiceResponse sr = service.isMarry(bh);
	        if (!sr.isSuccess()) {
	            throw new ServiceException(sr.getMessage());
	        }

	        // doResult treats this text as no spouse when Util.isNull reports it null. Otherwise
	        // it puts the text into the toast naming the existing spouse.
	        return sr.getContent().toString();
	}

	    @Override
	    public void doResult(String result) throws Exception {
	        activity.dismissProgress();
	        // A person not flagged as a woman whose wistable0 wisfield002 equals "2" is refused
	        // with a toast, and the dialog is never opened.
	        if(!WisContent.p.isWoman()) {
	            if(Util.isEqual(WisContent.p.getWistable0().getWisfield002(), "2")) {
	                activity.toast("此人员性别女，未建育龄妇女卡片，不能添加配偶");
	                return;
	            }
	        }
	        
	        if(Util.isNull(result)) {
	            dialog.show();
	        } else {
	            activity.toast("此人员已有配偶【" + result + "】");
	        }
	    }
	    
	    @Override
	    protected void doException(Throwable e) {
	        super.doException(e);
	    }
	
}
