/*
 * Binds WisTodoItem entries to item_todo_wistodo rows by hand with the usual holder pattern: a new
 * row is inflated once and its three text views are cached as the view's tag, and a recycled row
 * reuses that tag instead of looking the views up again.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.WisTodoItem;

import java.util.List;

public class WisTodoItemAdapter extends SpecificAdapter<WisTodoItem>{

    public WisTodoItemAdapter(BaseActivity activity, List<WisTodoItem> data) {
        super(activity, data, R.layout.item_todo_wistodo);
    }

    /**
     * Reassigned on every getView call, so it only points at the holder of the row being bound
     * during that call.
     */
    private ViewHolder holder;
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent list is made transparent each time any row is bound.
        parent.setBackgroundColor(Color.TRANSPARENT);
        if(convertView == null){
            convertView = activity.makeView(layoutId);
            this.holder = new ViewHolder();
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.total = (TextView)convertView.findViewById(R.id.total);
            holder.count = (TextView)convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            this.holder = (ViewHolder)convertView.getTag();
        }
        final WisTodoItem item = getItem(position);
        // A null item skips binding, so a recycled row keeps the text it last showed.
        if(item != null){
            holder.title.setText(item.getTitle());
            holder.total.setText(item.getTotal());
            holder.count.setText(item.getDone());
        }
        return convertView;
    }
    
    private static class ViewHolder {
        private TextView title;
        private TextView total;
        private TextView count;
    }

    
}
