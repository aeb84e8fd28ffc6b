/*
 * Runs BaseDao and CacheDaoImpl against a copy of the shipped database made before each test. A
 * WisTable4 card goes through insert, find by uuid, update and delete. Saving a cache key twice
 * leaves one row holding the newer value.
 */
package com.th.mobile.collection.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.th.mobile.collection.android.AppHost;
import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.impl.CacheDaoImpl;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.FileOperator;
import com.th.mobile.collection.android.vo.sys.CacheInfo;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.WisTable4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The database layer on the shipped business.db, copied as the app copies it on its first start.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDaoTest {

	@Before
	public void copyShippedDatabase() throws Exception {
		AppHost.phone("860000000000100");
		FileOperator.createFolder(SysConst.DB_FOLDER);
		// The write is asserted so that a failed copy stops the test here rather than inside a DAO
		// call.
		assertTrue(FileOperator.write2Sdcard(RuntimeEnvironment.getApplication(), R.raw.business, SysConst.BUSINESS_DB));
	}

	@Test
	public void savesFindsUpdatesAndDeletesACard() throws Exception {
		BaseDao dao = new BaseDao();
		WisTable4 card = new WisTable4();
		card.setUuid("p-1");
		card.setOpType(OperateCode.ADD);
		card.setScwisfield403("2");
		card.setWisfield401(DateUtil.toDate("2021-05-06 07:08:09"));
		dao.insert(card);

		List<WisTable4> found = dao.find(WisTable4.class, "uuid=?", new String[] { "p-1" });
		assertEquals(1, found.size());
		WisTable4 stored = found.get(0);
		// The date 2021-05-06 07:08:09 must come back equal, so the stored form keeps it to the
		// second.
		assertEquals(card.getWisfield401(), stored.getWisfield401());
		assertEquals("2", stored.getScwisfield403());

		stored.setScwisfield403("3");
		dao.update(stored);
		// get uses the id that find filled in on the stored card, and must see the value "3" from
		// the update.
		assertEquals("3", dao.get(WisTable4.class, stored.getId()).getScwisfield403());

		dao.delete(stored);
		assertNull(dao.get(WisTable4.class, stored.getId()));
	}

	@Test
	public void cacheRowIsKeyedByItsKey() throws Exception {
		CacheDaoImpl dao = new CacheDaoImpl();
		dao.saveCache("role", "1");
		// The second save for "role" replaces the first: the value read back is "3" and only one
		// row has that key.
		dao.saveCache("role", "3");
		assertEquals("3", dao.getCache("role").getCache());
		assertEquals(1, new BaseDao().find(CacheInfo.class, "key=?", new String[] { "role" }).size());

		dao.saveCache("user", "{}");
		// After clearCache("user") the "role" row is asserted gone as well; clear("user") then
		// removes the "user" row.
		dao.clearCache("user");
		assertNull(dao.getCache("role"));
		dao.clear("user");
		assertNull(dao.getCache("user"));
	}
}
