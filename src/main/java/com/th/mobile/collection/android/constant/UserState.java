package com.th.mobile.collection.android.constant;

/**
 * 用户状态
 */
public interface UserState {
	/**正常*/
	public static final int NORMAL = 0;
	/**禁用*/
	public static final int FORBIDDEN = 1;
	/**产品禁用*/
	public static final int PIP_FORBIDDEN = 2;
	/**待审核*/
	public static final int WAIT_AUDIT = 3;
	/**拒绝*/
	public static final int REFUSED = 4;
	/**未绑定*/
	public static final int UNBINDING = 5;
	/**密码错误*/
	public static final int PWD_ERROR = 6;
	/**用户不存在*/
	public static final int USER_NOT_EXIST = 7;
	/**用户已绑定*/
	public static final int USER_ALREADY_BINDING = 8;
	/**设备已绑定*/
	public static final int DEVICE_ALREADY_BINDING = 9;
	/**手机号码已绑定*/
	public static final int PHONENUM_ALREADY_BINDING = 10;
	/**不匹配*/
	public static final int NOT_MATCHING = 11;
	/**注册成功*/
	public static final int REGISTER_SUCCESS = 12;
	/**imsi已绑定*/
	public static final int IMSI_ALREADY_BINDING = 14;
	/**无相同的imsi信息*/
	public static final int NOT_SAME_IMSI = 13;
}
