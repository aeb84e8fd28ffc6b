/*
 * Fills in the to-do counts of the given function items by asking the count service once per map
 * key for the current user, then signals the handler.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.sys.FunctionItem;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.CountDisplayService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.Map;

/**
 * 查询待办数量
 */
public class QueryTodoCountThread extends BaseThread {

    public static final Integer TODO = 0;
    public static final Integer DQ = 1;

    private CountDisplayService service = ServiceFactory.getService(CountDisplayService.class);

    /**
     * The caller's map is changed in place: each item's count is set, and the handler reads the
     * new values from these same objects.
     */
    private Map<Integer, FunctionItem> content;

    private UserInfo user;

    public QueryTodoCountThread(BaseHandler handler, Map<Integer, FunctionItem> content) {
        super(handler);
        this.content = content;
        // The user is captured when the thread is built, so run uses that user's bh even if the
        // user changes later.
        this.user = new UserManager().getUser();
    }

    @Override
    public void run() {
        try {
            String bh = user.getBh();
            // A failed response leaves that item's count unchanged. A non-numeric content throws
            // NumberFormatException, which ends the loop and skips the remaining keys.
            for (Integer key : content.keySet()) {
                ServiceResponse resp = service.queryCount(bh, key);
                if (resp.isSuccess()) {
                    int count = Integer.parseInt(resp.getContent().toString());
                    content.get(key).setCount(count);
                }
            }
            // Message 0 is sent once all keys are processed, whether or not each single query
            // succeeded.
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            tipException(e);
        }
    }
}
