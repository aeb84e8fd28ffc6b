/*
 * Shows WisTable4 records as rows of the wis4_list_item layout: the constructor hands
 * SimpleAdapter the layout and this ViewHolder class, and doExtra adds the one value that needs
 * conversion, the wisfield401 date.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.wis.WisTable4;

import java.util.List;

public class Wis4ItemAdapter extends SimpleAdapter<WisTable4> {

    public Wis4ItemAdapter(BaseActivity activity, List<WisTable4> data) {
        super(activity, data, R.layout.wis4_list_item, ViewHolder.class);
    }

    @Override
    protected void doExtra(View view, WisTable4 item) {
        ViewHolder holder = (ViewHolder)this.holder;
        try {       
            // The date is written with the yyyy-MM-dd pattern; if formatting or setting it throws,
            // the exception is handed to Debug.e and the row is still shown.
            holder.wisfield401.setText(DateUtil.toString(item.getWisfield401(), "yyyy-MM-dd"));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    protected static class ViewHolder {
        protected TextView wisfield401;
        protected TextView wisfield404;
        protected TextView scwisfield403;
        protected TextView scwisfield407;
    }

}
