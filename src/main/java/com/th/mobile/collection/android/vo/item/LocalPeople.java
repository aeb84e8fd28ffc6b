/*
 * Groups one locally collected person: the attachment-type record, the PeopleInfo data and the
 * related records. getName and getUuid always return a String even when parts are missing, by
 * catching any exception and falling back to fixed text.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;

import java.util.List;

public class LocalPeople {
	private LocalDataInfo pLdi;  //附件类型采集数据
	private PeopleInfo pi;//人口数据
	private List<LocalDataInfo> ldiList;  //关联数据集合
	
	public LocalPeople(){
		
	}

	public LocalPeople(LocalDataInfo pLdi, PeopleInfo pi,List<LocalDataInfo> ldiList) {
		this.pLdi = pLdi;
		this.pi = pi;
		this.ldiList = ldiList;
	}

	public LocalDataInfo getpLdi() {
		return pLdi;
	}

	public void setpLdi(LocalDataInfo pLdi) {
		this.pLdi = pLdi;
	}

	public PeopleInfo getPi() {
		return pi;
	}

	public void setPi(PeopleInfo pi) {
		this.pi = pi;
	}

	public List<LocalDataInfo> getLdiList() {
		return ldiList;
	}

	public void setLdiList(List<LocalDataInfo> ldiList) {
		this.ldiList = ldiList;
	}
	
	/**
	 * If pi is null the call throws and the default text is returned; if pi exists but its name is
	 * null, null is returned, not the default.
	 */
	public String getName(){
		String s = "姓名为空";
		try {
			s = pi.getName();
		} catch (Exception e) {
		}
		return s;
	}
	
	/**
	 * Tries pi's uuid first and falls back to pLdi's, e.g. pi uuid null and pLdi uuid "a1" gives
	 * "a1"; a null pi, or a null pLdi when the fallback is needed, throws and yields the fixed
	 * text instead.
	 */
	public String getUuid(){
		String uuid;
		try {
			uuid = pi.getUuid();
			if(uuid == null){
			    uuid = pLdi.getUuid();
			}
		} catch (Exception e) {
			uuid = "uuid为空";
		}
		return uuid;
	}

	@Override
	public String toString() {
		return "LocalPeople [ldiList=" + ldiList + ", pLdi=" + pLdi + ", pi="
				+ pi + "]";
	}
}
