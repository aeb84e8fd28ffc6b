/*
 * Tool bar for editing the list tables of the person held in WisContent.p. Add opens an empty
 * entry view, edit unlocks the current content, and back saves the entered record through saveWis.
 * The static flag and index are shared by every instance: flag true makes the next save append,
 * while flag false makes it replace the record at index. enable and disable swap each button's
 * enabled state and icon, and the on*Showing methods apply the button set for each screen.
 */
package com.th.mobile.collection.android.componet;

import android.view.View;
import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.datamaintain.Wis2Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis3Content;
import com.th.mobile.collection.android.activity.datamaintain.Wis4Content;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.adapter.Wis2ItemAdapter;
import com.th.mobile.collection.android.adapter.Wis3ItemAdapter;
import com.th.mobile.collection.android.adapter.Wis4ItemAdapter;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.PeopleUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisTable2;
import com.th.mobile.collection.android.vo.wis.WisTable3;
import com.th.mobile.collection.android.vo.wis.WisTable4;
import com.th.mobile.collection.android.vo.wis.WisVO;

import java.util.List;

public class ToolBar {

	public static final int ADD = R.id.tool_btn_add;

	public static final int BACK = R.id.tool_btn_back;

	public static final int EDIT = R.id.tool_btn_edit;

	private WisDetail activity;

	private ImageView add;

	private ImageView edit;

	private ImageView back;

	private View mainView;

	private People people;

	private boolean isNew;

	/**
	 * Static, so a value set through any ToolBar carries over to the next save in every instance.
	 */
	private static boolean flag = true;

	/**
	 * Position of the list record that a save replaces while flag is false.
	 */
	private static int index;

	public ToolBar(WisDetail activity) {
		this.people = WisContent.p;
		this.activity = activity;
		// Worked out once from the person's operation type, so it needs WisContent.p and its info
		// to be set before construction.
		this.isNew = people.getInfo().getOpType().intValue() == OperateCode.ADD;
		mainView = activity.findViewById(R.id.tool_bar);
		add = (ImageView) activity.findViewById(R.id.tool_btn_add);
		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WisContent<?> content = ToolBar.this.activity.getCurrContent();
				// Set before the entry view opens so that the next save appends a new record.
				flag = true;
				try {
					content.showEnterView(null);
					content.clear();
					ToolBar.this.onEnterShowing();
				} catch (Exception e) {
					Debug.e(e);
				}
			}

		});

		edit = (ImageView) activity.findViewById(R.id.tool_btn_edit);
		edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WisContent<?> content = ToolBar.this.activity.getCurrContent();
				try {
					content.unlock();
				} catch (Exception e) {
					Debug.e(e);
				}
				// The edit button disables itself after use; it is only re-enabled through
				// enable(EDIT).
				if (edit.isEnabled()) {
					ToolBar.this.disable(ToolBar.EDIT);
				}
			}

		});

		back = (ImageView) activity.findViewById(R.id.tool_btn_back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WisContent<?> content = ToolBar.this.activity.getCurrContent();
				try {
					saveWis(content);
				} catch (Exception e) {
					Debug.e(e);
				}
			}

		});

	}

	/**
	 * Ids other than the three constants are ignored.
	 */
	public void enable(int... ids) {
		for (int id : ids) {
			switch (id) {
			case EDIT:
				edit.setEnabled(true);
				edit.setImageResource(R.drawable.tool_delete_drawable);
				break;
			case ADD:
				add.setEnabled(true);
				add.setImageResource(R.drawable.tool_add_drawable);
				break;
			case BACK:
				back.setEnabled(true);
				back.setImageResource(R.drawable.tool_back_drawable);
				break;
			}
		}
	}

	public void disable(int... ids) {
		for (int id : ids) {
			switch (id) {
			case EDIT:
				edit.setEnabled(false);
				edit.setImageResource(R.drawable.componet_navi_item_delete_enable);
				break;
			case ADD:
				add.setEnabled(false);
				add.setImageResource(R.drawable.toolbar_add_item_disable);
				break;
			case BACK:
				back.setEnabled(false);
				back.setImageResource(R.drawable.toolbar_back_disable);
				break;
			}
		}
	}

	/**
	 * 单页表显示时的工具栏状态<br>
	 */
	public void onSingePageShowing(boolean isEmpty) {
		// The edit button is enabled only when isEmpty is true; add and back are always disabled
		// on a single-page table.
		if (isEmpty) {
			enable(EDIT); // 仅可编辑可
		} else {
			disable(EDIT); // 不可以编辑
		}
		disable(ADD, BACK);
	}

	/**
	 * 数组选择列表显示时的工具栏状态<br>
	 */
	public void onListShowing() {
		enable(ADD);
		disable(BACK, EDIT);
	}

	/**
	 * 数组输入界面显示时的工具栏状态<br>
	 */
	public void onEnterShowing() {
		enable(BACK);
		disable(ADD, EDIT);
	}

	public void setIndex(int index) {
		ToolBar.index = index;
	}

	public void setFlag(boolean flag) {
		ToolBar.flag = flag;
	}

	public void hide() {
		mainView.setVisibility(View.GONE);
	}

	public void show() {
		mainView.setVisibility(View.VISIBLE);
	}

	/**
	 * A record that is not empty gets the person's uuid and, for a new person, the ADD operation
	 * type. It is then put into the matching table list and the list view is refreshed, and the
	 * whole person is saved on a background thread. Whether or not anything was saved, a current
	 * table with a non-empty list is then shown as a list.
	 */
	public void saveWis(WisContent<?> curr) throws Exception {
		// ==========================================//
		// 为人口信息表1添加uuid==================//
		// ==========================================//
		WisVO wis = (WisVO) curr.getWis();

		boolean isEmpty = false;
		if (!wis.isEmpty()) {
			wis.setUuid(people.getUuid());

			if (isNew) { // 更新人口的状态
				wis.setOpType(OperateCode.ADD);
			}

			// ==========================================//
			// 添加人口其它信息
			// ==========================================//
			if (wis instanceof WisTable2) {
				List<WisTable2> wis2List = people.getWistable2List();
				// With a list of 3, flag false and index 1, the record at 1 is replaced and the
				// size stays 3. With flag true it is appended as element 3 and the size becomes 4.
				if (wis2List.size() > 0 && !flag) {
					wis2List.remove(index);
					wis2List.add(index, (WisTable2) wis);
				} else {
					wis2List.add((WisTable2) wis);
				}
				// flag stays false after the save, so until add or setFlag sets it to true, a
				// later save replaces the record at index.
				flag = false;
				curr.updateListView(new Wis2ItemAdapter(activity, wis2List));
			} else if (wis instanceof WisTable3) {
				List<WisTable3> wis3List = people.getWistable3List();
				if (wis3List.size() > 0 && !flag) {

					wis3List.remove(index);
					wis3List.add(index, (WisTable3) wis);
				} else {
					wis3List.add((WisTable3) wis);
				}
				flag = false;
				curr.updateListView(new Wis3ItemAdapter(activity, wis3List));
			} else if (wis instanceof WisTable4) {
				List<WisTable4> wis4List = people.getWistable4List();
				if (wis4List.size() > 0 && !flag) {
					wis4List.remove(index);
					wis4List.add(index, (WisTable4) wis);
				} else {
					wis4List.add((WisTable4) wis);
				}
				flag = false;
				curr.updateListView(new Wis4ItemAdapter(activity, wis4List));
			}

			// PeopleUtil.savePeople runs off the calling thread, so this method returns before the
			// write has finished; errors are only logged.
			new Thread() {
				@Override
				public void run() {
					try {
						PeopleUtil.savePeople();
					} catch (Exception e) {
						Debug.e(e);
					}
				}
			}.start();
		}

		// 保存后接着查看，是否存在数据，无数据则继续进入新表新增
		if (curr instanceof Wis2Content) {
			isEmpty = Util.isEmpty(people.getWistable2List());
		}
		if (curr instanceof Wis3Content) {
			isEmpty = Util.isEmpty(people.getWistable3List());
		}
		if (curr instanceof Wis4Content) {
			isEmpty = Util.isEmpty(people.getWistable4List());
		}
		// When the table has no records, the entry view stays open so the user goes on adding.
		if (!isEmpty) {
			curr.showList();
			onListShowing();
		}
	}

}
