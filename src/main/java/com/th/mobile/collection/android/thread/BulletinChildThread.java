/*
 * Fetches one page of ChildServeItem records from TbService for the query held in qi and passes it
 * to the handler. It makes the same In and Out YhTbInfos calls as BulletinChildOutThread and
 * differs only in the item type it builds. After parsing, the last item's id becomes qi's max id.
 * qi is cached per queryType, and the page is sent with the append flag.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.item.ChildServeItem;
import com.th.mobile.collection.server.service.TbService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 
 * 查询计划儿童告示单项数据
 */
public class BulletinChildThread extends CutPageQueryThread<ChildServeItem>
{
    private TbService service = ServiceFactory.getService(TbService.class);
    
    public BulletinChildThread(CutPageQueryHandler<ChildServeItem> handler, QueryInfo qi, boolean append)
    {
        super(handler, qi, append);
    }
    
    @Override
    public void execute() throws Exception
    {
        ServiceResponse resp;
        int queryType = qi.getQueryType();
        
        // Only queryType 0 reaches queryInYhTbInfos; every other value, for example 1, goes to
        // queryOutYhTbInfos.
        if (queryType == 0)
        {
            resp = service.queryInYhTbInfos(qi.toJSON());
        }
        else
        {
            resp = service.queryOutYhTbInfos(qi.toJSON());
        }
        
        // A failed response ends execute with a ServiceException carrying the server's message,
        // before qi or the cache is touched.
        if (!resp.isSuccess())
        {
            throw new ServiceException(resp.getMessage());
        }
        
        JSONArray array = new JSONArray(resp.getContent().toString());
        int length = array.length();
        List<ChildServeItem> data = new ArrayList<ChildServeItem>(length);
        
        for (int i = 0; i < length; i++)
        {
            ChildServeItem item = new ChildServeItem();
            item = (ChildServeItem) item.fromJSON(array.getJSONObject(i));
            data.add(item);
        }
        
        // With, for example, 10 items, item 9's id becomes the max id. An empty page keeps the old
        // one, and qi is cached either way under a key such as BulletinChildThread0.
        if (data.size() > 0)
        {
            qi.setMaxId(data.get(length - 1).getId());
        }
        
        // 缓存当前最大id
        cache.saveCache(getClass().getSimpleName() + queryType, qi);
        
        // 发消息通知主线程更新
        handler.sendData(data, append);
    }
}
