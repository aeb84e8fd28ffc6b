/*
 * Lets a date text field be filled in two ways. A click opens a date picker that starts on the
 * field's current date, or on today when the text is empty or unusable, and writes the chosen day
 * back as yyyy-MM-dd. A long click opens a popup where the date can be typed, and copies the text
 * back when the popup closes. Both paths read the clicked view as an EditText, and the long-click
 * path also needs the constructor's context to be an Activity.
 */
package com.th.mobile.collection.android.listener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.util.DensityUtil;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.ValidateUtil;
import com.th.mobile.collection.android.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DateInputListener implements View.OnClickListener, View.OnLongClickListener {

	private Context context;
	/**
	 * Overwritten on every click or long click with the text of the field that was just pressed.
	 */
	private String dateString;
	
	public DateInputListener(Context context) {
		this.context = context;
	}

	public void onClick(View v) {
		final EditText et = (EditText) v;
		dateString = et.getText().toString();
		Calendar cl = Calendar.getInstance(Locale.CHINA);
		// Starts as now, so when either catch below is taken the picker opens on today.
		Date date = new Date();
		if (TextUtils.isEmpty(dateString)) {
			date = new Date();
		} else {
			try {
				// A text shorter than four characters or with a non-numeric year throws an
				// unchecked exception here, which the second catch handles by keeping today.
				int leadingYear = Integer.parseInt(dateString.substring(0, 4));
				// Only a leading year from 1900 to 2100 is parsed; for example "1850-01-01" opens
				// on today. "20230105" passes this check because its first four characters are
				// 2023, but parse then throws ParseException and the date stays today.
				if (leadingYear >= 1900 && leadingYear <= 2100) {
					date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
				} else {
					date = new Date();
				}
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		
		// Calendar.MONTH is zero-based, and it goes unchanged into the picker, which also counts
		// months from zero.
		cl.setTime(date);
		int year = cl.get(Calendar.YEAR);
		int month = cl.get(Calendar.MONTH);
		int day = cl.get(Calendar.DAY_OF_MONTH);
		
		MyDatePickerDialog dialog = new MyDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	        	// The picker's month is zero-based, so it is shifted by one, and month and day are
	        	// zero-padded. For example, year 2024, monthOfYear 2 and day 5 give "2024-03-05".
	        	int month = monthOfYear + 1;
	        	int day = dayOfMonth;
	        	String month_str = Integer.toString(month);
	        	String day_str = Integer.toString(day);
	        	if (month < 10) {
	        		month_str = "0" + month_str;
	        	}
	        	if (day < 10) {
	        		day_str = "0" + day_str;
	        	}
	        	et.setText(Integer.toString(year) + "-" + month_str + "-" + day_str);
	        }
}, year, month, day);

		// setButton3 sets the neutral button, which empties the field and closes the dialog.
		// setButton2 below sets the negative button, which only closes it.
		dialog.setButton3("清空", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				et.setText("");
				dialog.cancel();
			}
		});

		dialog.setButton2("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		dialog.show();
	}
	
	/**
	 * The empty onStop override keeps DatePickerDialog's own stop handling from running when the
	 * dialog closes, so text is written only by the set callback or the clear button.
	 */
	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context,
				 DatePickerDialog.OnDateSetListener callBack, int year,
				 int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}

		@Override
		protected void onStop() {
		}
}

	public boolean onLongClick(View v) {
		final EditText et = (EditText) v;
		dateString = et.getText().toString();

		// The popup's input starts with the field's current text, so an existing date can be
		// edited instead of retyped.
		final EditText input = new EditText(context);
		input.setHint("请输入八位日期数字");
		if (!StringUtil.isEmpty(dateString)) {
			input.setText(dateString);
		}
		input.setHintTextColor(Color.RED);
		ViewUtil.setDateString(input);

	    
		// The width is 260 dp converted to pixels for this screen, and the height wraps the input.
		final PopupWindow popu = new PopupWindow(input, DensityUtil.dp2px(context, 260), ViewGroup.LayoutParams.WRAP_CONTENT);
		popu.setFocusable(true);
		popu.setOutsideTouchable(true);
		// PopupWindow needs a background drawable for outside touches to dismiss it; an empty
		// BitmapDrawable meets this without drawing anything.
		popu.setBackgroundDrawable(new BitmapDrawable());
		popu.setClippingEnabled(true);
		
		// The popup is placed 100 px above the vertical middle of the screen; for example, a 1280
		// px tall screen gives y = 540 from the top.
		int y = DeviceParameters.instance((Activity) context).getScreenHeight();
		y /= 2;
		y -= 100;
		popu.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
		input.setFocusable(true);
		input.setFocusableInTouchMode(true);
		input.requestFocus();
		// The soft keyboard is requested 500 ms later on the Timer's thread, which gives the popup
		// time to attach its window and take focus first.
		Timer t = new Timer();
		t.schedule(new TimerTask() {
			public void run() {
				InputMethodManager  inputManager =  
				        (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				    inputManager.showSoftInput(input, 1);
			}
		}, 500);
		// Text that ValidateUtil accepts as a date replaces the field, empty text clears the
		// field, and any other text is dropped so the field keeps its old value.
		popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				String str = StringUtil.toString(input.getText());
				if (ValidateUtil.isDate(str)) {
					et.setText(str);
				}else if (StringUtil.isEmpty(str)) {
					et.setText("");
				}
				
			}
		});
		// Returning true consumes the long click, so the click handler does not also open the
		// picker.
		return true;
	}
}
