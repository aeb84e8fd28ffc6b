/*
 * Displays XcPeopleItem entries in item_xc_people rows, giving SimpleAdapter the layout and this
 * ViewHolder class, and overriding doExtra to shorten the csrq text.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;

import java.util.List;

public class XcPeopleListAdapter extends SimpleAdapter<XcPeopleItem> {

    public XcPeopleListAdapter(BaseActivity activity, List<XcPeopleItem> data) {
        super(activity, data, R.layout.item_xc_people, ViewHolder.class);
    }

    @Override
    protected void doExtra(View view, XcPeopleItem item) {
        ViewHolder holder = (ViewHolder)this.holder;
        try {       
            // Keeps only the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss
            // becomes yyyy-MM-dd; a null or shorter string throws, the exception goes to Debug.e,
            // and csrq keeps its earlier text.
            holder.csrq.setText(item.getCsrq().substring(0, 10));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    protected static class ViewHolder {
        protected TextView poxm;
        protected TextView csrq;
        protected TextView xl;
        protected TextView mz;
        protected TextView name;
        protected TextView sfzhm;
        protected TextView bianMa;
        protected TextView hkxz;
        protected TextView xjzd;
        protected TextView hjd;
        protected TextView hyzt;
        protected TextView posfz;
    }

}
