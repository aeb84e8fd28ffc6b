/*
 * Saves one contact as a favourite through ContactDao and tells the user how it went. doExecute
 * returns the DAO's Boolean result. doResult shows a success toast when it is true and a failure
 * toast otherwise.
 */
package com.th.mobile.collection.android.task.contact;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.dao.ContactDao;
import com.th.mobile.collection.android.dao.impl.ContactDaoImpl;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.android.vo.contact.Contacts;

/**
 * 收藏联系人task
 */
public class StoreContactTask extends BaseTask<Contacts, Void, Boolean>
{
    private ContactDao dao = new ContactDaoImpl();

    public StoreContactTask(BaseActivity activity)
    {
        super(activity);
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doExecute(java.lang.Object)
     */
    @Override
    public Boolean doExecute(Contacts contacts) throws Exception
    {
        // Whatever storeContacts returns is passed unchanged to doResult, so the DAO alone decides
        // which message the user sees.
        return dao.storeContacts(contacts);
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doResult(java.lang.Object)
     */
    @Override
    public void doResult(Boolean success) throws Exception
    {
        // The Boolean is unboxed here, so only a true result gives the success message.
        if (success)
        {
            activity.toast("收藏联系人成功！");
        }
        else
        {
            activity.toast("收藏联系人失败！");
        }
    }
}
