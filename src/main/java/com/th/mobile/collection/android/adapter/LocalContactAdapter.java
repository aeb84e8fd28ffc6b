/*
 * Lists stored contacts and, on a row tap, opens a popup of actions for that contact. The
 * constructor inflates the option view once and wires its buttons. Each tap stores the tapped item
 * in selectedItem and builds a new PopupWindow around that shared view, so the buttons act on the
 * contact tapped last. Calling or messaging first saves an access time through the DAO. Cancelling
 * removes the row at once and cancels the stored copy through the DAO on a background thread.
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
import com.th.mobile.collection.android.dao.ContactDao;
import com.th.mobile.collection.android.dao.impl.ContactDaoImpl;
import com.th.mobile.collection.android.util.ContactUtil;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.DensityUtil;
import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.List;

public class LocalContactAdapter extends SimpleAdapter<Contacts>
		implements AdapterView.OnItemClickListener {

	protected static class ViewHolder {

		/**
		 * Row fields; the class object itself is handed to the superclass constructor.
		 */
		protected TextView username, phonenumber, regionfullname, accessTime;

	}

	private PopupWindow popu;
	private View popuView;
	/**
	 * Written by onItemClick and read by every popup button handler; null until the first row tap.
	 */
	private Contacts selectedItem;
	/**
	 * Used on the UI thread by updateTime and on a worker thread by the cancel button.
	 */
	private ContactDao dao = new ContactDaoImpl();

	public LocalContactAdapter(BaseActivity activity, List<Contacts> data) {
		super(activity, data, R.layout.item_local_contact, ViewHolder.class);
		initView();
	}

	@Override
	protected void doExtra(View convertView, Contacts item) {
		ViewHolder h = (ViewHolder) holder;

		// A formatting failure is only logged, so the row is still shown and its time text is left
		// as it was.
		try {
			h.accessTime.setText(DateUtil.toString(item.getAccessTime(),
					"MM月dd日    HH:mm"));
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	private void makePopu(View popuView) {
		// Width is 230 dp turned into pixels for the screen density; -2 is the platform's
		// WRAP_CONTENT, so the height follows the content.
		this.popu = new PopupWindow(popuView,
				DensityUtil.dp2px(activity, 230), -2);
		this.popu.setFocusable(true);
		this.popu.setOutsideTouchable(true);
		// A non-null background lets the window receive outside touches, which the interceptor
		// below handles.
		this.popu.setBackgroundDrawable(new BitmapDrawable());
		this.popu.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;

				// 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup closes it and is
				// consumed; other touches go on to the popup's views.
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
		// The x offset right-aligns the popup with the row and the y offset lifts it from below
		// the row to the row's top edge; for example, a 720 px row and a 460 px popup give x =
		// 260.
		this.popu.showAsDropDown(view, view.getWidth() - this.popu.getWidth(),
				-view.getHeight());
	}

	private void initView() {
		this.popuView = activity.makeView(R.layout.popu_local_contact_option);
		this.popuView.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.popupwindow_shape_drawable));

		TextView call = (TextView) popuView.findViewById(R.id.call);
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The access time is saved before the dialer opens; a DAO failure is logged inside
				// updateTime and does not stop the call.
				updateTime();
				ContactUtil.call(activity, selectedItem.getPhonenumber());
				popu.dismiss();
			}
		});
		TextView message = (TextView) popuView.findViewById(R.id.message);
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateTime();
				ContactUtil.send(activity, selectedItem.getPhonenumber());
				popu.dismiss();
			}
		});

		TextView cancelStore = (TextView) popuView
				.findViewById(R.id.cancelStore);
		cancelStore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The row leaves the list at once; the DAO call runs later on its own thread, and
				// its failure is only logged and does not restore the row.
				remove(selectedItem);
				popu.dismiss();
				
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						try {
							dao.cancelStoreContacts(selectedItem);
						} catch (Exception e) {
							Debug.e(e);
						}
					}
				}).start();
			}
		});
	}

	/**
	 * Stamps the selected contact's access time through the DAO, logging and swallowing any
	 * exception.
	 */
	private void updateTime() {
		try {
			dao.updateContactsAccessTime(this.selectedItem);
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
