/*
 * Fetches the contacts for a bh value from ContactService and shows them in a ListView. doExecute
 * calls queryContactsByBh and turns an unsuccessful response into a ServiceException carrying the
 * server's message. Otherwise it parses the response content as a JSON array of contacts. doResult
 * dismisses the progress display and passes the list to refresh. Like the local contact task,
 * refresh restores the normal background, reloads the adapter and shows a no-data background for
 * an empty list.
 */
package com.th.mobile.collection.android.task.contact;

import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.contact.Contacts;
import com.th.mobile.collection.server.service.ContactService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 查询服务器联系人Task
 */
public class QueryRemoteContactTask extends BaseTask<String, Void, List<Contacts>>
{
    private ContactService service = ServiceFactory.getService(ContactService.class);
    private SpecificAdapter<Contacts> adapter;
    private ListView listView;
    
    public QueryRemoteContactTask(BaseActivity activity, SpecificAdapter<Contacts> adapter, ListView listView)
    {
        super(activity);
        this.adapter = adapter;
        this.listView = listView;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doExecute(java.lang.Object)
     */
    @Override
    public List<Contacts> doExecute(String bh) throws Exception
    {
        ServiceResponse sr = service.queryContactsByBh(bh);
        
        // Failing before parsing means a server error reaches the task's error path with the
        // server's own message rather than as a JSON parse error.
        if (!sr.isSuccess())
        {
            throw new ServiceException(sr.getMessage());
        }
        
        return parseResponse(sr);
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
        listView.setBackgroundResource(R.drawable.list_view_bg);
        // A null list changes nothing but the background; an empty list clears the adapter and
        // then switches to the no-data background.
        if (list != null)
        {
            adapter.reload(list);
            
            if (Util.isEmpty(list))
            {
                listView.setBackgroundResource(R.drawable.no_data_bg);
            }
        }
    }
    
    private List<Contacts> parseResponse(ServiceResponse sr) throws Exception
    {
        if (!sr.isSuccess())
        {
            throw new ServiceException(sr.getMessage());
        }
        
        // The content goes through StringUtil.toString before parsing; text that is not a JSON
        // array makes the JSONArray constructor throw JSONException, which propagates out of
        // doExecute.
        String content = StringUtil.toString(sr.getContent());
        JSONArray array = new JSONArray(content);
        int count = array.length();
        // Sized to the element count, for example 5 for a five-element array, so adding the parsed
        // contacts never grows the list.
        List<Contacts> list = new ArrayList<Contacts>(count);
       
        for(int i = 0; i < count; i++)
        {
            Contacts contact = new Contacts();
            // The object returned by fromJSON is what gets kept, not the blank instance it was
            // called on, so the cast must match what Contacts.fromJSON returns.
            contact = (Contacts) contact.fromJSON(array.getJSONObject(i));
            list.add(contact);
        }
        
        return list;
    }
}
