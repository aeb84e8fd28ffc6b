package com.th.mobile.collection.android.constant;

/**权限*/
public interface Role {
	/**区县*/
    public static final int QUXIAN = 1;
    /**乡镇*/
    public static final int XIANGZHEN = 2;
    /**村居*/
    public static final int CUNJU = 3;
}
