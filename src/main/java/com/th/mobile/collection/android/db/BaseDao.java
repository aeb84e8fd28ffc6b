/*
 * Generic SQLite access layer that maps objects and classes to tables through DaoHelper and
 * MappingUtil. Most methods take the shared lock, open the database with prepare(), run one
 * statement or query, and call close() in a finally block, so each call is its own open-and-close
 * cycle. The connection and cursor live in the inherited db and c fields, which every locked
 * method reuses. updateList and batchInsert instead open their own SQLiteDatabase and wrap the
 * whole loop in a transaction. Composite calls such as saveOrUpdate, insert and clear chain other
 * locked methods, each of which reopens and closes the database.
 */
package com.th.mobile.collection.android.db;

import android.database.sqlite.SQLiteDatabase;

import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.util.ConvertUtil;
import com.th.mobile.collection.android.util.MappingUtil;
import com.th.mobile.collection.android.util.Util;

import java.util.List;

/**
 * @ClassName: BaseDao
 * @Description: 数据库访问基类
 */
public class BaseDao extends AbstractDao implements Dao {

	/**
	 * The literal is interned, so every BaseDao locks on this same object and their calls run
	 * one at a time.
	 */
	private String lock = "lock";
	/**
	 * @Fields dbPath : 数据库路径
	 */
	private String dbPath;

	/**
	 * @Title: 
	 *         BaseDao
	 * @Description:使用业务数据库
	 */
	public BaseDao() {
		// The no-argument form targets the business database named in SysConst.
		this.dbPath = SysConst.BUSINESS_DB;
	}

	/**
	 * @Title: 
	 *         BaseDao
	 * @Description:使用指定路径的数据库
	 */
	public BaseDao(String dbPath) {
		this.dbPath = dbPath;
	}

	@Override
	public void prepare() {
		// The database is reopened only when absent or closed, which is its state after any
		// earlier call, since each method closes it when done.
		if (db == null || !db.isOpen()) {
			db = getDb(this.dbPath);
		}
	}

	/**
	 * @Title: updateDbVersion
	 * @Description: 数据库版本号加一
	 * @return void  返回类型
	 */
	public void updateDbVersion() {
		synchronized (this.lock) {
			try {
				prepare();
				// Reads the current user version and writes it back plus one, for example 3
				// becomes 4.
				db.setVersion(db.getVersion() + 1);
			} finally {
				close();
			}
		}
	}

	@Override
	public <T> void delete(Class<T> cls, String whereClause, String[] values) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				DaoHelper helper = new DaoHelper(cls);
				String s = helper.compileDeleteClause(whereClause);
				db.delete(helper.getTableName(), s, values);
			} finally {
				close();
			}
		}
	}

	@Override
	public <T> List<T> find(Class<T> cls, String whereClause) throws Exception {
		return find(cls, whereClause, null);
	}

	@Override
	public <T> List<T> find(Class<T> cls, String whereClause, String[] values) throws Exception {
		synchronized (lock) {
			DaoHelper helper = new DaoHelper(cls);
			try {
				prepare();
				String sql = helper.compileQuerySql(whereClause);
				c = db.rawQuery(sql, values);
				return ConvertUtil.convert2List(cls, c);
			} finally {
				close();
			}
		}
	}

	@Override
	public void update(Object obj) throws Exception {
		synchronized (lock) {
			// Passing null excludes no fields. Re-entering the same lock inside update(obj,
			// exclude) is allowed because Java monitors are reentrant.
			update(obj, null);
		}
	}

	@Override
	public <T> void clear(Class<T> cls) throws Exception {
		synchronized (lock) {
			String tableName = MappingUtil.getMapping(cls).getTableName();
			// This is a no-op when the table is missing. haveTable opens and closes the database
			// itself, so prepare() must run again afterwards.
			if (!haveTable(cls)) {
				return;
			}
			try {
				prepare();
				String sql = "DELETE FROM " + tableName;
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

	@Override
	public <T> void createTable(Class<T> cls) throws Exception {
		synchronized (lock) {
			// The table is created only if missing, so repeated calls are harmless.
			if (haveTable(cls)) {
				return;
			}
			try {
				prepare();
				DaoHelper helper = new DaoHelper(cls);
				String sql = helper.compileCreateSql();
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

	@Override
	public void delete(Object obj) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				DaoHelper helper = new DaoHelper(obj);
				String[] values = helper.compileDeleteArgs();
				// Deletes by primary key, with the key bound as the single "?" argument.
				db.delete(helper.getTableName(), helper.getPkCol() + "=?", values);

			} finally {
				close();
			}
		}
	}

	@Override
	public <T> void drop(Class<T> cls) throws Exception {
		synchronized (lock) {
			String tableName = MappingUtil.getMapping(cls).getTableName();
			if (!haveTable(cls)) {
				return;
			}
			try {
				prepare();
				String sql = "DROP TABLE " + tableName;
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

	@Override
	public <T> T get(Class<T> cls, Object id) throws Exception {
		synchronized (lock) {
			T t = null;
			try {
				prepare();
				DaoHelper helper = new DaoHelper(cls);
				String sql = helper.compileSingleQuerySql(id);
				c = db.rawQuery(sql, null);
				// Only the first row is converted. The result stays null when the id matches
				// nothing.
				if (c.moveToFirst() && c.getCount() > 0) {
					t = ConvertUtil.convert2Pojo(cls, c);
				}
			} finally {
				close();
			}
			return t;
		}
	}

	@Override
	public void insert(Object obj) throws Exception {
		synchronized (lock) {
			try {
				// Insert silently skips an object whose key already has a row. An object with a
				// null key always counts as new, because isExist then returns false.
				if (!isExist(obj)) {
					prepare();
					DaoHelper helper = new DaoHelper(obj);
					SqlArgs sa = helper.prepareInsert();
					db.execSQL(sa.getSql(), sa.getArgs());
				}
			} finally {
				close();
			}
		}
	}

	@Override
	public <T> boolean haveTable(Class<T> cls) throws Exception {
		synchronized (lock) {
			boolean flag = false;
			try {
				prepare();
				TableMapping mapping = MappingUtil.getMapping(cls);
				String tableName = mapping.getTableName();
				// A count of 1 means an entry with this name exists in sqlite_master.
				c = db.rawQuery("select 1 from sqlite_master where name='" + tableName + "'", null);
				if (c != null) {
					flag = c.getCount() == 1;
				}
			} finally {
				close();
			}
			return flag;
		}
	}

	@Override
	public boolean isExist(Object obj) throws Exception {
		synchronized (lock) {
			boolean b = false;
			DaoHelper helper = new DaoHelper(obj);
			Object id = helper.getPkValue();
			// A null key returns false without touching the database.
			if (id != null) {
				try {
					prepare();
					String tableName = helper.getTableName();
					String sql = "select 1 from " + tableName + " where " + helper.getPkCol() + "=";
					String[] args = null;
					// String keys are bound as a parameter. Other keys are written into the SQL
					// text, so an id of 42 gives "select 1 from T where PK=42".
					if (id instanceof String) {
						sql += "?";
						args = new String[] { (String) id };
					} else {
						sql += id;
					}
					c = db.rawQuery(sql, args);
					if (c != null) {
						b = c.getCount() == 1;
					}
				} finally {
					close();
				}
			}
			return b;
		}
	}

	@Override
	public void update(Object obj, String[] exclude) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				DaoHelper helper = new DaoHelper(obj);
				String sql = helper.compileUpdateSql(exclude);
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

	@Override
	public void saveOrUpdate(Object obj, String[] exclude) throws Exception {
		// This method holds no lock of its own. The existence check and the following write are
		// separate locked calls.
		if (isExist(obj)) {
			update(obj, exclude);
		} else {
			insert(obj);
		}
	}

	@Override
	public <T> List<T> rawQuery(Class<T> cls, String sql) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				c = db.rawQuery(sql, null);
				return ConvertUtil.convert2List(cls, c);
			} finally {
				close();
			}
		}
	}

	@Override
	public String rawQuery(String sql, String[] selectionArgs, String colName) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				c = db.rawQuery(sql, selectionArgs);
				// Returns the named column of the first row as a string, or null when the query
				// yields no rows.
				if (c != null && c.getCount() != 0 && c.moveToFirst()) {
					return c.getString(c.getColumnIndex(colName));
				}
			} finally {
				close();
			}
			return null;
		}
	}

	@Override
	public void execSql(String sql) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

	@Override
	public void execSqls(List<String> sqls) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				// setTransactionSuccessful is reached only if every statement succeeds. Otherwise
				// endTransaction in the finally block rolls the whole batch back.
				db.beginTransaction();
				for (int i = 0; i < sqls.size(); i++) {
					String sql = sqls.get(i);
					db.execSQL(sql);
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
				close();
			}
		}
	}

	@Override
	public <T> int getMaxId(Class<T> cls) throws Exception {
		synchronized (lock) {
			int maxId = 0;
			try {
				TableMapping mapping = MappingUtil.getMapping(cls);
				prepare();
				DaoHelper helper = new DaoHelper(cls);
				String pk = helper.getPkCol();
				String sql = "SELECT MAX(" + pk + ") FROM " + mapping.getTableName();
				c = db.rawQuery(sql, null);
				// A MAX query always yields one row, so the exception is raised only when no
				// cursor row can be read.
				if (c != null && c.getCount() > 0 && c.moveToFirst()) {
					maxId = c.getInt(0);
				} else {
					throw new Exception("查询失败");
				}
			} finally {
				close();
			}
			return maxId;
		}
	}

	@Override
	public <E> E getFirst(List<E> list) {
		synchronized (lock) {
			// Returns null for an empty list, as judged by Util.isEmpty.
			return Util.isEmpty(list) ? null : list.get(0);
		}
	}

	@Override
	public <E> E getLast(List<E> list) {
		synchronized (lock) {
			return Util.isEmpty(list) ? null : list.get(list.size() - 1);
		}
	}

	/**
	 * @Title: updateList
	 * @Description: 批量更新
	 * @param @param objList
	 * @return void  返回类型
	 */
	public void updateList(List<Object> objList) throws Exception {
		synchronized (lock) {
			// This uses getDb() rather than dbPath, and it closes that connection directly rather
			// than through close().
			SQLiteDatabase dba = getDb();
			try {
				dba.beginTransaction();
				for (int i = 0; i < objList.size(); i++) {
					DaoHelper helper = new DaoHelper(objList.get(i));
					String sql = helper.compileUpdateSql(null);
					dba.execSQL(sql);
				}
				dba.setTransactionSuccessful();
				dba.endTransaction();
			} finally {
				dba.close();
			}
		}
	}

	@Override
	public <T> void batchInsert(List<T> datas) throws Exception {
		synchronized (lock) {
			SQLiteDatabase dba = null;
			// A null dbPath falls back to getDb(); otherwise the configured path is used.
			if (this.dbPath == null) {
				dba = getDb();
			} else {
				dba = getDb(this.dbPath);
			}
			int size = datas.size();
			try {
				dba.beginTransaction();
				for (int i = 0; i < size; i++) {
					DaoHelper helper = new DaoHelper(datas.get(i));
					String tableName = helper.getTableName();
					String sql = "select 1 from " + tableName + " where " + helper.getPkCol() + "=";
					Object id = helper.getPkValue();
					String[] args = null;
					if (id instanceof String) {
						sql += "?";
						args = new String[] { (String) id };
					} else {
						sql += id;
					}
					c = dba.rawQuery(sql, args);
					// Each item is inserted only when no row with its key exists. Each check's
					// cursor is closed right away, because the loop opens one per item.
					if (c == null || c.getCount() != 1) {
						if (c != null) {
							c.close();
						}
						dba.insert(helper.getTableName(), "", helper.getInsertContent());
					} else {
						c.close();
					}
				}
				dba.setTransactionSuccessful();
				dba.endTransaction();
			} finally {
				dba.close();
			}
		}
	}

	/**
	 * 更新单个字段
	 * 
	 */
	@Override
	public void updateField(Object obj, String field) throws Exception {
		synchronized (lock) {
			try {
				prepare();
				DaoHelper helper = new DaoHelper(obj);
				// Only the named field is written, through the SQL that DaoHelper builds for this
				// object's key.
				String sql = helper.compileUpdateSingleFiledSql(field);
				db.execSQL(sql);
			} finally {
				close();
			}
		}
	}

}
