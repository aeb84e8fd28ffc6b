/*
 * Turns the Validation annotations on a class's own declared fields into a map from each annotated
 * field to a ValidationInfo. Each info holds the field's label, length bounds, type, linked field,
 * nullability and special values. Unannotated and inherited fields are left out.
 */
package com.th.mobile.collection.android.componet.validate;

import com.th.mobile.collection.android.annotation.Validation;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @ClassName ValidateMappingUtil
 * @Description 根据Validation注解生成字段与校验信息的映射
 * 
 */
public class ValidateMappingUtil {

	public static Map<Field, ValidationInfo> makeMapping(Class<?> cls) {
		Map<Field, ValidationInfo> mapping = new HashMap<Field, ValidationInfo>();
		Field[] fs = cls.getDeclaredFields();
		for (Field f : fs) {
			if (f.getAnnotation(Validation.class) != null) {
				mapping.put(f, getVI(f));
			}
		}
		return mapping;
	}

	private static ValidationInfo getVI(Field f) {
		Validation v = f.getAnnotation(Validation.class);
		ValidationInfo vi = new ValidationInfo();
		// fName keeps the Java field name, while name holds the display label used in tips.
		vi.setfName(f.getName());
		vi.setName(v.name());
		vi.setMaxLength(v.maxLength());
		vi.setMinLength(v.minLength());
		vi.setType(v.type());
		vi.setRequire(v.require());
		vi.setNullAble(v.nullAble());
		vi.setSpValue(v.spValue());
		vi.setAbsNull(v.absNull());
		return vi;
	}
}
