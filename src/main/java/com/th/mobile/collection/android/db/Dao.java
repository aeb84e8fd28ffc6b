package com.th.mobile.collection.android.db;

import java.util.List;

/**
 * 数据库操作类接口
 * @ClassName: Dao
 * @Description: 主要设立增、删、改、查四类功能
 */
public interface Dao {

	/**
	 * @Title: getMaxId
	 * @Description: 查询表中最大的主键值
	 * @param @param cls
	 * @param @return
	 * @param @throws Exception
	 * @return int  返回类型
	 */
	public <T> int getMaxId(Class<T> cls) throws Exception;

	/**
	 * @Title: rawQuery
	 * @Description: 查询第一行中指定列的值
	 * @param @param sql
	 * @param @param selectionArgs
	 * @param @param colName
	 * @param @return
	 * @param @throws Exception
	 * @return String  返回类型
	 */
	public String rawQuery(String sql, String[] selectionArgs, String colName) throws Exception;

	/*-----------------------------------执行sql-----------------------------------*/
	/**
	 * 执行sql
	 * @Title: execSql
	 * @param @param sql
	 * @param @throws Exception
	 * @return void  返回类型
	 */
	public void execSql(String sql) throws Exception;

	/**
	 * Runs every statement in one transaction: either all take effect or none do.
	 */
	public void execSqls(List<String> sqls) throws Exception;

	/*-----------------------------------查询操作-----------------------------------*/

	/**
	 * @Title: rawQuery
	 * @Description: 执行自己的sql
	 * @param @param sql
	 * @param @param cls
	 * @return List<T>  返回类型
	 */
	public <T> List<T> rawQuery(Class<T> cls, String sql) throws Exception;

	/**
	 * 根据id查询
	 * 
	 * @param cls
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public <T> T get(Class<T> cls, Object id) throws Exception;

	/**
	 * 根据条件查询表中数据
	 * 
	 * @param cls
	 * @return
	 * @throws Exception
	 */
	public <T> List<T> find(Class<T> cls, String whereClause, String[] values) throws Exception;

	/**
	 * @Title: find
	 * @Description: 根据条件查询表中数据，不带参数
	 * @param @param cls
	 * @param @param whereClause
	 * @return List<T>  返回类型
	 */
	public <T> List<T> find(Class<T> cls, String whereClause) throws Exception;

	/*-----------------------------------添加操作-----------------------------------*/
	/**
	 * 建表操作
	 * 
	 * @param cls
	 * @throws Exception
	 */
	public <T> void createTable(Class<T> cls) throws Exception;

	/**
	 * 如果表没有记录,插入记录 否则忽略
	 * 
	 * @param obj
	 * @throws Exception
	 */
	public void insert(Object obj) throws Exception;

	/**
	 * @param datas
	 * @return void 返回类型
	 * @Title: batchInsert
	 * @Description: 批量插入操作
	 */
	public <T> void batchInsert(List<T> datas) throws Exception;

	/*-----------------------------------删除操作-----------------------------------*/

	/**
	 * @Title: drop
	 * @Description: 删除表
	 * @param @param cls
	 * @param @throws Exception
	 * @return void  返回类型
	 */
	public <T> void drop(Class<T> cls) throws Exception;

	/**
	 * @Title: clear
	 * @Description: 根据表名清空表中的内容
	 * @param @param cls
	 * @param @throws Exception
	 * @return void  返回类型
	 */
	public <T> void clear(Class<T> cls) throws Exception;

	/**
	 * 删除表中数据
	 * 
	 * @param obj
	 * @throws Exception
	 */
	public void delete(Object obj) throws Exception;

	/**
	 * Deletes the rows of the class's table that match whereClause, with values bound to its
	 * placeholders.
	 */
	public <T> void delete(Class<T> cls, String whereClause, String[] values) throws Exception;

	/*-----------------------------------更新操作-----------------------------------*/

	/**
	 * 更新操作 根据主键更新记录
	 * 
	 * @param obj
	 * @param exclude
	 *            更新时候，不需要更新的字段，可为NULL
	 * @throws Exception
	 */
	public void update(Object obj, String[] exclude) throws Exception;

	/**
	 * @Title: updateField
	 * @Description: 更新单个字段
	 * @param @param obj
	 * @param @param field
	 * @param @throws Exception
	 * @return void  返回类型
	 */
	public void updateField(Object obj, String field) throws Exception;

	/**
	 * Same as update(obj, null): every mapped field is written, keyed by the primary key.
	 */
	public void update(Object obj) throws Exception;

	/*-----------------------------------判断表或则数据存在否操作-----------------------------------*/
	/**
	 * 判断是否存在该表
	 * 
	 * @param cls
	 * @return
	 * @throws Exception
	 */
	public <T> boolean haveTable(Class<T> cls) throws Exception;

	/**
	 * 判断数据是否存在该表中
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public boolean isExist(Object obj) throws Exception;

	/*-----------------------------------存在则更新，不存在则添加-----------------------------------*/
	/**
	 * 如果存在，更新 如果不存在，添加
	 * 
	 * @param obj
	 * @param exclude
	 *            更新时候，不需要更新的字段
	 * @throws Exception
	 */
	public void saveOrUpdate(Object obj, String[] exclude) throws Exception;

	/**
	 * @Title: getFirst
	 * @Description: 取列表第一个元素，列表为空时返回null
	 * @param @param list
	 * @return E  返回类型
	 */
	public <E> E getFirst(List<E> list) throws Exception;

	/**
	 * @Title: getLast
	 * @Description: 取列表最后一个元素，列表为空时返回null
	 * @param @param list
	 * @return E  返回类型
	 */
	public <E> E getLast(List<E> list) throws Exception;
}
