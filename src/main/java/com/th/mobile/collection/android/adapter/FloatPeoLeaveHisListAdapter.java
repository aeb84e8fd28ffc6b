/*
 * Read-only history of departure records, handed to SimpleAdapter with its row layout and
 * ViewHolder class and given no custom binding or click handling.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.PeopleLeaveHisItem;

import java.util.List;

/**
 * 浮动人口离开历史适配器
 */
public class FloatPeoLeaveHisListAdapter extends SimpleAdapter<PeopleLeaveHisItem> {

    /**
     * @param activity 上下文的父对象
     */
    public FloatPeoLeaveHisListAdapter(BaseActivity activity, List<PeopleLeaveHisItem> data) {
        super(activity, data, R.layout.item_float_leave_his, ViewHolder.class);
    }

    /**
     * Declares a row's four text views; SimpleAdapter receives this class, not an instance.
     */
    protected static class ViewHolder {
        protected TextView identity;
        protected TextView name;
        protected TextView leaveDate;
        protected TextView comeDate;
    }
}
