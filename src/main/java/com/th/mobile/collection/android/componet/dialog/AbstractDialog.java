/*
 * Base dialog that sets a shared layout with a hidden title, a divider line and a container, then
 * calls initView so subclasses can fill the container. initView runs inside the super constructor,
 * before subclass field initializers and constructor bodies. Title and line appear only when
 * setDialogTilte is called.
 */
package com.th.mobile.collection.android.componet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

public abstract class AbstractDialog extends Dialog {
	protected BaseActivity context;
	protected ViewGroup container;
	protected TextView title;

	public AbstractDialog(BaseActivity context) {
		super(context, R.style.fw_style_dialog_base);
		this.context = context;
		setContentView(R.layout.fw_layout_componet_dialog);
		title = (TextView) findViewById(R.id.fw_dialog_title);
		container = (ViewGroup) findViewById(R.id.fw_dialog_container);
		setCanceledOnTouchOutside(true);
		initView();
	}
	
	/**
	 * Private, so subclasses can only use the BaseActivity constructor, which builds the layout.
	 */
	private AbstractDialog(Context context, int theme) {
		super(context, theme);
	}

	private AbstractDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public abstract void initView();

	public void setDialogTilte(String title) {
		this.title.setText(title);
		TextView line = (TextView) findViewById(R.id.fw_dialog_line);
		// The divider line is shown together with the title.
		line.setVisibility(View.VISIBLE);
		this.title.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void dismiss() {
		try {
			// Waits 100 ms on the calling thread first; an interruption is printed and the dialog
			// is still dismissed.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		super.dismiss();
	}

}
