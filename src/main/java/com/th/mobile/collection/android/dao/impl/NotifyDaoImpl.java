/*
 * Stores notifications and reads them back whole, by page or as counts. The max-id and
 * unread-count methods use the inherited db and cursor directly, each inside a synchronized block
 * on the lock field, and close in finally. Read state is kept as the text 'true' or 'false' in
 * IS_READ.
 */
package com.th.mobile.collection.android.dao.impl;

import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.dao.NotifyDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.DaoHelper;
import com.th.mobile.collection.android.db.TableMapping;
import com.th.mobile.collection.android.util.MappingUtil;
import com.th.mobile.collection.android.vo.sys.NotifyItem;

import java.util.List;

public class NotifyDaoImpl extends BaseDao implements NotifyDao {
	
	private String lock = "lock";
	
	@Override
	public Long getMaxServerId() throws Exception {
		synchronized (lock) {
			TableMapping tm = MappingUtil.getMapping(NotifyItem.class);
			// prepare runs before db is used, and close in finally runs even when the query
			// throws.
			prepare();
			String sql = "SELECT MAX(SERVER_ID) FROM " + tm.getTableName();
			try {
				c = db.rawQuery(sql, null);
				if (c == null || c.getCount() <= 0 || !c.moveToFirst())
					throw new Exception("查询失败");
				// Read as an int and then boxed as a Long.
				return new Long(c.getInt(0));
			} finally {
				close();
			}
		}
	}

	@Override
	public void saveNotification(NotifyItem noti) throws Exception {
		insert(noti);
	}
	
	@Override
	public void batchSave(List<NotifyItem> noties) throws Exception {
		batchInsert(noties);
	}

	@Override
	public List<NotifyItem> queryNotification() throws Exception {
		return find(NotifyItem.class, null);
	}

    @Override
    public List<NotifyItem> queryNotification(int index) throws Exception {
        DaoHelper helper = new DaoHelper(NotifyItem.class);
        int count = Config.getCount();
        StringBuilder sb = new StringBuilder(128);
        sb.append("SELECT * FROM ");
        sb.append(helper.getTableName());
        sb.append(" ORDER BY ");
        sb.append("PUBLISH_TIME DESC");
        sb.append(" LIMIT ");
        sb.append(count);
        // Same paging as the local data lists: index times Config.getCount rows are skipped,
        // newest publish time first.
        sb.append(" OFFSET ").append(index * count);
        return rawQuery(NotifyItem.class, sb.toString());
    }

    @Override
    public int queryUnreadCount() throws Exception {
        synchronized (lock) {
            try {
                prepare();
                c = db.rawQuery("select count(1) FROM NOTIFICATION WHERE IS_READ = 'false'", null);
                if (c == null || c.getCount() <= 0 || !c.moveToFirst())
                    return 0;
                return c.getInt(0);
            } finally {
                close();
            }
        }
    }

    @Override
    public void updateState() throws Exception {
        // Marks every notification as read; there is no filter.
        execSql("UPDATE NOTIFICATION SET IS_READ = 'true'");
    }
    
}
