/*
 * Supplies the option list for a lov id, reading the local item table first and otherwise fetching
 * from ItemService and saving the result. Lists handed out start with a 请选择 placeholder at index
 * 0, followed by the real items indexed from 1. Each public method sets the lovid field before the
 * private methods read it.
 */
package com.th.mobile.collection.android.componet;

import com.th.mobile.collection.android.dao.ItemDao;
import com.th.mobile.collection.android.dao.impl.ItemDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.LovItem;
import com.th.mobile.collection.server.service.ItemService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemDownloader {
	private int lovid;
	private ItemDao dao = new ItemDaoImpl();
	private ItemService service = ServiceFactory.getService(ItemService.class);

	public ItemHolder dealItem(int lovid) throws Exception {
		this.lovid = lovid;
		ItemHolder holder = fromDb();
		if (holder == null) {
			// Returns null when the database has no items and the server response is not a
			// success.
			holder = remote();
		}

		return holder;
	}

	public void downloadItem(int lovid) throws Exception {
		this.lovid = lovid;
		if (!dao.exist(lovid)) {
			// Fetches and stores only when no items exist for the id; the built holder is
			// discarded.
			remote();
		}
	}

	private ItemHolder fromDb() throws Exception {
		List<LovItem> items = dao.queryItemByLovid(lovid);
		if (!Util.isEmpty(items)) {
			items.add(0, placeholder());

			for (int i = 1; i < items.size(); i++) {
				items.get(i).setIndex(i);
			}

			return new ItemHolder(lovid, items);
		}

		return null;
	}

	private ItemHolder remote() throws Exception {
		ItemHolder holder = null;
		ServiceResponse resp = service.queryItem(lovid);
		if (resp.isSuccess()) {
			JSONArray array = new JSONArray(resp.getContent().toString());
			int size = array.length();
			List<LovItem> items = new LinkedList<LovItem>();
			for (int i = 0; i < size; i++) {
				JSONObject json = new JSONObject(array.get(i).toString());
				LovItem item = (LovItem) new LovItem().fromJSON(json);
				item.setId(null);
				item.setIndex(i + 1);
				items.add(item);
			}

			dao.saveItem(items);
			// The placeholder is added after saving, so it is never written to the table; three
			// fetched items end up with indexes 0 to 3.
			items.add(0, placeholder());
			return new ItemHolder(lovid, items);
		}

		return holder;
	}

	private LovItem placeholder() {
		LovItem empty = new LovItem();
		empty.setIndex(0);
		empty.setTitle("请选择");
		empty.setLovId(-1L);
		empty.setValue(null);
		return empty;
	}
}
