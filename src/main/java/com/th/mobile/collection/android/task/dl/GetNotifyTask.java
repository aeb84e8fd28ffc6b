/*
 * Fetches notifications for the current user from NotifyService, saves them through NotifyDao and
 * puts them in front of the items already shown. The user's bh is read once, when the task is
 * built. doExecute sends it with the Long parameter, parses the response with the inherited
 * parseResponse and batch-saves a non-empty list. doResult runs the parent's handling first, then
 * merges new and old items for op to refresh. Failures are wrapped in a ClientException with a
 * fixed message before the parent handles them.
 */
package com.th.mobile.collection.android.task.dl;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.dao.impl.NotifyDaoImpl;
import com.th.mobile.collection.android.ex.ClientException;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.ListOperator;
import com.th.mobile.collection.android.task.QueryTask;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.NotifyItem;
import com.th.mobile.collection.server.service.NotifyService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.List;

public class GetNotifyTask extends QueryTask<NotifyItem, Long>
{
    private ListOperator<NotifyItem> op;
    private String userBh;
    
    public GetNotifyTask(BaseActivity activity, ListOperator<NotifyItem> op)
    {
        super(activity);
        this.op = op;
        // Read at construction, so a change of user after the task is created is not seen by
        // doExecute.
        userBh = new UserManager().getUserBh();
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doExecute(java.lang.Object)
     */
    @Override
    public List<NotifyItem> doExecute(Long param) throws Exception
    {
        NotifyService service = ServiceFactory.getService(NotifyService.class);
        NotifyDao dao = new NotifyDaoImpl();
        ServiceResponse resp = service.queryNotify(param, userBh);
        List<NotifyItem> list = parseResponse(resp);
        // An empty result is still returned to doResult, but nothing is written to the local
        // store.
        if (!Util.isEmpty(list))
        {
            dao.batchSave(list);
        }
        
        return list;
    }
    
    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.QueryTask#doResult(java.util.List)
     */
    @Override
    public void doResult(List<NotifyItem> result) throws Exception
    {
        super.doResult(result);
        List<NotifyItem> oldList = op.getAdapter().getDataSource();
        
        // New items come first: new [n3, n4] and shown [n1, n2] become [n3, n4, n1, n2], and
        // result itself is changed in place rather than copied.
        result.addAll(oldList);
        op.refresh(result, false);
    }
    
    /*
     * (non-Javadoc)
     * @see com.th.mobile.collection.android.task.QueryTask#doException(java.lang.Throwable)
     */
    @Override
    protected void doException(Throwable e)
    {
        // The original failure stays attached as the cause, while the user-facing message is the
        // fixed text given here.
        super.doException(new ClientException("更新通知失败！", e));
    }
}
