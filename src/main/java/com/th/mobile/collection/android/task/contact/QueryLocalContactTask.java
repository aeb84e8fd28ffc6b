/*
 * Reads all stored contacts through ContactDao and shows them in a ListView. doExecute returns
 * dao.queryContacts(). doResult dismisses the activity's progress display and hands the list to
 * refresh, which reloads the adapter and switches the list background when the result is empty.
 */
package com.th.mobile.collection.android.task.contact;

import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.dao.ContactDao;
import com.th.mobile.collection.android.dao.impl.ContactDaoImpl;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.contact.Contacts;

import java.util.List;

/**
 * 查询本地联系人Task
 */
public class QueryLocalContactTask extends BaseTask<Void, Void, List<Contacts>>
{
    private ContactDao dao = new ContactDaoImpl();
    private SpecificAdapter<Contacts> adapter;
    private ListView listView;

    public QueryLocalContactTask(BaseActivity activity, SpecificAdapter<Contacts> adapter, ListView listView)
    {
        super(activity);
        this.adapter = adapter;
        this.listView = listView;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doExecute(java.lang.Object)
     */
    @Override
    public List<Contacts> doExecute(Void param) throws Exception
    {
        return dao.queryContacts();
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doResult(java.lang.Object)
     */
    @Override
    public void doResult(List<Contacts> result) throws Exception
    {
        activity.dismissProgress();
        refresh(result);
    }
    
    
    private void refresh(List<Contacts> list)
    {
        // The normal background is restored first, so a no-data background left by an earlier
        // empty result does not remain once new data arrives.
        listView.setBackgroundResource(R.drawable.list_view_bg);
        // A null list leaves the adapter's current rows untouched; an empty list clears them
        // through reload and then shows the no-data background.
        if (list != null)
        {
            adapter.reload(list);
            
            if (Util.isEmpty(list))
            {
                listView.setBackgroundResource(R.drawable.no_data_bg);
            }
        }
    }
}
