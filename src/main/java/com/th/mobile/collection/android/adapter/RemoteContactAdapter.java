/*
 * Lists contacts and, on a row tap, opens a popup with call, message and store actions for that
 * contact. The option view is inflated and wired once in the constructor. Each tap stores the
 * contact in selectedItem and builds a new PopupWindow around the shared view. Store closes the
 * popup and hands the contact to a StoreContactTask.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.task.contact.StoreContactTask;
import com.th.mobile.collection.android.util.ContactUtil;
import com.th.mobile.collection.android.util.DensityUtil;
import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.List;

public class RemoteContactAdapter extends SimpleAdapter<Contacts>
		implements AdapterView.OnItemClickListener {

	protected static class ViewHolder {

		protected TextView  username, phonenumber, regionfullname;

	}

	private PopupWindow popu;
	private View popuView;
	/**
	 * Written on each row tap and read by the button handlers when clicked; null before the first
	 * tap.
	 */
	private Contacts selectedItem;

	public RemoteContactAdapter(BaseActivity activity, List<Contacts> data) {
		super(activity, data, R.layout.item_remote_contact, ViewHolder.class);
		initView();
	}

	private void initView() {
		this.popuView = activity.makeView(R.layout.popu_remote_contact_option);
		this.popuView.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.popupwindow_shape_drawable));

		TextView call = (TextView) popuView.findViewById(R.id.call);
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactUtil.call(activity, selectedItem.getPhonenumber());
				popu.dismiss();
			}
		});
		TextView message = (TextView) popuView.findViewById(R.id.message);
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactUtil.send(activity, selectedItem.getPhonenumber());
				popu.dismiss();
			}
		});
		
		TextView store = (TextView) popuView.findViewById(R.id.store);
		store.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is closed before the task starts; the task gets the contact tapped
				// last.
				popu.dismiss();
				new StoreContactTask(activity)
						.execute(selectedItem);
			}
		});
	}

	private void makePopu(View popuView) {
		// Width is 210 dp in pixels; -2 is WRAP_CONTENT, so the height follows the content.
		this.popu = new PopupWindow(popuView,
				DensityUtil.dp2px(activity, 210), -2);
		this.popu.setFocusable(true);
		this.popu.setOutsideTouchable(true);
		// A non-null background lets the window receive outside touches for the interceptor below.
		this.popu.setBackgroundDrawable(new BitmapDrawable());
		this.popu.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;

				// 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup closes it and is
				// consumed.
				if (event.getAction() == 4) {
					popu.dismiss();
					handled = true;
				}

				return handled;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.selectedItem = ((Contacts) parent
				.getAdapter().getItem(position));
		makePopu(this.popuView);
		// The popup is right-aligned with the row and raised to the row's top edge; a 720 px row
		// with a 420 px popup gives an x offset of 300.
		this.popu.showAsDropDown(view, view.getWidth() - this.popu.getWidth(),
				-view.getHeight());
	}
}
