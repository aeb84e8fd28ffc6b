/*
 * Binds list rows by reflection. getView inflates a new row and creates the holder through its
 * no-arg constructor. Each holder field is matched to the view whose id RUtil resolves from the
 * field's name. Matching views are stored in the holder, TextViews get the item's same-named value
 * as text, and the holder becomes the row tag. doExtra runs last for subclass work.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.RUtil;
import com.th.mobile.collection.android.util.StringUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 按名称绑定的列表适配器：holder的每个字段对应同名的R.id视图，文本视图显示数据项同名字段的值
 */
public class SimpleAdapter<T> extends SpecificAdapter<T> {

	private Class<?> holderClass;

	/** 当前行的holder，doExtra中转换为各自的ViewHolder */
	protected Object holder;

	public SimpleAdapter(BaseActivity activity, List<T> data, int layoutId, Class<?> holderClass) {
		super(activity, data, layoutId);
		this.holderClass = holderClass;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates and binds a fresh row.
		View row = activity.makeView(layoutId);
		T item = getItem(position);
		try {
			Constructor<?> constructor = holderClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			holder = constructor.newInstance();
			for (Field f : holderClass.getDeclaredFields()) {
				int id = RUtil.getId(f.getName());
				// An id of 0 means RUtil found no resource for the name; such fields are skipped,
				// as are ids not present in this layout.
				View view = id == 0 ? null : row.findViewById(id);
				if (view == null) {
					continue;
				}
				// The holder field is set only when its type fits the view, but any TextView still
				// gets its text, even if its field is declared with another type.
				if (f.getType().isInstance(view)) {
					f.setAccessible(true);
					f.set(holder, view);
				}
				if (view instanceof TextView) {
					((TextView) view).setText(StringUtil.toString(valueOf(item, f.getName())));
				}
			}
			row.setTag(holder);
		} catch (Exception e) {
			// A reflection failure is logged and the row is returned partly bound; doExtra still
			// runs.
			Debug.e(e);
		}
		doExtra(row, item);
		return row;
	}

	/** 数据项同名字段的值，先取声明的字段，再取getter */
	private Object valueOf(T item, String name) throws Exception {
		try {
			// getDeclaredField sees only the item's own class, so inherited fields fall through to
			// the public getter. Example: name "phone" tries field phone, then getPhone().
			Field f = item.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(item);
		} catch (NoSuchFieldException e) {
			try {
				return item.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0))
						+ name.substring(1)).invoke(item);
			} catch (NoSuchMethodException ex) {
				return null;
			}
		}
	}

	protected void doExtra(View row, T item) {
	}
}
