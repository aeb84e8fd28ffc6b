package com.th.mobile.collection.android.activity.report;

/**
 * 统计类型
 */
public interface ReportType {

	/**
	 * 自然环境人口表单
	 */
	int WIS_ZRBD = 0;
	
	/**
	 * 适龄妇女
	 */
	int WIS_YNFN = 1;

	/**
	 * 流动人口流入报表 包括乡镇统计，机关、学校、社群统计
	 */
	int FLOATING_IN_LDRK = 2;

	/**
	 * 流动人口流出人口报表 包括乡镇统计，机关、学校、社群统计
	 */
	int FLOATING_OUT_LDRK = 3;

	/**
	 * 选择性别为女的随迁孩子数 （乡镇、机关） 包括乡镇统计，机关、学校、社群统计
	 */
	int EXCHANGE_IN_XCFK = 4;
	/**
	 * 选择性别为女的随迁孩子数 （学校、社群） 包括乡镇统计，机关、学校、社群统计
	 */
	int EXCHANGE_OUT_XCFK = 5;

	/**
	 * 已婚适育流入 （高效节育 、不孕不育 、生殖道感染、其他原因问题） 包括乡镇统计，机关、学校、社群统计
	 */
	int EXCHANGE_IN_YHSY = 6;
	/**
	 * 已婚适育流出 （高效节育 、不孕不育 、生殖道感染、其他原因问题） 包括乡镇统计，机关、学校、社群统计
	 */
	int EXCHANGE_OUT_YHSY = 7;
	/**
	 * 避孕节育选择流入（乡镇） (节育率、孕检率 )'
	 */
	int EXCHANGE_IN_BYJY = 8;
	/**
	 * 避孕节育选择流出（乡镇、机关）(节育率、孕检率 )'
	 */
	int EXCHANGE_OUT_BYJY = 9;
	/**
	 * 生殖服务到位率流入（乡镇）'
	 */
	int EXCHANGE_IN_SSFW = 10;
	/**
	 * 生殖服务到位率流出（乡镇、机关）'
	 */
	int EXCHANGE_OUT_SSFW = 11;

	/**
	 * 计划生育奖励扶助、特殊家庭、内人口发展事务管理经费 流入（县）
	 */
	int FLOATING_JHSYGL = 12;

	/**
	 * 自然环境表单
	 */
	int WIS_ZRBD_YD = 13;
}
