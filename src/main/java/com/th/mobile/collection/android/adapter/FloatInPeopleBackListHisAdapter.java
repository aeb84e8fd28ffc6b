/*
 * Read-only history of outgoing and return records: it gives SimpleAdapter the caller's data, the
 * row layout and the ViewHolder class, and adds no binding or click handling.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.PeopleBackHisItem;

import java.util.List;

/**
 * 流动人口外出返乡历史 适配器
 */
public class FloatInPeopleBackListHisAdapter extends SimpleAdapter<PeopleBackHisItem> {

    /**
     * @param activity 上下文的父对象
     */
    public FloatInPeopleBackListHisAdapter(BaseActivity activity, List<PeopleBackHisItem> data) {
        super(activity, data, R.layout.item_float_back_his, ViewHolder.class);
    }

    /**
     * Declares a row's four text views; SimpleAdapter receives this class, not an instance.
     */
    protected static class ViewHolder {
        protected TextView wisfield001;
        protected TextView wisfield011;
        protected TextView returnDate;
        protected TextView scwisfield087;

    }
}
