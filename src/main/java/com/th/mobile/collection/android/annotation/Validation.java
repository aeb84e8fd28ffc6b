/*
 * Declares runtime-readable checking rules for a field: a required name and type, plus
 * nullability, length bounds of 0 to 200 by default, allowed values and required-field settings.
 */
package com.th.mobile.collection.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Validation {
    
    public String name();
    /**
     * type has no default, so every use must set it along with name.
     */
    public int type();
    // 可空
    public boolean nullAble() default true;
    // 最小长度
    public int minLength() default 0;
    // 最大长度
    public int maxLength() default 200;
    // 内容选填，或者选填
    public String[] spValue() default { "" };
    
    // 不可为systemNull值
    public boolean absNull() default true;
    // 必填校验
    public String require() default "";
}
