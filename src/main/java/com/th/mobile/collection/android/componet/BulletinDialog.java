/*
 * Lets the user accept or refuse a bulletin held in a shared TbInfo: receiving sets state "1",
 * refusing sets "2" plus a reason, and both run TbAcceptTask with the info's adapter and item and
 * this dialog. showRefuse reveals the receive and refuse panel, and showPeopleList shows a list
 * where tapping a person stores that person's code as PipBh and then receives. Every handler
 * changes the same info object before the task runs.
 */
package com.th.mobile.collection.android.componet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.bulletin.TbInfo;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.adapter.XcPeopleListAdapter;
import com.th.mobile.collection.android.task.busi.TbAcceptTask;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;

import java.util.List;

/**
 * 通报拒绝接受对话框
 * 
 * 
 */
public class BulletinDialog extends Dialog {
	private BaseActivity context;
	private ListView lv;
	private TbInfo<?> info;

	/**
	 * Constructor
	 * 
	 * 
	 * @param context
	 * @param info
	 */
	public BulletinDialog(BaseActivity context, TbInfo<?> info) {
		super(context);
		this.context = context;
		this.info = info;
		// initStyle sets the content view, so it must run before findViewById here or lv would be
		// null.
		initStyle();
		lv = (ListView) this.findViewById(R.id.tb_people_list);
	}

	public void showRefuse() {
		findViewById(R.id.tb_receive_container).setVisibility(View.VISIBLE);
	}

	public void showPeopleList(List<XcPeopleItem> result) {
		lv.setVisibility(View.VISIBLE);
		SpecificAdapter<XcPeopleItem> adapter = new XcPeopleListAdapter(context,
				result);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				XcPeopleItem item = (XcPeopleItem) parent
						.getAdapter().getItem(position);
				// The chosen person's code goes into the shared info first, so the task sends it
				// together with state "1".
				info.setPipBh(item.getBianMa());
				receive(info);
			}
		});
	}

	private void initStyle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.componet_bulletin_dialog);

		setCanceledOnTouchOutside(true); // 触摸外部，对话框自动关闭

		getWindow().setGravity(Gravity.CENTER);

		findViewById(R.id.tb_refuse).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						TextView reasonView = (TextView) findViewById(R.id.tb_reason);
						String reason = reasonView.getText().toString();
						// The state becomes "2" even when the reason is empty and nothing is sent;
						// a later receive sets it back to "1".
						info.setReceiveState("2");

						// An empty reason only shows a hint asking for it; the task runs once a
						// reason has been entered.
						if (StringUtil.isEmpty(reason)) {
							((EditText) findViewById(R.id.tb_reason))
									.setHint("请填写拒绝接收原因");

						} else {
							info.setRefuseReason(reason);
							new TbAcceptTask(context, info
									.getAdapter(), info.getItem(),
									BulletinDialog.this).execute(info);
						}
					}
				});
		findViewById(R.id.tb_receive).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						receive(info);
					}
				});

	}

	private void receive(TbInfo<?> info) {
		info.setReceiveState("1");
		new TbAcceptTask(context, info.getAdapter(), info.getItem(),
				BulletinDialog.this).execute(info);
	}

}
