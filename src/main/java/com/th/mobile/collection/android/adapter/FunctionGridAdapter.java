/*
 * Fills a grid of function entries, each showing an icon, a title and a count badge. getView
 * inflates a cell only when none is recycled, caches its three views in a ViewHolder stored as the
 * view's tag, then sets the icon from the resource found by name through RUtil, the title, and the
 * badge. The badge shows only for a non-zero count.
 */
package com.th.mobile.collection.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.RUtil;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

/**
 * 功能项 表格 适配器.
 */
public class FunctionGridAdapter extends SpecificAdapter<FunctionItem> {

    /** 组件容器 持有者. */
    private ViewHolder holder;

    /**
     * 功能项 表格适配器 构造方法.
     * @param activity 父上下文对象
     * @param data 对应的 list 组件数据集合
     */
    public FunctionGridAdapter(BaseActivity activity, List<FunctionItem> data) {
        super(activity, data, R.layout.item_function_grid);
    }

    /**
     * @see android.widget.Adapter#getView(int, View, ViewGroup)
     * @return view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Color.TRANSPARENT lets the grid's own background show behind the cells.
        parent.setBackgroundColor(Color.TRANSPARENT);
        if (convertView == null) {
            convertView = activity.makeView(layoutId);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.function_icon);
            holder.count = (TextView) convertView.findViewById(R.id.item_count);
            holder.title = (TextView) convertView.findViewById(R.id.function_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FunctionItem fi = getItem(position);
        // The icon is resolved from the item's icon name to a drawable resource ID by RUtil.
        holder.icon.setImageResource(RUtil.getDrawable(fi.getIconName()));
        holder.title.setText(fi.getTitle());

        // A count of 5 shows as " 5 "; a count of 0 hides the badge. INVISIBLE rather than GONE
        // keeps the badge's space, so cells with and without a count keep the same layout.
        if (fi.getCount() != 0) {
            holder.count.setText(" " + fi.getCount() + " ");
            holder.count.setVisibility(View.VISIBLE);
        } else {
            holder.count.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * view holder 临时持有类.
     */
    private static class ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView count;
    }
}
