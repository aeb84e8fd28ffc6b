/*
 * Checks an object's fields against the rules declared by Validation annotations on its class. The
 * constructor builds the field-to-rule map through ValidateMappingUtil. validate then walks every
 * declared field, and for annotated fields baseValidate applies the linked-field, length and
 * format checks in that order. Each failed check appends a TipInfo to the infos list. validate
 * clears that list at its start, so getDetail and orgTips report only the latest run.
 */
package com.th.mobile.collection.android.componet.validate;

import com.th.mobile.collection.android.constant.TYPE;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.util.ValidateUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * @ClassName AbstractValidator
 * @Description Validator基本实现
 * 
 */
public class AbstractValidator<T> implements Validate<T> {

	/**
	 * Holds the tips from the latest validate call; getDetail hands out this same list.
	 */
	protected List<TipInfo> infos = new ArrayList<TipInfo>();

	protected Class<?> cls;

	public Map<Field, ValidationInfo> mapping;

	public AbstractValidator(Class<?> cls) {
		this.cls = cls;
		if (mapping == null) {
			mapping = ValidateMappingUtil.makeMapping(cls);
		}
	}

	/**
	 * 基本的校验 ，非空，null,最大最小长度
	 * 
	 * @param f
	 * @param toValid
	 * @throws Exception
	 */
	protected void baseValidate(Field f, Object toValid) throws Exception {
		// Fields without an annotation are ignored.
		if (mapping.containsKey(f)) {
			ValidationInfo vi = mapping.get(f);
			f.setAccessible(true);
			Object obj = f.get(toValid);
			if (!vi.isNullAble()) {
				// A null required field gets one tip and skips every other check.
				if (isNull(obj)) {
					Debug.log(vi.getName() + "为空");
					add(vi.getfName(), vi.getName(), vi.getName() + "为空");
				} else {
					String value = StringUtil.toString(obj);
					validateRequire(vi, toValid, value); // 关联性校验
					validateLength(vi, value); // 长度校验
					ruleValidate(value, f, vi); // 规则校验
				}
			} else {// 可空
				// A null optional field still goes through the linked-field check, with an empty
				// string as its value, so its partner field can demand it.
				if (isNull(obj)) {
					validateRequire(vi, toValid, ""); // 关联性校验
				} else {
					String value = StringUtil.toString(obj);
					validateRequire(vi, toValid, value); // 关联性校验
					validateLength(vi, value); // 长度校验
					ruleValidate(value, f, vi); // 规则校验
				}
			}
		}
	}

	/**
	 * 关联性校验
	 * 
	 * @param vi
	 *            被关联字段
	 * @param toValid
	 * @param value
	 *            当前字段值
	 * @throws Exception
	 */
	public void validateRequire(ValidationInfo vi, Object toValid, String value)
			throws Exception {
		// require names another field of cls whose value governs this one. An unknown name throws
		// from getDeclaredField, and validate catches that.
		String require = vi.getRequire();
		boolean absNull = vi.isAbsNull();
		if (!isNull(require)) {
			Field fRequire = cls.getDeclaredField(require);
			ValidationInfo requireInfo = mapping.get(fRequire);
			Object obj = getValue(require, toValid);
			// When the partner field is empty, this field must be empty too.
			if (isNull(obj)) {
				if (!isNull(value)) {
					Debug.log(require + "为空，" + vi.getName() + "非法");
					add(vi.getfName(), vi.getName(), require + "为空，"
							+ vi.getName() + "非法");
				}
			} else {
				String reqValue = StringUtil.toString(obj);
				// Example with a partner spValue of {"1"}: partner "1" with this field empty gives
				// a must-not-be-empty tip; partner "2" with this field filled gives an illegal
				// tip.
				if (!absNull) {
					if (isNull(value)) {
						if (!isNull(requireInfo)) {
							if (isSp(reqValue, requireInfo.getSpValue())) {
								Debug.log(requireInfo.getName() + "不为空，"
										+ vi.getName() + "不可为空");
								add(vi.getfName(), vi.getName(),
										requireInfo.getName() + "不为空，"
												+ vi.getName() + "不可为空");
							}
						} else {
							// If the partner has no annotation, any non-empty partner value makes
							// this field required.
							Debug.log(require + "不为空，" + vi.getName() + "不可为空");
							add(vi.getfName(), vi.getName(), require + "不为空，"
									+ vi.getName() + "不可为空");
						}
					} else {
						if (!isNull(requireInfo)) {
							if (!isSp(reqValue, requireInfo.getSpValue())) {
								Debug.log(requireInfo.getName() + "不为特殊值，"
										+ vi.getName() + "非法");
								add(vi.getfName(), vi.getName(),
										requireInfo.getName() + "不为特殊值，"
												+ vi.getName() + "非法");
							}
						}
					}

				} else {
					// With absNull set, an empty value is accepted; only a filled value under a
					// non-special partner value is flagged.
					if (!isNull(value) && !isNull(requireInfo)) {
						if (!isSp(reqValue, requireInfo.getSpValue())) {
							Debug.log(requireInfo.getName() + "不为特殊值，"
									+ vi.getName() + "非法");
							add(vi.getfName(), vi.getName(),
									requireInfo.getName() + "不为特殊值，"
											+ vi.getName() + "非法");
						}
					}
				}
			}
		}
	}

	/**
	 * 长度校验
	 * 
	 * @param vi
	 * @param value
	 */
	public void validateLength(ValidationInfo vi, String value) {
		// Length is counted after trimming, and both bounds are inclusive. For example, "  abc "
		// has length 3 and passes a maximum of 3.
		int length = value.trim().length();
		if (length > vi.getMaxLength()) {
			Debug.log(vi.getName() + "长度" + length + "超过最大长度");
			add(vi.getfName(), vi.getName(), vi.getName() + "长度" + length
					+ "超过最大长度");
		}
		if (length < vi.getMinLength()) {
			Debug.log(vi.getName() + "长度" + length + "小于最小长度");
			add(vi.getfName(), vi.getName(), vi.getName() + "长度" + length
					+ "小于最小长度");
		}
	}

	/**
	 * 通用性校验
	 * 
	 * @param s 当前字段的值
	 * @param f  字段
	 * @param vi 校验信息
	 */
	protected void ruleValidate(String s, Field f, ValidationInfo vi) {
		boolean b = true;
		String rule = null;
		// Only the four listed types are checked; any other type passes.
		switch (vi.getType()) {
		case TYPE.DATE:
			b = ValidateUtil.isDate(s);
			rule = "日期验证";
			break;
		case TYPE.ID_NUMBER:
			b = ValidateUtil.isIdNumber(s);
			rule = "身份证号验证";
			break;
		case TYPE.NUMBER:
			b = ValidateUtil.isNumber(s);
			rule = "数字正确性验证";
			break;
		case TYPE.PHONE_NUMBER:
			b = ValidateUtil.isPhoneNumber(s);
			rule = "电话号码验证";
			break;
		default:
			break;
		}
		// f.getName() equals vi.getfName(), since ValidateMappingUtil sets fName from the field
		// name.
		if (!b)
			add(f.getName(), vi.getName(), vi.getName() + "未通过" + rule);
	}

	protected void add(String fName, String name, String tip) {
		infos.add(new TipInfo(fName, name, tip));
	}

	@Override
	public List<TipInfo> getDetail() {
		return infos;
	}

	private boolean isNull(Object obj) {
		return Util.isNull(obj);
	}

	/**
	 * 校验所有字段，无提示信息时通过
	 */
	@Override
	public boolean validate(T obj) {
		// Clearing first keeps tips from an earlier run out of this result.
		infos.clear();
		for (Field f : cls.getDeclaredFields()) {
			try {
				baseValidate(f, obj);
			} catch (Exception e) {
				// A failing field is logged and skipped, so the remaining fields are still
				// checked.
				Debug.e(e);
			}
		}
		return infos.size() == 0 ? true : false;
	}

	@Override
	public String orgTips() {
		// Each tip ends with a newline, including the last one.
		StringBuilder sb = new StringBuilder(256);
		for (TipInfo t : getDetail()) {
			sb.append(t.getTip()).append("\n");
		}
		return sb.toString();

	}

	private boolean isSp(String s, String[] sps) {
		boolean b = false;
		// An empty special-value list makes every value count as special.
		if (sps.length == 0) {
			b = true;
		} else {
			for (String sp : sps) {
				if (s.equals(sp)) {
					b = true;
					break;
				}
			}
		}
		return b;
	}

	private Object getValue(String fName, Object toValid) throws Exception {
		// Reads a field by name, bypassing access checks; only fields declared directly on cls are
		// found.
		Field f = cls.getDeclaredField(fName);
		f.setAccessible(true);
		return f.get(toValid);
	}

}
