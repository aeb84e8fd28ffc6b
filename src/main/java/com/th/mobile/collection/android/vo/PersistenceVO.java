/*
 * Adds to VO an abstract getId returning a boxed Long, so an id may be null.
 */
package com.th.mobile.collection.android.vo;

/**
 * 可以用于数据持久化对象的VO父类
 * 
 */
public abstract class PersistenceVO extends VO {
    private static final long serialVersionUID = 6505055492723189062L;

    public abstract Long getId();
}
