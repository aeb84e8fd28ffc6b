/*
 * Prepares a locally edited People for submission and reconciles it with server copies.
 * getSubmitPeople compares the edited person with the cached copy that has the same UUID and
 * builds a new People holding only the changed sections, each tagged with an OperateCode;
 * getModifiedItems does the per-row diff for the list tables by pipRecordId. mergePeople lays
 * local edits over a server-fetched person, parsePeople flattens a person into one WisVO list, and
 * changeItemValue reflectively turns whitespace-only strings into null. Most of these methods
 * change the objects passed in (opTypes, list contents) rather than working on copies.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;
import com.th.mobile.collection.android.vo.wis.WisFamily;
import com.th.mobile.collection.android.vo.wis.WisTable0;
import com.th.mobile.collection.android.vo.wis.WisTable1;
import com.th.mobile.collection.android.vo.wis.WisTable2;
import com.th.mobile.collection.android.vo.wis.WisTable3;
import com.th.mobile.collection.android.vo.wis.WisTable4;
import com.th.mobile.collection.android.vo.wis.WisVO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 采集系统WisVO相关工具类
 * 
 */
public class WisUtil {
	/**
	 * 得到要提交的采集对象
	 * 
	 * @param currP
	 * @return
	 * @throws Exception
	 */
	public static People getSubmitPeople(People currP) throws Exception {
		boolean hasSumbit = false;
		Cache<People> cache = new VoCache<People>();
		// The cached copy with the same UUID is the baseline; when there is none, currP is
		// returned as is and no opType is set here.
		People pip = cache.getCacheObject(currP.getUuid(), People.class);
		if (!Util.isNull(pip)) {
			People p = new People();
			// On a difference, the current object itself is marked UPDATE and shared into the
			// result, so currP's own section carries the opType too.
			if (!Util.isEqual(pip.getWistable0(), currP.getWistable0())) {
				currP.getWistable0().setOpType(OperateCode.UPDATE);
				p.setWistable0(currP.getWistable0());
				hasSumbit = true;
			}
			if (!Util.isEqual(pip.getWistable1(), currP.getWistable1())) {
				currP.getWistable1().setOpType(OperateCode.UPDATE);
				p.setWistable1(currP.getWistable1());
				hasSumbit = true;
			}

			// getModifiedItems sets ADD, UPDATE or DELETE on the elements it returns, including
			// elements of the cached list.
			List<WisTable2> w2List = getModifiedItems(pip.getWistable2List(),
					currP.getWistable2List());
			if (!Util.isEmpty(w2List)) {
				p.setWistable2List(w2List);
				hasSumbit = true;
			}

			List<WisTable3> w3List = getModifiedItems(pip.getWistable3List(),
					currP.getWistable3List());
			if (!Util.isEmpty(w3List)) {
				p.setWistable3List(w3List);
				hasSumbit = true;
			}
			List<WisTable4> w4List = getModifiedItems(pip.getWistable4List(),
					currP.getWistable4List());
			if (!Util.isEmpty(w4List)) {
				p.setWistable4List(w4List);
				hasSumbit = true;
			}

			if (!Util.isEqual(pip.getFamily(), currP.getFamily())) {
				currP.getFamily().setOpType(OperateCode.UPDATE);
				p.setFamily(currP.getFamily());
				hasSumbit = true;

			}
			// Returns null when no section differs, so callers must treat null as nothing to
			// submit; otherwise info is always copied, and unchanged sections stay unset on the
			// result.
			if (!hasSumbit) {
				currP = null;
			} else {
				p.setInfo(currP.getInfo());
				currP = p;
			}

		}
		return currP;
	}

	/**
	 * 得到修改的项
	 * 
	 * @param <E>
	 * @param oldList
	 * @param editList
	 * @return
	 */
	public static <E extends WisVO> List<E> getModifiedItems(
			List<E> oldList, List<E> editList) {
		// Edited rows with an id are compared to the old row with the same id and marked UPDATE if
		// unequal; rows without an id are ADD; old rows whose id is absent are DELETE. Old ids
		// {1,2} against edited {1 changed, null id} gives [1 UPDATE, new ADD, 2 DELETE].
		List<E> result = new ArrayList<E>();
		// Null or empty inputs are swapped for empty lists so the loops need no null checks; the
		// caller's lists are not modified.
		if (Util.isEmpty(oldList)) {
			oldList = new ArrayList<E>();
		}
		if (Util.isEmpty(editList)) {
			editList = new ArrayList<E>();
		}
		// 首先遍历新的集合
		for (int i = 0; i < editList.size(); i++) {
			E editE = editList.get(i);
			// An edited row whose id matches no old row is neither added nor reported.
			if (editE.getPipRecordId() != null) {
				for (int j = 0; j < oldList.size(); j++) {
					E oldE = oldList.get(j);
					if (Util.isEqual(editE.getPipRecordId(), oldE.getPipRecordId())) {// 如果是同一条，则比较是否发生变化
						if (!editE.equals(oldE)) {// 不相等
							editE.setOpType(OperateCode.UPDATE);// 设置更新
							result.add(editE);// 加入结果列表
						}
						break;
					}
				}

			} else {// PipRecordId为null
				editE.setOpType(OperateCode.ADD);
				result.add(editE);
			}
		}
		// 遍历旧的集合，以查找出删除的项
		for (int i = 0; i < oldList.size(); i++) {
			E oldE = oldList.get(i);
			// With an empty edited list, every old row is marked DELETE here and the inner loop
			// below does not run.
			if (editList.isEmpty()) {// 新集合为空，旧集合的记录都为删除的记录
				oldE.setOpType(OperateCode.DELETE);
				result.add(oldE);
			}
			inner: for (int j = 0; j < editList.size(); j++) {
				E editE = editList.get(j);
				// 查看新集合是否还有原来的项目
				if (Util.isEqual(oldE.getPipRecordId(), editE.getPipRecordId())) {
					break inner;
				}
				// The delete test only passes on the final iteration, which is reached only when
				// no earlier edited row had the same id.
				if (j == editList.size() - 1) {// 旧集合的记录没在新集合中找到，则为删除的记录
					oldE.setOpType(OperateCode.DELETE);
					result.add(oldE);
				}
			}
		}
		return result;
	}

	/**
	 * 判断一个人是不是15-50周岁的女人（用于检测孕检情况）
	 * 
	 * @param bd
	 * @param sex
	 * @return
	 */
	public static boolean isWoman(Date bd, String sex) {
		// The sex code must be exactly "2"; the age window comes from DateUtil.lt50 and gt15
		// applied to the birth date, and a null sex gives false.
		return "2".equals(sex) && DateUtil.lt50(bd) && DateUtil.gt15(bd);
	}

	/**
	 * 提交前判断一个People是否是空的
	 * 
	 * @param p
	 * @return
	 */
	public static boolean isEmptyPeople(People p) {
		// A null person or null info counts as empty; otherwise the person is empty only when
		// family has no opType, every table section is unset or empty, and info is marked UPDATE.
		if (p != null && p.getInfo() != null) {
			boolean f = p.getFamily().getOpType() == null;
			boolean wis0 = p.getWistable0() == null;
			boolean wis1 = p.getWistable1() == null;
			boolean wis2 = Util.isEmpty(p.getWistable2List());
			boolean wis3 = Util.isEmpty(p.getWistable3List());
			boolean wis4 = Util.isEmpty(p.getWistable4List());
			// Unboxing needs info's opType to be non-null.
			boolean info = OperateCode.UPDATE == p.getInfo().getOpType().intValue();
			return f && wis0 && wis1 && wis2 && wis3 && wis4 && info;
		} else {
			return true;
		}
	}

	/**
	 * 将本地保存的信息合并到服务端得到的对象上
	 * 
	 * @param localPeople
	 * @param pipPeople
	 * @return
	 * @throws Exception
	 */
	public static People mergePeople(People localPeople, People pipPeople)
			throws Exception {
		// Each single local section that is present replaces the server's section outright.
		if (localPeople.getWistable0() != null) {
			pipPeople.setWistable0(localPeople.getWistable0());
		}

		if (localPeople.getWistable1() != null) {
			pipPeople.setWistable1(localPeople.getWistable1());
		}

		if (localPeople.getFamily() != null) {
			pipPeople.setFamily(localPeople.getFamily());
		}
		// 体弱
		if (localPeople.getWistable2List() != null) {
			List<WisTable2> localWis2List = localPeople.getWistable2List();
			for (int i = 0; i < localWis2List.size(); i++) {
				WisTable2 localWis2 = localWis2List.get(i);

				// Local rows without an id are appended to the server list; rows with an id
				// replace the server row with the same id at its index, keeping order, and a local
				// id with no server match is dropped. The server list must be non-null and
				// modifiable.
				if (localWis2.getPipRecordId() == null) {
					// pipRecordId为空则直接把项目追加到后面
					pipPeople.getWistable2List().add(localWis2);
				} else {
					List<WisTable2> pipWis2List = pipPeople.getWistable2List();
					for (int j = 0; j < pipWis2List.size(); j++) {
						WisTable2 pipWis2 = pipWis2List.get(j);
						if (pipWis2.getPipRecordId() != null) {
							if (pipWis2.getPipRecordId().equals(
									localWis2.getPipRecordId())) {
								// Removing and then inserting at j keeps every later index in
								// place, so the scan carries on correctly.
								pipWis2List.remove(j);
								pipWis2List.add(j, localWis2);
							}
						}
					}
				}
			}
		}

		// 遗传病
		if (localPeople.getWistable3List() != null) {
			List<WisTable3> localWis3List = localPeople.getWistable3List();
			for (int i = 0; i < localWis3List.size(); i++) {
				WisTable3 localWis3 = localWis3List.get(i);

				if (localWis3.getPipRecordId() == null) {
					// pipRecordId为空则直接把项目追加到后面
					pipPeople.getWistable3List().add(localWis3);
				} else {
					List<WisTable3> pipWis3List = pipPeople.getWistable3List();
					for (int j = 0; j < pipWis3List.size(); j++) {
						WisTable3 pipWis3 = pipWis3List.get(j);
						if (pipWis3.getPipRecordId() != null) {
							if (pipWis3.getPipRecordId().equals(
									localWis3.getPipRecordId())) {
								pipWis3List.remove(j);
								pipWis3List.add(j, localWis3);
							}
						}
					}
				}
			}
		}
		// 异常分娩
		if (localPeople.getWistable4List() != null) {
			List<WisTable4> localWis4List = localPeople.getWistable4List();
			for (int i = 0; i < localWis4List.size(); i++) {
				WisTable4 localWis4 = localWis4List.get(i);

				if (localWis4.getPipRecordId() == null) {
					// pipRecordId为空则直接把项目追加到后面
					pipPeople.getWistable4List().add(localWis4);
				} else {
					List<WisTable4> pipWis4List = pipPeople.getWistable4List();
					for (int j = 0; j < pipWis4List.size(); j++) {
						WisTable4 pipWis4 = pipWis4List.get(j);
						if (pipWis4.getPipRecordId() != null) {
							if (pipWis4.getPipRecordId().equals(
									localWis4.getPipRecordId())) {
								pipWis4List.remove(j);
								pipWis4List.add(j, localWis4);
							}
						}
					}
				}
			}
		}
		// Info always comes from the local person, even when it is null.
		pipPeople.setInfo(localPeople.getInfo());
		return pipPeople;
	}

	/**
	 * WisPeople对象转OpList
	 * 
	 * @param p
	 * @return
	 */
	public static List<WisVO> parsePeople(People p) {
		List<WisVO> wisList = new ArrayList<WisVO>();
		PeopleInfo info = p.getInfo();
		WisTable0 wis0 = p.getWistable0();
		WisTable1 wis1 = p.getWistable1();
		WisFamily wisFamily = p.getFamily();
		List<WisTable2> wis2List = p.getWistable2List();
		List<WisTable3> wis3List = p.getWistable3List();
		List<WisTable4> wis4List = p.getWistable4List();

		// Order is info, table0, table1, family, then rows of tables 3, 2 and 4; the first four
		// are added even when null.
		wisList.add(info);
		wisList.add(wis0);
		wisList.add(wis1);
		wisList.add(wisFamily);
		if (!Util.isEmpty(wis3List)) {
			wisList.addAll(wis3List);
		}
		if (!Util.isEmpty(wis2List)) {
			wisList.addAll(wis2List);
		}
		if (!Util.isEmpty(wis4List)) {
			wisList.addAll(wis4List);
		}
		return wisList;
	}

	/**
	 * OpBean临时解决方案
	 * 
	 * @param p
	 */
	public static void changeItemValue(People p) {

		WisTable0 wis0 = null;
		WisTable1 wis1 = null;
		WisFamily wisFamily = null;
		List<WisTable2> wis2List = null;
		List<WisTable3> wis3List = null;
		List<WisTable4> wis4List = null;

		// Any reflective failure is logged and the sections after it are skipped.
		try {
			wis0 = p.getWistable0();
			changeItemValue(wis0);
			wis1 = p.getWistable1();
			changeItemValue(wis1);
			wisFamily = p.getFamily();
			changeItemValue(wisFamily);

			wis2List = p.getWistable2List();
			if (wis2List != null) {
				for (int i = 0; i < wis2List.size(); i++) {
					WisTable2 wis2 = wis2List.get(i);
					changeItemValue(wis2);
				}
			}

			wis3List = p.getWistable3List();
			if (wis3List != null) {
				for (int i = 0; i < wis3List.size(); i++) {
					WisTable3 wis3 = wis3List.get(i);
					changeItemValue(wis3);
				}
			}

			wis4List = p.getWistable4List();
			if (wis4List != null) {
				for (int i = 0; i < wis4List.size(); i++) {
					WisTable4 wis4 = wis4List.get(i);
					changeItemValue(wis4);
				}
			}
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public static <E> void changeItemValue(E t) throws Exception {
		if (t != null) {
			// Only fields declared on the runtime class are checked; "  " becomes null while "a "
			// stays as is.
			Field[] fields = t.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				field.setAccessible(true);
				if (field.getType() == String.class && field.get(t) != null
						&& field.get(t).toString().trim().equals("")) {
					field.set(t, null);
				}
			}
		}
	}

	/**
	 * 当在平台上建档时，服务器只会返回WisTable1当要保存数据时，需要将得到的wisTable1对象整合到人员对象上
	 * 
	 * @param wis1
	 *            platform得到的wisTable1对象
	 * @param currP
	 *            当前保存的Person对象
	 * @throws Exception
	 */
	public static void MergeToPeople(WisTable1 wis1, People currP)
			throws Exception {
		// The listed fields are copied from the platform's object onto the person's own table1,
		// which must be non-null.
		WisTable1 currWis1 = currP.getWistable1();

		currWis1.setZfwisfield001(wis1.getZfwisfield001());
		currWis1.setZfscwisfield089(wis1.getZfscwisfield089());
		currWis1.setZfwisfield011(wis1.getZfwisfield011());
		currWis1.setZfwisfield012(wis1.getZfwisfield012());
		currWis1.setZfscwisfield087(wis1.getZfscwisfield087());
		currWis1.setZfscwisfield088(wis1.getZfscwisfield088());
		currWis1.setZfwisfield016(wis1.getZfwisfield016());
		currWis1.setZfscwisfield092(wis1.getZfscwisfield092());
		currWis1.setZfwisfield013(wis1.getZfwisfield013());
		currWis1.setZfwisfield015(wis1.getZfwisfield015());
		currWis1.setZfwisfield021(wis1.getZfwisfield021());
		currWis1.setZfwisfield006(wis1.getZfwisfield006());
		currWis1.setZfwisfield005(wis1.getZfwisfield005());
		currWis1.setZfscwisfield052(wis1.getZfscwisfield052());
		currWis1.setZfwisfield004(wis1.getZfwisfield004());
		currWis1.setZfwisfield003(wis1.getZfwisfield003());
		currWis1.setZfscwisfield051(wis1.getZfscwisfield051());

		// 备注前加上新增配偶的说明，原备注最多保留34个字符
		if (Util.isNull(currWis1.getScwisfield071())) {
			currWis1.setScwisfield071("移动终端为其新增了配偶");
		} else if (currWis1.getScwisfield071().length() < 35) {
			currWis1.setScwisfield071("移动终端为其新增了配偶,"
					+ currWis1.getScwisfield071());
		} else {
			currWis1.setScwisfield071("移动终端为其新增了配偶,"
					+ currWis1.getScwisfield071().substring(0, 34));
		}
	}

	public static String getBh(String bh) {
		// A "WOMAN" prefix keeps characters 5 to 30 and "MAN" keeps 3 to 28, 26 characters each;
		// shorter input throws StringIndexOutOfBoundsException, and other values are returned
		// unchanged.
		if (bh.startsWith("WOMAN")) {// 孕产妇编号
			bh = bh.substring(5, 31);
		} else if (bh.startsWith("MAN")) {// 男孩编号
			bh = bh.substring(3, 29);
		}
		return bh;
	}
}
