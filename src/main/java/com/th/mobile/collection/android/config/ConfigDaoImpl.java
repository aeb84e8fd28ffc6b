/*
 * Implements ConfigDao against a CONFIG table with CONFIG_NAME and VALUE columns. Reads go through
 * BaseDao.rawQuery with a bound parameter, and writes go through execSql with SQL text built by
 * concatenation.
 */
package com.th.mobile.collection.android.config;

import com.th.mobile.collection.android.db.BaseDao;

public class ConfigDaoImpl extends BaseDao implements ConfigDao {

	@Override
	public String getConfig(String configName) throws Exception {
		String name = "VALUE";
		String sql = "SELECT "+name+" FROM CONFIG WHERE CONFIG_NAME=?" ;
		return rawQuery(sql, new String[]{configName},name);
	}

	@Override
	public void updateConfig(String configName, String configValue)
			throws Exception {
		// A null value becomes the SQL keyword NULL instead of a quoted string.
		String sql = "UPDATE CONFIG SET VALUE="+(configValue == null ? "NULL" : "'"+escape(configValue)+"'")+" WHERE CONFIG_NAME='"+escape(configName)+"'";
		execSql(sql);
	}

	@Override
	public void saveConfig(String configName, String configValue)
			throws Exception {
		String sql="INSERT INTO CONFIG(CONFIG_NAME,VALUE) values('"+escape(configName)+"','"+escape(configValue)+"')";
		execSql(sql);
	}

	@Override
	public void deleteConfig(String configName) throws Exception {
		String sql = "DELETE FROM CONFIG WHERE  CONFIG_NAME='"+escape(configName)+"'";
		execSql(sql);
	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escape(String text) {
		// Doubling each quote keeps the value inside its literal, so it's becomes 'it''s'.
		return text == null ? null : text.replace("'", "''");
	}

}
