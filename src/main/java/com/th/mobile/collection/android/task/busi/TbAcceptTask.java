/*
 * Accepts a bulletin through TbService and, on success, removes the matching item from the adapter
 * and closes the dialog. The adapter, item and dialog come from the constructor, while the TbInfo
 * to send is the execute parameter. doExecute throws with the server's message on a failed
 * response, and doException closes the dialog in that case too.
 */
package com.th.mobile.collection.android.task.busi;

import android.app.Dialog;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.bulletin.TbInfo;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.BaseTask;
import com.th.mobile.collection.server.service.TbService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class TbAcceptTask<E> extends BaseTask<TbInfo<E>, Void, Boolean> {

    private TbService service = ServiceFactory.getService(TbService.class);

    private SpecificAdapter<E> adapter;
    private E item;
    private Dialog d;

    public TbAcceptTask(BaseActivity activity, SpecificAdapter<E> adapter, E item, Dialog d) {
        super(activity);
        this.adapter = adapter;
        this.item = item;
        this.d = d;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress("处理通报中，请稍后");
    }

    @Override
    public Boolean doExecute(TbInfo<E> tbInfo) throws Exception {
        ServiceResponse sr = service.acceptTb(tbInfo.toJSON());
        if (!sr.isSuccess()) {
            throw new ServiceException(sr.getMessage());
        }

        return true;
    }

    @Override
    public void doResult(Boolean result) throws Exception {
        // doExecute either returns true or throws, so a value reaching here is true and the item
        // is removed.
        if (result) {
            adapter.remove(item);
            activity.toast("处理成功");
        }

        activity.dismissProgress();
        d.dismiss();
    }

    @Override
    protected void doException(Throwable e) {
        super.doException(e);
        d.dismiss();
    }

}
