/*
 * Tab strip for a person record, with different tabs for women and for others. The constructor
 * builds the buttons first; the addTabs call then finds no content, because loadContent has not
 * yet filled contentMapping, so the constructor loads the first tab's content itself afterwards.
 * The constants serve both as button ids and as contentMapping keys, which keeps each button and
 * its content matched.
 */
package com.th.mobile.collection.android.componet.tab;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.ContentActivity;
import com.th.mobile.collection.android.activity.datamaintain.Wis0Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis1Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis2Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis3Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis4Content;
import com.th.mobile.collection.android.activity.datamaintain.WisFamilyContent;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;

import java.util.ArrayList;
import java.util.List;

public class WisTab extends ImageTab {
	public static final int ZRK = 0;
	public static final int SYZN = 1;
	public static final int FAMILY = 2;
	public static final int JBXX = 3;
	public static final int HYDT = 4;
	public static final int BYQK = 5;
	private boolean isWoman;

	public WisTab(ContentActivity activity, boolean isWoman) {
		super(activity);
		this.isWoman = isWoman;
		List<TabBtn> list = obtainTabBtns();// 生成标签按钮
		addTabs(list);
		loadContent();
		Content c = contentMapping.get(currTab.getId());
		activity.loadContent(c);
	}

	@Override
	public void loadContent() {
		try {
			// Keep these branches in step with obtainTabBtns: a button whose id has no content
			// here does nothing when clicked.
			if (isWoman) {
				contentMapping.put(JBXX, new Wis1Content(activity));
				contentMapping.put(HYDT, new Wis2Content(activity));
				contentMapping.put(SYZN, new Wis3Content(activity));
				contentMapping.put(BYQK, new Wis4Content(activity));
			} else {
				contentMapping.put(ZRK, new Wis0Content(activity));
				// Checks the same condition as obtainTabBtns, so the SYZN content exists only when
				// its button does.
				if (!Util.isEmpty(WisContent.p.getWistable3List())) {
					contentMapping.put(SYZN, new Wis3Content(activity));
				}
			}
			contentMapping.put(FAMILY, new WisFamilyContent(activity));
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * 生成Tab标签
	 */
	private List<TabBtn> obtainTabBtns() {
		// List order is the on-screen order, and the first entry (JBXX for women, ZRK otherwise)
		// becomes the initially selected tab.
		List<TabBtn> list = new ArrayList<TabBtn>();
		if (isWoman) {
			list.add(new TabBtn(JBXX, "基本信息", R.drawable.common_tab_jbxx,
					R.drawable.common_tab_jbxx_press));
			list.add(new TabBtn(HYDT, "怀孕动态", R.drawable.common_tab_hydt,
					R.drawable.common_tab_hydt_press));
			list.add(new TabBtn(SYZN, "生育子女", R.drawable.common_tab_syzn,
					R.drawable.common_tab_syzn_press));
			list.add(new TabBtn(BYQK, "避孕情况", R.drawable.common_tab_byqk,
					R.drawable.common_tab_byqk_press));
		} else {
			list.add(new TabBtn(ZRK, "总人口", R.drawable.common_tab_zrk,
					R.drawable.common_tab_zrk_press));
			// 只有当男性人员有子女记录时，才显示生育子女标签
			if (!Util.isEmpty(WisContent.p.getWistable3List())) {
				list.add(new TabBtn(SYZN, "生育子女", R.drawable.common_tab_syzn,
						R.drawable.common_tab_syzn_press));
			}
		}
		// Added last in both branches, so the family tab is always the rightmost.
		list.add(new TabBtn(FAMILY, "户信息", R.drawable.common_tab_family,
				R.drawable.common_tab_family_press));
		return list;
	}
}
