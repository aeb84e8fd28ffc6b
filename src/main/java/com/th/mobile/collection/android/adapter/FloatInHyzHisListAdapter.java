/*
 * Read-only history list of marriage-and-childbirth certificate records: it passes the caller's
 * data, the row layout and the ViewHolder class to SimpleAdapter, with no click handling or custom
 * binding here.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.FloatInHyzHisItem;

import java.util.List;

/**
 * 浮动人口婚育证 历史适配器
 */
public class FloatInHyzHisListAdapter extends SimpleAdapter<FloatInHyzHisItem> {

    /**
     * @param activity 上下文的父对象
     */
    public FloatInHyzHisListAdapter(BaseActivity activity, List<FloatInHyzHisItem> data) {
        super(activity, data, R.layout.item_float_hyz_hislist, ViewHolder.class);
    }

    /**
     * Declares a row's four text views; SimpleAdapter is given this class, not an instance.
     */
    protected static class ViewHolder {
        protected TextView hyzmhm;
        protected TextView wisfield001;
        protected TextView wisfield011;
        protected TextView yzrq;
    }
}
