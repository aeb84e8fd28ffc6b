/*
 * Storage for notifications: save one or a batch, count unread ones, list all or one page by
 * index, update their state, and read the highest server id held.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.NotifyItem;

import java.util.List;

public interface NotifyDao {

	public void saveNotification(NotifyItem item) throws Exception;

	public void batchSave(List<NotifyItem> items) throws Exception;

	public int queryUnreadCount() throws Exception;

	public List<NotifyItem> queryNotification() throws Exception;

	public List<NotifyItem> queryNotification(int index) throws Exception;

	public void updateState() throws Exception;

	public Long getMaxServerId() throws Exception;
}
