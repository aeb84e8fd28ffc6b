/*
 * Builds and caches table mappings from annotations on a class: the class must carry Table, whose
 * name and primary key become the mapping's table data, and each declared field with Column
 * becomes a ColumnInfo keyed by the field name. getMapping looks in ScpipApplication.MemoryCache
 * under the class and builds and stores a mapping only on a miss.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.db.ColumnInfo;
import com.th.mobile.collection.android.db.TableMapping;
import com.th.mobile.collection.android.db.TypeMapping;

import java.lang.reflect.Field;

/**
 * 映射工具类
 */
public class MappingUtil {

	public static TableMapping getMapping(Class<?> cls) {
		try {
			TableMapping mapping = (TableMapping) ScpipApplication.MemoryCache.getCache(cls);
			if (mapping == null) {
				mapping = makeMapping(cls);
				ScpipApplication.MemoryCache.putCache(cls, mapping);
			}
			return mapping;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	private static TableMapping makeMapping(Class<?> cls) {
		TableMapping mapping = new TableMapping();
		Table table = cls.getAnnotation(Table.class);
		if (table == null) {
			throw new IllegalArgumentException("对象缺失注解：" + cls.getSimpleName());
		}
		mapping.setTableName(table.name());
		mapping.setPk(table.pk());
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				ColumnInfo info = new ColumnInfo();
				info.setFieldName(field.getName());
				info.setColName(column.name());
				info.setDataType(TypeMapping.getType(field.getType()));
				info.setDesc(column.desc());
				String[] ps = table.pk();
				// Every column records the first primary key entry, trimmed: for pk {" id ",
				// "code"} each column gets "id". An empty pk array throws here once the first
				// Column field is reached.
				String pk = ps.length > 1 ? (ps[0].trim()) : (ps[0].trim());
				info.setPk(pk);
				info.setLength(column.length());
				info.setNullable(column.nullable());
				info.setUnique(column.unique());
				mapping.putColumnInfo(field.getName(), info);
			}
		}
		return mapping;
	}

}
