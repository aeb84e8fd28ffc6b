/*
 * Marks a field as a table column, readable at runtime, with its name, uniqueness, nullability,
 * length and description.
 */
package com.th.mobile.collection.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表中的一列
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * name has no default, so each use must give it.
     */
    public String name();
    public boolean unique() default false;
    public boolean nullable() default true;
    public int length() default 10;
    public String desc() default "";
}
