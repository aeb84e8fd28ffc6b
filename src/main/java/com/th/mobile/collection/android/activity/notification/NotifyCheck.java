/*
 * Shows locally stored notifications in a paged list and lets the user pull new ones from the
 * server. On creation it calls the DAO's updateState, registers itself as the list's execute
 * listener and attaches a refresh listener, then loads page 0 into an adapter that starts empty.
 * Each later onClick moves index forward and appends the next page to the same adapter, so pages
 * pile up in order. A refresh starts a GetNotifyTask with the largest stored server id and a
 * ListOperator over the same adapter and list.
 */
package com.th.mobile.collection.android.activity.notification;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.NotifacationAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.task.ListOperator;
import com.th.mobile.collection.android.task.dl.GetNotifyTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.NotifyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */
public class NotifyCheck extends BaseActivity implements OnClickListener {

    /**
     * Shared by the page queries and by the refresh listener, which reads the largest stored
     * server id from it.
     */
    private NotifyDao dao = new NotifyDaoImpl();


    /**
     * 通知列表
     */
    private CutPageListView notifiList;

    /**
     * 适配器
     */
    private SpecificAdapter<NotifyItem> adapter;

    /**
     * 当前页数
     */
    private int index;


    /**
     * The order matters: the layout must be set before initTitle and findViewById, and the adapter
     * must be attached before displayData, which appends to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_main_notify);
        initTitle();

        try {
            // If updateState fails, the error is only logged and the screen still loads.
            this.dao.updateState();
        } catch (Exception e) {
            Debug.e(e);
        }

        this.notifiList = (CutPageListView) findViewById(R.id.notifi_list);
        // With this activity as execute listener, its onClick fetches and appends the next page.
        this.notifiList.setExecuteListener(this);

        this.adapter = new NotifacationAdapter(this,
                new ArrayList<NotifyItem>());
        this.notifiList.setAdapter(this.adapter);

        //刷新后请求
        this.notifiList.setOnRefreshListener(new OnClickListener() {

            // If building the operator or reading the max server id throws, the error is logged
            // and no task starts.
            @Override
            public void onClick(View v) {
                try {
                    ListOperator<NotifyItem> op = new ListOperator<NotifyItem>(
                            adapter, notifiList);
                    new GetNotifyTask(NotifyCheck.this.activity, op).execute(dao
                            .getMaxServerId());
                } catch (Exception e) {
                    Debug.e(e);
                }
            }
        });

        // index is still 0 here because int fields default to 0, so the first page loaded is page
        // 0.
        displayData(index);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        this.titleBar.setTitle("通知");
    }

    /**
     * 获取查询结果
     *
     * @param index 当前页数
     * @return
     */
    private List<NotifyItem> getData(int index) {
        List<NotifyItem> list;
        try {
            list = this.dao.queryNotification(index);
        } catch (Exception e) {
            Debug.e(e);
            list = new ArrayList<NotifyItem>();
        }
        return list;
    }

    /**
     * 为通知列表添加元素
     *
     * @param index
     */
    private void displayData(int index) {
        List<NotifyItem> data = getData(index);

        // Config.getCount is the page size; a page shorter than it is taken as the last one.
        int count = Config.getCount();

        int size = data.size();

        // With count 10: size 0 hides the footer and toasts no data, size 4 hides the footer and
        // toasts no more data, size 10 shows the footer so another page can be requested.
        if (size == 0) {
            this.notifiList.hideFoot();
            toast("暂无数据");
        } else if (size < count) {
            this.notifiList.hideFoot();
            toast("无更多数据");
        } else {
            this.notifiList.showFoot();
        }
        // Rows are appended after the footer decision; an empty page adds nothing.
        this.adapter.addItems(data);
    }

    /**
     * 事件管理
     */
    @Override
    public void onClick(View v) {
        // Pre-increment, so the first click after the initial page 0 asks for page 1.
        this.displayData(++index);
    }

}
