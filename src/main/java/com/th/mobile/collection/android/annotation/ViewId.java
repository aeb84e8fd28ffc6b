package com.th.mobile.collection.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * view标签
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {
    
    // 视图id
    public int id();
    // 控件类型
    public int type() default 4;
    
    // 字典id
    public int lovId() default -1;
    // 找码错误的时候，出现对话框的资源id
    public int[] codeId() default { 0 };
    // 找码错误的时候，出现对话框的资源id
    public int[] nameId() default { 0 };
    
    // 树形控件根节点
    public String rootBh() default "";
    
    // 输入框输入限制
    public int length() default 20;
}
