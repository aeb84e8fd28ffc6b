/*
 * Read-only history list that hands the caller's data, its row layout and the ViewHolder class to
 * SimpleAdapter, with no further behaviour here.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.FloatYhSyHisListItem;

import java.util.List;

/**
 * 流动人口 历史适配器
 */
public class FloatYhSyHisListAdapter extends SimpleAdapter<FloatYhSyHisListItem> {

    /**
     * @param activity 上下文的父对象
     */
    public FloatYhSyHisListAdapter(BaseActivity activity, List<FloatYhSyHisListItem> data) {
        super(activity, data, R.layout.item_float_yhsy_his, ViewHolder.class);
    }

    /**
     * Declares five text views of a history row; SimpleAdapter receives this class, not an
     * instance.
     */
    protected static class ViewHolder {
        protected TextView name;
        protected TextView identity;
        protected TextView attributes;
        protected TextView date;
        protected TextView registerName;
        

    }
}
