/*
 * Converts value objects to and from org.json structures by reflecting over each class's declared
 * fields and skipping any marked Excluded. toJSONObject walks an instance's fields and changes
 * numbers to boxed values, dates to strings, primitive double and byte arrays to JSONArrays, Lists
 * of VO to arrays of their toJSON output, and nested VO to objects. toObject reverses this on a
 * new instance, matching JSON keys to field names, recursing into nested objects and calling
 * fromJSON for list elements. Two small helpers copy strings between a JSONArray and a List.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {
	
	/**
	 * Fields marked Excluded are skipped. A null value is put as is, so the key is left out; an
	 * empty string is kept.
	 */
	public static JSONObject toJSONObject(Object vo) throws Exception {
		Class<?> cls = vo.getClass();
		JSONObject json = new JSONObject();
		// getDeclaredFields gives only the fields declared on this class, so inherited fields are
		// never written.
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			Excluded excluded = field.getAnnotation(Excluded.class);
			if (excluded != null) {
				continue;
			}
			field.setAccessible(true);
			Object value = field.get(vo);
			// Because of the length check, the conversions below only see non-empty text.
			if (value != null && value.toString().length() != 0) {
				Class<?> type = field.getType();
				// These are separate ifs, but each tests a different declared type, so at most one
				// of them changes the value before the VO check at the end.
				if (type == float.class || type == Float.class) {
					value = Float.parseFloat(value.toString());
				}
				if (type == double.class || type == Double.class) {
					value = Double.parseDouble(value.toString());
				}
				if (type == int.class || type == Integer.class) {
					value = Integer.parseInt(value.toString());
				}
				if (type == long.class || type == Long.class) {
					value = Long.parseLong(value.toString());
				}
				// The type is compared with ==, so a java.sql.Date field matches only the next
				// check even though it extends Date; the format must match what toObject parses
				// back.
				if (type == Date.class) {
					value = DateUtil.toString((Date) value);
				}
				if (type == java.sql.Date.class) {
					value = SqlDateUtil.toString((java.sql.Date) value);
				}
				// Only primitive double[] and byte[] are expanded; other array types reach put
				// unchanged.
				if (type == double[].class) {
					double[] ds = (double[]) value;
					JSONArray array = new JSONArray();
					for (double d : ds) {
						array.put(d);
					}
					value = array;
				}
				if (type == byte[].class) {
					byte[] bs = (byte[]) value;
					JSONArray array = new JSONArray();
					for (byte b : bs) {
						array.put(b);
					}
					value = array;
				}
				// Matches only fields declared exactly as List; each element is cast to VO, so any
				// other element type throws ClassCastException.
				if (type == List.class) {
					List<VO> vos = (List<VO>) value;
					JSONArray array = new JSONArray();
					for (VO v : vos) {
						JSONObject obj = v.toJSON();
						array.put(obj);
					}
					value = array;
				}
				// Uses instanceof rather than the declared type, so a field of any VO type is
				// nested through its own toJSON.
				if (value instanceof VO) {
					VO v = (VO) value;
					value = v.toJSON();
				}
			}
			json.put(field.getName(), value);
		}
		return json;
	}

	/**
	 * Needs an accessible no-arg constructor on cls; keys missing from json leave the value null.
	 */
	public static <E> E toObject(JSONObject json, Class<E> cls) throws Exception {
		Field[] fields = cls.getDeclaredFields();
		E vo = cls.newInstance();
		for (Field field : fields) {
			Excluded excluded = field.getAnnotation(Excluded.class);
			if (excluded != null) {
				continue;
			}
			Object value = json.opt(field.getName());
			field.setAccessible(true);
			if (value != null) {
				Class<?> type = field.getType();
				// Order matters: String, date and array types are tested before the value is
				// tested for JSONObject, so a String field given an object receives that object's
				// JSON text instead of a recursive conversion.
				if (type == Date.class) {
					String dateString = value.toString();
					value = DateUtil.toDate(dateString);
				} else if (type == java.sql.Date.class) {
					String dateString = value.toString();
					value = SqlDateUtil.toDate(dateString);
				} else if (type == String.class) {
					value = value.toString().trim();
				} else if (type == double[].class || type == Double[].class) {
					// The array is rebuilt from the value's text, so both a JSONArray value and a
					// string holding array text are accepted.
					JSONArray array = new JSONArray(value.toString());
					int length = array.length();
					double[] ds = new double[length];
					for (int i = 0; i < length; i++) {
						ds[i] = array.getDouble(i);
					}
					value = ds;
				} else if (type == byte[].class || type == Byte[].class) {
					JSONArray array = new JSONArray(value.toString());
					int length = array.length();
					byte[] bs = new byte[length];
					for (int i = 0; i < length; i++) {
						// The cast keeps the low 8 bits, so 200 becomes -56; arrays written by
						// toJSONObject already hold -128..127.
						bs[i] = (byte) array.getInt(i);
					}
					value = bs;
				} else if (value instanceof JSONObject) {
					JSONObject v = (JSONObject) value;
					value = toObject(v, type);
				} else if (type == List.class) {
					// The element class comes from the field's generic argument, so the field must
					// be declared as List<SomeVO> and not as a raw List; each element is built
					// through that class's fromJSON.
					ParameterizedType t = (ParameterizedType) field.getGenericType();
					Class<?> c = (Class<?>) t.getActualTypeArguments()[0];
					VO v = (VO) c.newInstance();
					JSONArray array = (JSONArray) value;
					List<VO> vos = new ArrayList<VO>();
					if (array != null && array.length() > 0) {
						int length = array.length();
						for (int i = 0; i < length; i++) {
							JSONObject obj = array.getJSONObject(i);
							v = (VO) v.fromJSON(obj);
							vos.add(v);
						}
					}
					value = vos;
				} else if (type == float.class || type == Float.class) {
					value = Float.parseFloat(value.toString());
				} else if (type == int.class || type == Integer.class) {
					value = Integer.parseInt(value.toString());
				} else if (type == long.class || type == Long.class) {
					value = Long.parseLong(value.toString());
				} else if (type == double.class || type == Double.class) {
					value = Double.parseDouble(value.toString());
				}
			}
			// A failing set, such as null into a primitive field, is only logged by field name;
			// that field keeps its default and the loop goes on.
			try {
				field.set(vo, value);
			} catch (Exception e) {
				Debug.log(field.getName() + ":");
			}
		}
		return vo;
	}
	
	public static List<String> getStringList(JSONArray array) throws JSONException {
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getString(i));
		}
		return list;
	}
	
	/**
	 * Elements keep list order; an empty list gives an empty array.
	 */
	public static JSONArray getJsonArray(List<String> list) {
		JSONArray array = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			array.put(list.get(i));
		}
		return array;
	}
}
