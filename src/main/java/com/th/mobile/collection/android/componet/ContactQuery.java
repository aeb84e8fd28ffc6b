/*
 * Drives three linked region spinners (shi, xian, zhen) for searching contacts. Each spinner is
 * filled asynchronously by ContactRegionSelectorTask, and a change at a higher level refills or
 * resets the lower ones. The query button sends the code of the deepest selected region to
 * QueryRemoteContactTask. The user's own region chain from RegionUtil.obtainRank decides which
 * levels are filled at start, and setDefault selects entries along it.
 */
package com.th.mobile.collection.android.componet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.task.contact.ContactRegionSelectorTask;
import com.th.mobile.collection.android.task.contact.QueryRemoteContactTask;
import com.th.mobile.collection.android.util.RegionUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.contact.Contacts;
import com.th.mobile.collection.android.vo.sys.Region;

/**
 * Contact查询内容
 * 
 */
public class ContactQuery implements AdapterView.OnItemSelectedListener {

	private Spinner shi;

	private Spinner xian;

	private Spinner zhen;
	
	private BaseActivity activity;

	private SpecificAdapter<Contacts> adapter;

	private ListView listView;

	private String[] userRank;

	private Region selected;

	private Button qBtn;

	public ContactQuery(BaseActivity activity, View content, SpecificAdapter<Contacts> adapter, ListView listView) {
		this.activity = activity;
		this.adapter = adapter;
		this.listView = listView;
		
		String userBh = new UserManager().getUserBh();
		userRank = RegionUtil.obtainRank(userBh);

		shi = (Spinner) content.findViewById(R.id.shi);
		xian = (Spinner) content.findViewById(R.id.xian);
		zhen = (Spinner) content.findViewById(R.id.zhen);
		// Each lower spinner lists the children of the user's own code one level up, so a chain of
		// length 2 fills shi and xian and leaves zhen to be filled by a later selection.
		if(userRank.length >= 1){
			fillSpinner(shi, SysConst.ROOT_BH_2);
		}
		if(userRank.length >= 2){
			fillSpinner(xian, userRank[1]);
		}
		if(userRank.length >= 3){
			fillSpinner(zhen, userRank[2]);
		}
		shi.setOnItemSelectedListener(this);
		xian.setOnItemSelectedListener(this);
		zhen.setOnItemSelectedListener(this);

		qBtn = ((Button) content.findViewById(R.id.rs_query));
		qBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Region r3 = (Region) zhen.getSelectedItem();
				Region r2 = (Region) xian.getSelectedItem();
				Region r1 = (Region) shi.getSelectedItem();

				// An item with a null code counts as no selection, so with zhen unset and xian
				// chosen the xian region is queried; with nothing chosen no query runs.
				if (!Util.isNull(r3) && !Util.isNull(r3.getBh())) {
					selected = r3;
				} else if (!Util.isNull(r2) && !Util.isNull(r2.getBh())) {
					selected = r2;
				} else if (!Util.isNull(r1) && !Util.isNull(r1.getBh())) {
					selected = r1;
				} else {
					selected = null;
				}
				if(selected != null){
					query(selected);
				}

			}
		});

	}


	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		Region r = (Region) (parent.getAdapter()
				.getItem(position));

		// 选择市时联动县、镇
		if ((Integer.parseInt(parent.getTag().toString())) == 1) {
			Region r2 = (Region) xian.getSelectedItem();
			if (Util.isNull(r) || Util.isNull(r.getBh())) {
				xian.setSelection(0);
				zhen.setSelection(0);
				fillSpinner(xian, null);
				fillSpinner(zhen, null);
			}
			if (!Util.isNull(r) && !Util.isNull(r.getBh())) {
				if (!Util.isNull(r2) && !Util.isNull(r2.getBh())) {
					// Nesting is read from code prefixes: with city "12", county "1203" is kept,
					// while county "1301" resets both lower spinners and refills xian for the new
					// city.
					if (!r2.getBh().startsWith(r.getBh())) {
						xian.setSelection(0);
						zhen.setSelection(0);
						fillSpinner(xian, r.getBh());
						fillSpinner(zhen, null);
					}
				} else {
					fillSpinner(xian, r.getBh());
					fillSpinner(zhen, null);
				}
			}
		} 
		// 选择县时联动镇
		else if ((Integer.parseInt(parent.getTag().toString())) == 2) {
			Region r3 = (Region) zhen.getSelectedItem();
			if (Util.isNull(r) || Util.isNull(r.getBh())) {
				zhen.setSelection(0);
				fillSpinner(zhen, null);
			}
			if (!Util.isNull(r) && !Util.isNull(r.getBh())) {
				if (!Util.isNull(r3) && !Util.isNull(r3.getBh())) {
					if (!r3.getBh().startsWith(r.getBh())) {
						zhen.setSelection(0);
						fillSpinner(zhen, r.getBh());
					}
				} else {
					fillSpinner(zhen, r.getBh());
				}
			}
			// A county cannot stay chosen while no city is, so xian goes back to its first item.
			if(xian.getSelectedItemPosition() != 0 && shi.getSelectedItemPosition() == 0) {
				xian.setSelection(0);
			}
		} else if((Integer.parseInt(parent.getTag().toString())) == 3) {
			// A township selection likewise needs both higher levels chosen, or it is reset to the
			// first item.
			if(zhen.getSelectedItemPosition() != 0 && (shi.getSelectedItemPosition() == 0 || xian.getSelectedItemPosition() == 0)) {
				zhen.setSelection(0);
			}
		}

	}

	private void query(Region r) {
		if (!Util.isNull(r.getBh())) {
			activity.showProgress("正在查询联系人");
			new QueryRemoteContactTask(activity, adapter, listView)
					.execute(r.getBh());
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void fillSpinner(final Spinner sp, String pbh) {
		// The spinner stays disabled until the fill task, which gets this listener, has loaded it;
		// a null pbh is handed to the task as the reset paths above do.
		sp.setEnabled(false);
		new ContactRegionSelectorTask(this.activity, sp, this).execute(pbh);
	}

	/**
	 * 设置默认值
	 * 
	 * @param level
	 *            0省，1市，2县，3乡
	 */
	public void setDefault(int level) {
		// Only levels inside the user's chain are applied, selecting the position RegionUtil finds
		// for the user's code in the spinner for that level (1 shi, 2 xian, 3 zhen).
		if (level < userRank.length) {
			String bh = userRank[level];
			Spinner sp = null;
			switch (level) {
			case 1:
				sp = shi;
				break;
			case 2:
				sp = xian;
				break;
			case 3:
				sp = zhen;
				break;
			default:
				break;
			}
			int position = RegionUtil.getPosition(sp, bh);
			sp.setSelection(position, true);
		}

	}

}
