/*
 * Detail card for the person in WisContent.p. WisTab builds the tab contents according to the
 * person's sex. The title bar shows the person's name, and its submit button validates before
 * SavePeopleThread uploads the person. validate runs AbstractValidator over the main table for
 * that sex and over each of the three record lists, gathering the tips of every failing record
 * into tips. Back first returns a record tab from its entry form to its list before leaving the
 * screen.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.ContentActivity;
import com.th.mobile.collection.android.componet.tab.WisTab;
import com.th.mobile.collection.android.componet.validate.AbstractValidator;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.handler.SavePeopleHandler;
import com.th.mobile.collection.android.thread.SavePeopleThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisTable0;
import com.th.mobile.collection.android.vo.wis.WisTable1;
import com.th.mobile.collection.android.vo.wis.WisTable2;
import com.th.mobile.collection.android.vo.wis.WisTable3;
import com.th.mobile.collection.android.vo.wis.WisTable4;

import java.util.Arrays;
import java.util.List;

/**
 * 人员详细卡片：按性别分标签显示各表，提交时上传人员<br>
 * 进入前必须已设置{@link WisContent#p}
 */
public class WisDetail extends ContentActivity {

	private WisTab wisTab;

	/**
	 * 最近一次validate的提示信息
	 */
	private String tips;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_person_detail);
		container = (ViewGroup) findViewById(R.id.enter_container);
		wisTab = new WisTab(this, WisContent.p.isWoman());
		// 标签加载时会以标签名设置标题，标题栏在其后建立，故标题为人员姓名
		initTitle();
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		titleBar.setTitle(WisContent.p.getName());
		// The custom back goes through onBackPressed, so the title-bar arrow and the hardware key
		// behave the same way.
		titleBar.showBack(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleBar.showTextSubmit(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A failed check shows the tips gathered by validate, which can cover several
				// records, for the long duration.
				if (validate()) {
					showProgress("上传人员中");
					new SavePeopleThread(new SavePeopleHandler(activity)).start();
				} else {
					toast(tips, Toast.LENGTH_LONG);
				}
			}
		});
	}

	/**
	 * 数组表正在录入时返回列表，否则关闭界面
	 */
	@Override
	public void onBackPressed() {
		WisContent<?> c = getCurrContent();
		// Example: on a record tab with two saved records and the entry form open, back shows the
		// list again; with no adapter, or an empty one, the screen closes.
		if (c.getAdapter() != null && c.isEnterViewShowing()
				&& !c.getAdapter().isEmpty()) {
			try {
				c.showList();
				c.getToobar().onListShowing();
			} catch (Exception e) {
				Debug.e(e);
			}
		} else {
			super.onBackPressed();
		}
	}

	public WisContent<?> getCurrContent() {
		return (WisContent<?>) currContent;
	}

	public Wis1Content getWis1Content() {
		return (Wis1Content) wisTab.contentMapping.get(WisTab.JBXX);
	}

	/**
	 * 校验当前人员的主表与各数组表
	 */
	public boolean validate() {
		People p = WisContent.p;
		StringBuilder sb = new StringBuilder();
		boolean b;
		if (p.isWoman()) {
			b = check(WisTable1.class, Arrays.asList(p.getWistable1()), sb);
		} else {
			b = check(WisTable0.class, Arrays.asList(p.getWistable0()), sb);
		}
		// The non-short-circuit & keeps checking every list after a failure. Example: the main
		// table and two of three children fail; b ends false and sb holds three tips.
		b = check(WisTable2.class, p.getWistable2List(), sb) & b;
		b = check(WisTable3.class, p.getWistable3List(), sb) & b;
		b = check(WisTable4.class, p.getWistable4List(), sb) & b;
		tips = sb.toString();
		return b;
	}

	private <T> boolean check(Class<T> cls, List<T> list, StringBuilder sb) {
		boolean b = true;
		// When Util.isEmpty reports the list empty, it passes and nothing is appended.
		if (!Util.isEmpty(list)) {
			AbstractValidator<T> validator = new AbstractValidator<T>(cls);
			for (T t : list) {
				// Tips are read right after each failed record and appended, so every failure
				// contributes its own message.
				if (!validator.validate(t)) {
					sb.append(validator.orgTips());
					b = false;
				}
			}
		}
		return b;
	}
}
