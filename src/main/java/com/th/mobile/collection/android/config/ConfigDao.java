package com.th.mobile.collection.android.config;

/**
 * Key/value access to the CONFIG table, keyed by CONFIG_NAME. Each method may throw, and callers
 * in Config catch and log.
 */
public interface ConfigDao {
	/**
	 * 查询配置参数值
	 * @param configName
	 * @return
	 * @throws Exception
	 */
	public String getConfig(String configName)throws Exception;
	/**
	 * 更新配置参数
	 * @param configName
	 * @param configValue
	 * @throws Exception
	 */
	public void updateConfig(String configName,String configValue)throws Exception;
	/**
	 * 插入配置参数
	 * @param configName
	 * @param configValue
	 * @throws Exception
	 */
	public void saveConfig(String configName,String configValue)throws Exception;
	/**
	 * 删除配置参数
	 * @param configName
	 * @throws Exception
	 */
	public void deleteConfig(String configName)throws Exception;
}
