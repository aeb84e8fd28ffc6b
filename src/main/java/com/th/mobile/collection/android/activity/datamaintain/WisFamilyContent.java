/*
 * Household tab: edits the person's WisFamily, and when none exists it creates an ADD record keyed
 * by the person's uuid. It also lists the family members and offers adding a spouse. Like the main
 * tables, it starts locked for anyone who is not being added and reports the lock to the toolbar
 * on each showing.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import android.view.View;
import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.FamilyMemberAdapter;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.listener.SpouseSelectListener;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.WisFamily;

/**
 * 户信息：户表、户成员列表与添加配偶
 */
public class WisFamilyContent extends WisContent<WisFamily> {

	public WisFamilyContent(BaseActivity activity) throws Exception {
		super(activity);
		desc = "户信息";
		vfm.addContent(new int[] { R.layout.wis_family });
		vr = new WisResolver<WisFamily>(enterView, activity, WisFamily.class);
		// 未填户号新增的人员没有户表，与PeopleManager.localStorage一样建一个新增户表，户信息的修改才有处存放
		if (p.getFamily() == null) {
			WisFamily family = new WisFamily();
			family.setUuid(p.getUuid());
			family.setOpType(OperateCode.ADD);
			p.setFamily(family);
		}
		showEnterView(p.getFamily());
		binding(p.getFamily());
		if (p.getInfo().getOpType().intValue() != OperateCode.ADD)
			lock();

		// 户成员列表，点击进入该成员的详细信息
		FamilyMemberAdapter familyAdapter = new FamilyMemberAdapter(activity,
				p.getFmList());
		// The member adapter also serves as the list's click listener.
		ListView fmList = (ListView) enterView.findViewById(R.id.wis_fm_list);
		fmList.setAdapter(familyAdapter);
		fmList.setOnItemClickListener(familyAdapter);

		View addSpouse = enterView.findViewById(R.id.add_spouse);
		// The listener receives the button, p's number and sex, and the member adapter.
		addSpouse.setOnClickListener(new SpouseSelectListener(activity,
				addSpouse, p.getBh(), p.isWoman(), familyAdapter));
	}

	@Override
	public void onLoading() {
		super.onLoading();
		// Runs on each showing, so an unlock through edit reaches the toolbar.
		tool.onSingePageShowing(vr.isLocked());
	}
}
