/*
 * Builds objects from SQLite cursor rows by reflection. convert2List walks every row and hands
 * each to convert2Pojo. For each mapped field, convert2Pojo takes the column name from the class's
 * TableMapping (from MappingUtil) and picks a cursor getter from the field's declared Java type.
 * Date fields are parsed from stored strings with DateUtil or SqlDateUtil.
 */
package com.th.mobile.collection.android.util;

import android.database.Cursor;

import com.th.mobile.collection.android.db.ColumnInfo;
import com.th.mobile.collection.android.db.TableMapping;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ConvertUtil {
	/**
	 * @desc 将Cursor转成pojo
	 * 
	 * @param cursor
	 * 
	 * @return E
	 * 
	 * @throws Exception
	 */
	public static <E> E convert2Pojo(Class<E> cls, Cursor cursor)
			throws Exception {
		// The target class needs an accessible no-argument constructor, or newInstance throws.
		Object obj = cls.newInstance();

		TableMapping mapping = MappingUtil.getMapping(cls);
		Set<String> keys = mapping.getColumns().keySet();
		for (String fieldName : keys) {
			ColumnInfo columnInfo = mapping.getColumnInfo(fieldName);

			// getDeclaredField only sees fields declared on cls itself, so every mapped field name
			// must be declared there.
			Field f = cls.getDeclaredField(fieldName);
			f.setAccessible(true);

			int index = getIndex(cursor, columnInfo.getColName());

			Class<?> fCls = f.getType();
			Object o;
			// For Integer, Long, Float and Double wrappers a stored 0 reads back as null, so 0 and
			// SQL NULL are not told apart. Short is read as is.
			if (fCls == Integer.class) {
				int temp = cursor.getInt(index);
				o = temp == 0 ? null : temp;
			} else if (fCls == int.class) {
				o = cursor.getInt(index);
			} else if (fCls == Short.class) {
				o = cursor.getShort(index);
			} else if (fCls == short.class) {
				o = cursor.getShort(index);
			} else if (fCls == Long.class) {
				long temp = cursor.getLong(index);
				o = temp == 0 ? null : temp;
			} else if (fCls == long.class) {
				o = cursor.getLong(index);
			} else if (fCls == Float.class) {
				float temp = cursor.getFloat(index);
				o = temp == 0 ? null : temp;
			} else if (fCls == float.class) {
				o = cursor.getFloat(index);
			} else if (fCls == Double.class) {
				double temp = cursor.getDouble(index);
				o = temp == 0 ? null : temp;
			} else if (fCls == double.class) {
				o = cursor.getDouble(index);
			} else if (fCls == Byte[].class) {
				// 因该会报错，一定要改回来
				o = cursor.getBlob(index);
			} else if (fCls == byte[].class) {
				o = cursor.getBlob(index);
			} else if (fCls == String.class) {
				o = cursor.getString(index);
			} else if (fCls == Boolean.class) {
				// Any non-zero integer is true, and 0 or NULL is false.
				int temp = cursor.getInt(index);
				o = temp == 0 ? false : true;
			} else if (fCls == boolean.class) {
				int temp = cursor.getInt(index);
				o = temp == 0 ? false : true;
			} else if (fCls == Date.class) {
				String date = cursor.getString(index);
				o = DateUtil.toDate(date);
			} else if (fCls == java.sql.Date.class) {
				String date = cursor.getString(index);
				o = SqlDateUtil.toDate(date);
			} else {
				// Any field type not listed above stops the whole conversion with this exception.
				throw new RuntimeException("此类型尚无映射");
			}

			f.set(obj, o);
		}
		return (E) obj;
	}

	/**
	 * @desc 将Cursor转成List
	 * 
	 * @param cursor
	 * 
	 * @return List<E>
	 * 
	 * @throws Exception
	 */
	public static <E> List<E> convert2List(Class<E> cls, Cursor cursor)
			throws Exception {
		List<E> list;
		if (cursor == null || cursor.getCount() == 0) {
			list = new ArrayList<E>(0);
		} else {
			list = new ArrayList<E>(cursor.getCount());
			// Reading starts at the first row and leaves the cursor past the last one. The cursor
			// is not closed here.
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					E e = convert2Pojo(cls, cursor);
					list.add(e);
					cursor.moveToNext();
				}
			}
		}
		return list;
	}

	private static int getIndex(Cursor cursor, String colName) {
		return cursor.getColumnIndex(colName);
	}
}
