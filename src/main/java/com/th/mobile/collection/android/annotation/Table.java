package com.th.mobile.collection.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    // 表名
    public String name();
    // 表主键，表示为列名
    public String[] pk();
    // 需要生成的数据库表描述
    public String desc() default "";
}
