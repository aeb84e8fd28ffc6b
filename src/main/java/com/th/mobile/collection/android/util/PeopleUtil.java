/*
 * Saves the person being edited, held in WisContent.p, by finding which of its records differ from
 * a reference copy and passing each changed record to PeopleManager.saveOrUpdateWisVO. A person
 * whose main table has no pipid is compared with the local copy found by uuid; one with a pipid is
 * compared with the result of fromLocal. Each chosen record is tagged ADD when it has no
 * pipRecordId and UPDATE otherwise. The main table is wistable1 when that is present, otherwise
 * wistable0.
 */
package com.th.mobile.collection.android.util;

import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisFamily;
import com.th.mobile.collection.android.vo.wis.WisTable2;
import com.th.mobile.collection.android.vo.wis.WisTable3;
import com.th.mobile.collection.android.vo.wis.WisTable4;
import com.th.mobile.collection.android.vo.wis.WisVO;

import java.util.ArrayList;
import java.util.List;

public class PeopleUtil {
	
	/**
	 * One manager instance shared by every static method here.
	 */
	private static PeopleManager pm = new PeopleManager();
	
	public static void savePeople() throws Exception {
		// Returns without saving when getUserBh() is shorter than 9 characters or is not a prefix
		// of the person's Bh from WisUtil.getBh; for example a getUserBh() of "12345678" saves
		// nothing.
		if (new UserManager().getUserBh().length() < 9 || !WisUtil.getBh(WisContent.p.getBh()).startsWith(new UserManager().getUserBh())) {
			return;
		}
		// isAdd and isUpate test the same pipid for null and non-null, so exactly one branch runs.
		if (isAdd()) {
			saveAddPeople();
		} else if (isUpate()) {
			saveUpdatePeople();
		}
	}

	public static void saveAddPeople() throws Exception {
		String uuid = WisContent.p.getInfo().getUuid();
		// getWisList dereferences this copy, so a person with no local record by this uuid cannot
		// be saved here.
		People localP = pm.queryPeopleByUuid(uuid);
		List<WisVO> wisList = getAddWisList(localP);
		for (int i = 0; i < wisList.size(); i++) {
			pm.saveOrUpdateWisVO(wisList.get(i));
		}
	}

	public static void saveUpdatePeople() throws Exception {
		String uuid = WisContent.p.getInfo().getUuid();
		People merageP = pm.fromLocal(uuid);
		List<WisVO> wisList = getUpdateWisList(merageP);
		for (int i = 0; i < wisList.size(); i++) {
			pm.saveOrUpdateWisVO(wisList.get(i));
		}
	}
	
	private static List<WisVO> getUpdateWisList(People merageP) {
		return getWisList(merageP);
	}

	private static List<WisVO> getAddWisList(People localP) {
		return getWisList(localP);
	}
	
	private static List<WisVO> getWisList(People otherP) {
		List<WisVO> wisList = new ArrayList<WisVO>();
		// The family is saved only when it differs from the reference copy and is not equal to a
		// fresh WisFamily, so an unfilled family is skipped.
		if (!Util.isEqual(WisContent.p.getFamily(), otherP.getFamily()) && !Util.isEqual(WisContent.p.getFamily(), new WisFamily())) {
			if(WisContent.p.getFamily().getPipRecordId() == null){
				// 新增
				WisContent.p.getFamily().setOpType(OperateCode.ADD);
			} else{
				// 修改
				WisContent.p.getFamily().setOpType(OperateCode.UPDATE);
			}
			wisList.add(WisContent.p.getFamily());
		}
		// Only one main table is compared: wistable1 when present, otherwise wistable0.
		if (isWoman()) {
			if (!Util.isEqual(WisContent.p.getWistable1(), otherP.getWistable1())) {
				if(WisContent.p.getWistable1().getPipRecordId() == null){
					// 新增
					WisContent.p.getWistable1().setOpType(OperateCode.ADD);
				} else{
					// 修改
					WisContent.p.getWistable1().setOpType(OperateCode.UPDATE);
				}
				wisList.add(WisContent.p.getWistable1());
			}
		} else {
			if (!Util.isEqual(WisContent.p.getWistable0(), otherP.getWistable0())) {
				if(WisContent.p.getWistable0().getPipRecordId() == null){
					// 新增
					WisContent.p.getWistable0().setOpType(OperateCode.ADD);
				} else{
					// 修改
					WisContent.p.getWistable0().setOpType(OperateCode.UPDATE);
				}
				wisList.add(WisContent.p.getWistable0());
			}
		}
		
		// A current row without pipRecordId and without id is always added; with an id it is added
		// for each old row having that id but different content; a row with pipRecordId is added
		// for each old row with the same pipRecordId and different content. A row matching no old
		// row is not added, though its op type is still set. The old list must be non-null
		// whenever a row needs matching.
		List<WisTable2> curW2List = WisContent.p.getWistable2List();
		List<WisTable2> oldW2List = otherP.getWistable2List();
		if (curW2List != null) {
			for (int i = 0; i < curW2List.size(); i++) {
				WisTable2 curW2 = curW2List.get(i);
				if(curW2.getPipRecordId() == null){
					// 新增
					curW2.setOpType(OperateCode.ADD);
					if (curW2.getId() == null) {
						wisList.add(curW2);
					} else {
						for (int j = 0; j < oldW2List.size(); j++) {
							WisTable2 oldW2 = oldW2List.get(j);
							if (Util.isEqual(curW2.getId(), oldW2.getId()) && !Util.isEqual(curW2, oldW2)) {
								wisList.add(curW2);
							}
						}
					}
				} else{
					// 修改
					curW2.setOpType(OperateCode.UPDATE);
					for (int j = 0; j < oldW2List.size(); j++) {
						WisTable2 oldW2 = oldW2List.get(j);
						if (Util.isEqual(curW2.getPipRecordId(), oldW2.getPipRecordId()) && !Util.isEqual(curW2, oldW2)) {
							wisList.add(curW2);
						}
					}
				}
			}
		}
		
		// Same matching rules as for the wistable2 rows.
		List<WisTable3> curW3List = WisContent.p.getWistable3List();
		List<WisTable3> oldW3List = otherP.getWistable3List();
		if (curW3List != null) {
			for (int i = 0; i < curW3List.size(); i++) {
				WisTable3 curW3 = curW3List.get(i);
				if(curW3.getPipRecordId() == null){
					// 新增
					curW3.setOpType(OperateCode.ADD);
					if (curW3.getId() == null) {
						wisList.add(curW3);
					} else {
						for (int j = 0; j < oldW3List.size(); j++) {
							WisTable3 oldW3 = oldW3List.get(j);
							if (Util.isEqual(curW3.getId(), oldW3.getId()) && !Util.isEqual(curW3, oldW3)) {
								wisList.add(curW3);
							}
						}
					}
				} else{
					// 修改
					curW3.setOpType(OperateCode.UPDATE);
					for (int j = 0; j < oldW3List.size(); j++) {
						WisTable3 oldW3 = oldW3List.get(j);
						if (Util.isEqual(curW3.getPipRecordId(), oldW3.getPipRecordId()) && !Util.isEqual(curW3, oldW3)) {
							wisList.add(curW3);
						}
					}
				}
			}
		}
		
		// Same matching rules as for the wistable2 rows.
		List<WisTable4> curW4List = WisContent.p.getWistable4List();
		List<WisTable4> oldW4List = otherP.getWistable4List();
		if (curW4List != null) {
			for (int i = 0; i < curW4List.size(); i++) {
				WisTable4 curW4 = curW4List.get(i);
				if(curW4.getPipRecordId() == null){
					// 新增
					curW4.setOpType(OperateCode.ADD);
					if (curW4.getId() == null) {
						wisList.add(curW4);
					} else {
						for (int j = 0; j < oldW4List.size(); j++) {
							WisTable4 oldW4 = oldW4List.get(j);
							if (Util.isEqual(curW4.getId(), oldW4.getId()) && !Util.isEqual(curW4, oldW4)) {
								wisList.add(curW4);
							}
						}
					}
				} else{
					// 修改
					curW4.setOpType(OperateCode.UPDATE);
					for (int j = 0; j < oldW4List.size(); j++) {
						WisTable4 oldW4 = oldW4List.get(j);
						if (Util.isEqual(curW4.getPipRecordId(), oldW4.getPipRecordId()) && !Util.isEqual(curW4, oldW4)) {
							wisList.add(curW4);
						}
					}
				}
			}
		}
		return wisList;
	}
	
	/**
	 * True when the main table already has a pipid.
	 */
	private static boolean isUpate() {
		boolean flag = true;
		if (isWoman()) {
			if (WisContent.p.getWistable1().getPipid() == null) {
				flag = false;
			}
		} else {
			if (WisContent.p.getWistable0().getPipid() == null) {
				flag = false;
			}
		}
		return flag;
	}
	
	private static boolean isAdd() {
		boolean flag = true;
		if (isWoman()) {
			if (WisContent.p.getWistable1().getPipid() != null) {
				flag = false;
			}
		} else {
			if (WisContent.p.getWistable0().getPipid() != null) {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Whether wistable1 is present decides which main table every other method reads.
	 */
	private static boolean isWoman() {
		return WisContent.p.getWistable1() != null;
	}
}
