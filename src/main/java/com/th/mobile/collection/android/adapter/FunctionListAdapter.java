package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.RUtil;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

/**
 * 功能项 列表 适配器.
 */
public class FunctionListAdapter extends SimpleAdapter<FunctionItem> {

    /**
     * 功能项 列表适配器 构造方法.
     * @param activity 父上下文对象
     * @param data 对应的 list 组件数据集合
     */
    public FunctionListAdapter(BaseActivity activity, List<FunctionItem> data) {
        // The base adapter binds ViewHolder fields by name to views in item_function_list.
        super(activity, data, R.layout.item_function_list, ViewHolder.class);
    }

    /**
     * @see com.th.mobile.collection.android.adapter.SimpleAdapter#doExtra(View,
     *      Object)
     * @param item 项内容数据
     */
    @Override
    protected void doExtra(View convertView, FunctionItem item) {
        // The holder comes from the base class, already filled for this row's view.
        ViewHolder h = (ViewHolder) holder;
        // The icon name must name an existing drawable resource.
        h.iconName.setImageResource(RUtil.getDrawable(item.getIconName()));
        h.title.setText(item.getTitle());
    }

    /**
     * 组件容器 临时 持有器.
     */
    protected static class ViewHolder {
        /** 功能图标. */
        protected ImageView iconName;
        /** 项目标题. */
        protected TextView title;
    }
}
