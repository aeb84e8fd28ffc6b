/*
 * Holds the int codes that worker code puts in Message.what and that the handlers in this package
 * switch on. EX and GO_ON are negative, so they never collide with the result codes, which all
 * start at zero. The other values repeat freely across groups. For example, LS_SHOW_DIALOG,
 * XC_SUCCESS and SUBMIT_SUCCESS all equal 1, so a code only has meaning inside the handler that
 * reads it. LoginHandler compares raw literals rather than these names.
 */
package com.th.mobile.collection.android.handler;

public interface HandlerCode {

	/**
	 * Error marker. QueryXcPeopleHandler expects the Throwable in msg.obj with this code and hands
	 * it to dealException.
	 */
	int EX = -1;

	/**
	 * WisHandler, RegisterHandler and XcHzHandler skip their success branch when a message carries
	 * this code.
	 */
	int GO_ON = -2;

	/**
	 * 登录成功代码
	 */
	int LOGIN_SUCCESS = 0;
	/**
	 * 尚无用户信息(注册成功)
	 */
	int LOGIN_NO_USER_INFO = 1;
	/**
	 * 保存用户失败
	 */
	int SAVE_USER_FAIL = 2;

	/**
	 * 显示选择框
	 */
	int LS_SHOW_DIALOG = 1;

	/**
	 * 本地数据同步成功
	 */
	int LOCAL_SERVER_SUCCESS = 1;
	/**
	 * 数据更新成功
	 */
	int UPDATE_SUCCESS = 0;
	/**
	 * 查询到移动采集人员
	 */
	int QUERY_PERSON_SUCCESS = 1;
	/**
	 * 指定条件查询到待处理的人员
	 */
	int QUERY_WIS_TODO_SUCCESS = 0;
	/**
	 * 本地待提交部分的人员个数
	 */
	int QUERY_LOCAL_PERSON_COMMIT = 4;
	/**
	 * 待提交的信息为空
	 */
	int SUBMIT_NO_CHANGE = 0;
	/**
	 * 查询到本地待提交部分的人员
	 */
	int QUERY_LOCAL_PERSON_SUCCESS = 1;
	/**
	 * 人员保存成功
	 */
	int SUBMIT_PERSON_SUCCESS = 1;
	/**
	 * 服务端查询无此人
	 */
	int QUERY_PERSON_EMPTY = 2;
	/**
	 * 本地待提交信息为空
	 */
	int QUERY_LOCAL_PERSON_EMPTY = 2;
	/**
	 * 本地已提交但未同步的人员的个数
	 */
	int QUERY_LOCAL_PERSON_SYNCED = 3;

	/**
	 * 协查人员列表查询成功
	 */
	int XC_SUCCESS = 1;
	/**
	 * 发送人为pip
	 */
	int XC_PIP_DEAL = 2;
	/**
	 * 指定条件查询协查人员为空
	 */
	int XC_NO_PEOPLE = 3;

	/**
	 * 查询到协查详细信息
	 */
	int QUERY_XC_DETAIL = 0;
	/**
	 * 反馈协查信息已经被过滤
	 */
	int QUERY_XC_MERGE = 1;

	/**
	 * 提交成功
	 */
	int SUBMIT_SUCCESS = 1;

	/**
	 * 检查用户信息存在
	 */
	int CHECK_HAVE_USER_INFO = 0;
	/**
	 * 检查用户信息不存在
	 */
	int CHECK_NO_USER_INFO = 1;

	/**
	 * 查询数据质量成功
	 */
	int QUERY_DATA_QUALITY_SUCCESS = 0;

	/**
	 * 检查版本更新成功
	 */
	int CHECK_ITEM_HAVE_NEW_VERSION = 0;
	/**
	 * 检查版本无更新
	 */
	int CHECK_ITEM_NO_NEW_VERSION = 1;

	/**
	 * 检查区域更新成功
	 */
	int CHECK_REGION_VERSION_SUCCESS = 0;
	/**
	 * 检查区域无更新
	 */
	int CHECK_REGION_NO_NEW_VERSION = 1;

	/**
	 * 检查到新版本
	 */
	int HAVE_NEW_VERSION = 0;
	/**
	 * 检查新版本有更新
	 */
	int TO_UPDATE = 1;
	/**
	 * 检查下载是否成功
	 */
	int DOWNLOAD_ITEM_SUCCESS = 0;
	/**
	 * 查询到更多数据
	 */
	int HAVE_MORE_DATA = 1;
	/**
	 * 没有更多数据
	 */
	int NO_MORE_DATA = 2;
	/**
	 * 没查询到数据
	 */
	int NO_DATA = 3;

	/**
	 * 查询到报表数据
	 */
	int REPORT_HAVE_DATA = 0;
	/**
	 * ReportQueryHandler answers this code with a toast saying there is no subordinate region, and
	 * leaves the list unchanged.
	 */
	int REPORT_NO_DATA = 1;

	/**
	 * 查询到女性信息
	 */
	int CHECK_WOMAN_TRUE = 1;
	/**
	 * 查询不到女性信息
	 */
	int CHECK_WOMAN_FALSE = 0;
}
