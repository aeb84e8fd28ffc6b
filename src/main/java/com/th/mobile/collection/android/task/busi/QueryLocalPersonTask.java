/*
 * Loads a locally stored person into the shared WisContent.p and, if that worked, opens the
 * WisDetail screen. doExecute picks the loader by the record's operate type. It encodes success as
 * 1 and failure as 2, which doResult turns into navigation or an error toast.
 */
package com.th.mobile.collection.android.task.busi;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;

public class QueryLocalPersonTask extends BaseTask<Void, Void, Integer> {

	private LocalPeople lp;
	private PeopleManager pm;

	public QueryLocalPersonTask(BaseActivity activity, LocalPeople lp) {
		super(activity);
		this.pm = new PeopleManager();
		this.lp = lp;
	}

	@Override
	protected void onPreExecute() {
		activity.showProgress("请稍后");
	}

	@Override
	public Integer doExecute(Void param) throws Exception {
		String uuid = lp.getPi().getUuid();
		LocalDataInfo ldi = lp.getpLdi();
		int operateType = ldi.getOperateType();
		People p;
		// ADD loads by uuid through queryPeopleByUuid; any other type loads through
		// fromLocal.
		if (operateType == OperateCode.ADD) {
			p = pm.queryPeopleByUuid(uuid);
		} else {
			p = pm.fromLocal(uuid);
		}

		// WisContent.p is overwritten even with null, so a failed load clears any person held
		// there before.
		WisContent.p = p;
		return (WisContent.p != null) ? 1 : 2;
	}

	@Override
	public void doResult(Integer result) throws Exception {
		activity.dismissProgress();
		// 1 means a person was loaded; 2 comes from a null load and leads to the failure toast.
		if (result == 1) {
			activity.skip(WisDetail.class);
		} else {
			activity.toast("查询人员详情失败");
		}
	}

}
