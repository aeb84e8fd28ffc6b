/*
 * Loads the regions that RegionDao and RegionService give for a Pbh value and shows them in a
 * spinner. doExecute reads the local store first. It calls the remote service when the local
 * result is missing or has fewer than two entries, and saves the remote list locally. doResult
 * then fills the spinner with a blank Region as its first entry. Last, it asks the ContactQuery to
 * apply its default for this spinner's level, which is read from the spinner's tag.
 */
package com.th.mobile.collection.android.task.contact;

import android.widget.Spinner;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.ContactQuery;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.task.QueryTask;
import com.th.mobile.collection.android.util.RegionUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.Region;
import com.th.mobile.collection.server.service.RegionService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人地区选择任务
 */
public class ContactRegionSelectorTask extends QueryTask<Region, String>
{
    private RegionDao dao = new RegionDaoImpl();
    private RegionService service = ServiceFactory.getService(RegionService.class);
    private Spinner sp;
    private ContactQuery rs;
    /**
     * Parsed from the spinner's tag in the constructor; stays 0 when the spinner has no tag.
     */
    private int level;

    public ContactRegionSelectorTask(BaseActivity activity, Spinner sp, ContactQuery rs)
    {
        super(activity);
        this.sp = sp;
        this.rs = rs;
        if (sp.getTag() != null)
        {
            // A tag of "2" gives level 2; a tag that is not an integer makes parseInt throw
            // NumberFormatException here, while the task is being built.
            level = Integer.parseInt(sp.getTag().toString());
        }
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doExecute(java.lang.Object)
     */
    @Override
    public List<Region> doExecute(String param) throws Exception
    {
        List<Region> list;

        // A param that Util.isNull rejects skips both lookups and yields a fresh, empty,
        // modifiable list, so the placeholder can still be added to it in doResult.
        if (Util.isNull(param))
        {
            list = new ArrayList<Region>();
        }
        else
        {
            // 1.查询本地
            list = dao.queryRegionByPbh(param);

            // 2.如果本地数据不足，则查询远程并保存
            if (list == null || list.size() < 2)
            {
                // Example: one stored region triggers this remote call, while three are used as
                // they are; the parsed remote list replaces the local one and is saved before it
                // is returned.
                ServiceResponse resp = service.SearchRegionByPbh(param);
                list = parseResponse(resp);
                dao.saveRegion(list);
            }
        }

        return list;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.task.BaseTask#doResult(java.lang.Object)
     */
    @Override
    public void doResult(List<Region> result) throws Exception
    {
        activity.dismissProgress();

        // 有数据
        if (!Util.isEmpty(result))
        {
            // The spinner is only ever enabled here, never disabled, so an empty result leaves its
            // enabled state as it was.
            sp.setEnabled(true);
        }
        
        // 显示请选择
        result.add(0, new Region());
        // The blank Region added just above must already be in the list before filling, so it sits
        // at position 0 ahead of the real regions.
        RegionUtil.fillRegion(activity, sp, result);
        // Runs after filling so the default selection applies to the entries just loaded.
        rs.setDefault(level);
    }

}
