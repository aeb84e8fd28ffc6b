/*
 * Records a marriage on the server through PeopleSearchService, then refreshes the shared
 * WisContent.p from the server and updates the detail screen. doExecute sends the JSON parameters
 * and reloads the person named by their bh. It copies that person's family member list into
 * WisContent.p and merges its wistable1 data. doResult reloads the family adapter and the
 * wistable1 view from the shared object, then dismisses the progress, popup and dialog. The
 * activity must be a WisDetail for the wistable1 refresh.
 */
package com.th.mobile.collection.android.task.busi;

import android.widget.PopupWindow;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.componet.SpouseSelectDialog;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.WisUtil;
import com.th.mobile.collection.android.vo.item.FamilyMember;
import com.th.mobile.collection.android.vo.param.MarryParam;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

public class PeopleMarryTask extends BaseTask<JSONObject, Void, String> {

	PeopleSearchService service = ServiceFactory.getService(PeopleSearchService.class);

	private PopupWindow popu;
	private SpouseSelectDialog dialog;
	private SimpleAdapter<FamilyMember> familyAdapter;

	public PeopleMarryTask(BaseActivity activity, PopupWindow popu, SpouseSelectDialog dialog, SimpleAdapter<FamilyMember> familyAdapter) {
		super(activity);
		this.popu = popu;
		this.dialog = dialog;
		this.familyAdapter = familyAdapter;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showProgress("请稍后");

	}

	@Override
	public String doExecute(JSONObject marryParam) throws Exception {
		ServiceResponse resp = service.peopleMarry(marryParam);
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		}
		
		// The same JSON is parsed into a MarryParam only to read bh, which identifies the person
		// whose data is reloaded.
		MarryParam param = (MarryParam) new MarryParam().fromJSON(marryParam);
		
		PeopleManager pm = new PeopleManager();
		People remoteP = pm.fromRemoteWis1AndFmList(param.getBh());	
		
		WisContent.p.setFmList(remoteP.getFmList());
		// The merge runs only when both the local and the remote wistable1 exist; the family list
		// above is replaced in every case.
		if(WisContent.p.getWistable1() != null && remoteP.getWistable1() != null) {
			WisUtil.MergeToPeople(remoteP.getWistable1(), WisContent.p);
		}
		
		return "操作成功！"; 
	}
	
	    @Override
    public void doResult(String result) throws Exception {
        // Errors while refreshing the views are logged and swallowed, so the progress, popup and
        // dialog are still dismissed and the toast is still shown.
        try {
            if(WisContent.p.getFmList() != null) {
                familyAdapter.reload(WisContent.p.getFmList());
            }
            
            if(WisContent.p.getWistable1() != null) {
                ((WisDetail)activity).getWis1Content().showEnterView(WisContent.p.getWistable1());
            }
        } catch (Exception e) {
          Debug.e(e);
        }
        activity.dismissProgress();
        popu.dismiss();
        dialog.dismiss();
        activity.toast(result);
    }
	

}
