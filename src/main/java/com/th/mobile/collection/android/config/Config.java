/*
 * Static accessors over the CONFIG key-value table. Each getter creates a new ConfigDaoImpl, reads
 * one ConfigName key and turns the stored text into a typed value. It falls back to a fixed
 * default when the text is empty, cannot be parsed or the read throws. Each setter writes the
 * value back as text through updateConfig. Errors go only to Debug.e, so callers never see an
 * exception and cannot tell a failed save from a successful one.
 */
package com.th.mobile.collection.android.config;

import android.text.TextUtils;

import com.th.mobile.collection.android.util.Debug;

/**
 * 系统配置
 */
public class Config {

    /**
     * 读取要取回的数据条数
     *
     * @return
     */
    public static int getCount() {
        // This default is returned when the stored value is empty or cannot be read; for example,
        // a stored "abc" makes parseInt throw before the assignment, so 20 is returned.
        int count = 20;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            String result = configDao.getConfig(ConfigName.COUNT);
            if (!TextUtils.isEmpty(result)) {
                count = Integer.parseInt(result);
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return count;
    }

    /**
     * 保存要取回的数据条数
     *
     * @param count
     */
    public static void saveCount(int count) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            // updateConfig only issues an UPDATE, so if no CONFIG row named count exists, zero
            // rows change and nothing is stored.
            configDao.updateConfig(ConfigName.COUNT, String.valueOf(count));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 获取当前区域的版本号
     *
     * @return
     */
    public static int getRegionVer() {
        // An empty, non-numeric or unreadable stored value yields 0.
        int version = 0;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            String result = configDao.getConfig(ConfigName.REGION_VER);
            if (!TextUtils.isEmpty(result)) {
                version = Integer.parseInt(result);
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return version;
    }

    /**
     * 获取当前配置项的版本号
     *
     * @return
     */
    public static int getItemVer() {
        // Unlike the other version getters, the item version defaults to 1 rather than 0.
        int version = 1;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            String result = configDao.getConfig(ConfigName.ITEM_VER);
            if (!TextUtils.isEmpty(result)) {
                version = Integer.parseInt(result);
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return version;
    }

    /**
     * 保存区域的版本号
     *
     * @param ver
     */
    public static void saveRegionVer(int ver) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            configDao.updateConfig(ConfigName.REGION_VER, String.valueOf(ver));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 保存配置项的版本号
     *
     * @param ver
     */
    public static void saveItemVer(int ver) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            configDao.updateConfig(ConfigName.ITEM_VER, String.valueOf(ver));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 保存授权成功的联网标识
     *
     * @param linkId
     */
    public static void saveLinkId(String linkId) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            // linkId is passed unchanged, and updateConfig writes a null as SQL NULL.
            configDao.updateConfig(ConfigName.LINK_ID, linkId);
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 获取联网标识
     *
     * @return
     */
    public static String getLinkId() {
        String linkId = null;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            linkId = configDao.getConfig(ConfigName.LINK_ID);
            // An empty string becomes null, so callers only need a null check to detect a missing
            // link id; a failed read also leaves null.
            if (TextUtils.isEmpty(linkId)) {
                linkId = null;
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return linkId;
    }

    /**
     * 保存Apk的版本号
     *
     * @param ver
     */
    public static void saveApkVer(int ver) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            // The version is stored as decimal text, and getApkVer returns that text unparsed, so
            // saving 12 later reads back as "12".
            configDao.updateConfig(ConfigName.APK_VERSION, String.valueOf(ver));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 获取软件apk版本号
     *
     * @return
     */
    public static String getApkVer() {
        String version = "";
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            version = configDao.getConfig(ConfigName.APK_VERSION);
            // This covers a null result as well as an empty one, so the getter returns "" rather
            // than null for a missing value.
            if (TextUtils.isEmpty(version)) {
                version = "";
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return version;
    }

    /**
     * 获取业务数据库版本号
     *
     * @return
     */
    public static int getBusinessDBVer() {
        // The value defaults to 0 when it is empty, non-numeric or unreadable, as in
        // getConfigDBVer below.
        int version = 0;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            String result = configDao.getConfig(ConfigName.BUSINESS_DB_VERSION);
            if (!TextUtils.isEmpty(result)) {
                version = Integer.parseInt(result);
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return version;
    }

    /**
     * 设置配置库版本号
     *
     * @param ver
     */
    public static void saveConfigDBVer(int ver) {
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            configDao.updateConfig(ConfigName.CONFIG_DB_VERSION, String.valueOf(ver));
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * 获取配置库版本号
     *
     * @return
     */
    public static int getConfigDBVer() {
        int version = 0;
        ConfigDao configDao = new ConfigDaoImpl();
        try {
            String result = configDao.getConfig(ConfigName.CONFIG_DB_VERSION);
            if (!TextUtils.isEmpty(result)) {
                version = Integer.parseInt(result);
            }
        } catch (Exception e) {
            Debug.e(e);
        }
        return version;
    }
}
