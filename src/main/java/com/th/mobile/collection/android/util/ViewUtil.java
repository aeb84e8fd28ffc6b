/*
 * Static helpers that bind Android form widgets to string data. Spinners get their options from an
 * ItemHolder looked up by the integer stored in the view's tag, and getValue/setValue use that
 * same tag to convert between display titles, stored values and positions. getPojoFromView
 * reflectively fills a new object, field by field, from the views named in each field's ViewId
 * annotation. The other methods change focus and click state, or install input types, key
 * listeners, length filters and a date-reformatting watcher on EditText views.
 */
package com.th.mobile.collection.android.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.componet.ItemHolder;
import com.th.mobile.collection.android.componet.resolver.ViewResolver;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UI视图控件工具类
 * 
 */
public class ViewUtil {

	/**
	 * 填充spinner
	 * 
	 * @param v
	 * @throws Exception
	 */
	public static void fillSpinner(View v, Context c) throws Exception {
		if (v instanceof Spinner) {
			// The tag must hold the list id as text; a missing tag throws NullPointerException and
			// a non-numeric one throws NumberFormatException, both passed to the caller.
			int lovid = Integer.parseInt(v.getTag().toString());
			ItemHolder holder = ItemUtil.getHolder(lovid);
			Spinner sp = (Spinner) v;
			// The holder's content array becomes the visible titles in display order; getValue
			// later maps a selected title back to its stored value through the same holder.
			String[] item = holder.getContent();
			ArrayAdapter<String> adapter = new ArrayAdapter<>(c,
					R.layout.spinner_style, item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp.setAdapter(adapter);
		}
	}

	/**
	 * 获取输入框或下拉菜单的值
	 * 
	 * @param v
	 * @return
	 * @throws Exception
	 */
	public static String getValue(View v) throws Exception {
		// Blank text yields null rather than "", so StringUtil.toObject and other callers see an
		// empty field as absent.
		String value = null;
		if (v instanceof EditText) {
			EditText et = (EditText) v;
			String text = StringUtil.toString(et.getText());
			if (TextUtils.isEmpty(text)) {
				value = null;
			} else {
				value = text;
			}
		} else if (v instanceof TextView) {
			TextView tv = (TextView) v;
			String text = tv.getText().toString();
			if (TextUtils.isEmpty(text)) {
				value = null;
			} else {
				value = text;
			}
		} else if (v instanceof Spinner) {
			Spinner sp = (Spinner) v;
			// The selected display title is turned back into its stored value by the ItemHolder
			// registered under the spinner's tag id.
			String title = (String) sp.getSelectedItem();
			value = ItemUtil.getHolder(Integer.parseInt(sp.getTag().toString()))
					.getValue(title);
		}
		return value;
	}

	/**
	 * 设置输入框或下拉菜单的值
	 * 
	 * @param v
	 * @param value
	 * @throws Exception
	 */
	public static void setValue(View v, String value) throws Exception {

		// A null or empty value leaves the view as it is, so passing "" never clears text or a
		// selection already shown.
		if (v == null || TextUtils.isEmpty(value)) {
			return;
		}
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			tv.setText(value);

		} else if (v instanceof EditText) {
			EditText et = (EditText) v;
			et.setText(value);
		} else if (v instanceof Spinner) {
			Spinner sp = (Spinner) v;
			// Spinners without a tag are skipped; ItemUtil.getPosition turns the stored value into
			// an adapter index, and the true flag animates the change.
			if (sp.getTag() != null) {
				int index = ItemUtil.getPosition(Integer.parseInt(sp.getTag()
						.toString()), value);
				sp.setSelection(index, true);
			}
		}
	}

	/**
	 * 反射获取view控件组成的pojo
	 * 
	 * @param cls
	 * @param rs
	 * @return
	 * @throws Exception
	 */
	public static <T> T getPojoFromView(Class<T> cls, ViewResolver<?> rs)
			throws Exception {
		// cls needs an accessible no-argument constructor, and only fields declared directly on
		// cls are scanned, not inherited ones.
		T pojo = cls.newInstance();
		Field[] fs = cls.getDeclaredFields();// 获取pojo的字段
		for (int i = 0; i < fs.length; i++) {
			Field f = fs[i];
			ViewId vId = f.getAnnotation(ViewId.class);
			if (vId != null) {// ViewId标签不为空

				f.setAccessible(true);// 设置为可见
				// The annotation's id picks the view from the resolver; its text (null when blank)
				// is converted by StringUtil.toObject to the field's type before assignment.
				String valueString = getValue(rs.getView(vId.id()));
				f.set(pojo, StringUtil.toObject(f, valueString));
			}
		}
		return pojo;
	}

	/**
	 * 设置只读
	 * 
	 * @param v
	 */
	public static void setReadOnly(View v) {
		control(v, false);
	}

	/**
	 * 控制输入框/下拉菜单的可用状态
	 * 
	 * @param v
	 * @param b
	 */
	public static void control(View v, boolean b) {
		// Non-spinner views keep their enabled state but stop taking focus, clicks and long
		// clicks; spinners are enabled or disabled instead.
		if (!(v instanceof Spinner)) {
			v.setFocusable(b);
			v.setFocusableInTouchMode(b);
			v.setLongClickable(b);
			v.setClickable(b);
		} else {
			v.setEnabled(b);
		}
	}

	/**
	 * 设置数字输入（即点击软键盘直接会变成数字而不是字母）
	 * 
	 * @param v
	 */
	public static void setInputNumber(View v) {

		if (v instanceof EditText) {
			EditText et = (EditText) v;
			et.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	/**
	 * 日期格式输入（20120128-->2012-01-28）
	 * 
	 * @param v
	 */
	public static void setDateString(View v) {

		if (v instanceof EditText) {
			final EditText et = (EditText) v;
			setInputNumber(et);
			et.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {

					// 当文本长度为8时
					if (s.length() == 8) {
						// Exactly eight characters such as "20120128" are parsed as yyyyMMdd and
						// replaced with "2012-01-28"; that setText fires this watcher again, but
						// ten characters fail the length test, so it does not repeat.
						String str = s.toString();

						// SimpleDateFormat is lenient by default, so an out-of-range month such as
						// 13 rolls over into the next year instead of failing.
						DateFormat compactFormat = new SimpleDateFormat("yyyyMMdd");
						DateFormat dashedFormat = new SimpleDateFormat("yyyy-MM-dd");
						// A ParseException is ignored, leaving the typed digits as entered.
						try {
							Date date = compactFormat.parse(str);
							et.setText(dashedFormat.format(date));

						} catch (ParseException e) {
						}
					}
				}
			});
		}
	}

	/**
	 * 设置身份证号输入
	 * 
	 * @param v
	 */
	public static void setSfzNumber(View v) {

		if (v instanceof EditText) {
			EditText et = (EditText) v;
			// The listener accepts only digits and x/X, while reporting TYPE_CLASS_TEXT so the
			// keyboard can still offer the letter.
			et.setKeyListener(new DigitsKeyListener() {// 监听文本框

				@Override
				protected char[] getAcceptedChars() {// 只允许输入数字和X

					char[] numberChars = { '0', '1', '2', '3', '4', '5', '6',
							'7', '8', '9', 'x', 'X' };
					return numberChars;
				}

				public int getInputType() {

					return InputType.TYPE_CLASS_TEXT;
				}
			});

			// This replaces any filters already on the field, capping it at 18 characters.
			et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) /* 限制长度 */
			});
		}

	}

	/**
	 * 设置手机号输入
	 * 
	 * @param v
	 */
	public static void setPhoneNumber(View v) {

		if (v instanceof EditText) {
			EditText et = (EditText) v;
			et.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Both entries act as input filters: one caps length at 11, the NumberKeyListener
			// drops every non-digit, including pasted text.
			et.setFilters(new InputFilter[] {
					new InputFilter.LengthFilter(11) /* 限制长度为11 */,
					new NumberKeyListener() {

						@Override
						protected char[] getAcceptedChars() {// 只允许输入数字

							char[] numberChars = { '0', '1', '2', '3', '4', '5',
									'6', '7', '8', '9' };
							return numberChars;
						}

						public int getInputType() {

							return InputType.TYPE_CLASS_PHONE;
						}
					} });
		}
	}

	/**
	 * 设置数字输入框
	 * 
	 * @param v
	 */
	public static void setNumText(View v) {

		if (v instanceof EditText) {
			EditText et = (EditText) v;
			// setRawInputType only changes which keyboard is shown; it installs no key listener or
			// filter.
			et.setRawInputType(InputType.TYPE_CLASS_PHONE);
		}
	}
}
