/*
 * Gathers everything recorded for one person: a main record in wistable0 or wistable1, a family
 * record, lists of further table records and family members, and an index PeopleInfo. Which main
 * record is set decides sex: isWoman checks wistable0 first, and getName and obtainPeopleInfo
 * follow its answer. obtainPeopleInfo builds the index entry and pushes this uuid into the main
 * and family records, so uuid must be set before it runs. setSubmitDefalutValue fills submit
 * defaults on records marked ADD.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.item.FamilyMember;

import java.util.ArrayList;
import java.util.List;

public class People extends VO{

	@Excluded
	private static final long serialVersionUID = 8773051604903145174L;
	private String bh;
	
	private String uuid;
	private WisTable0 wistable0;
	private WisTable1 wistable1;
	private WisFamily family;
	/**
	 * The lists start empty rather than null, but their setters accept any list;
	 * setSubmitDefalutValue checks each one with Util.isEmpty before looping.
	 */
	private List<WisTable2> wistable2List = new ArrayList<WisTable2>();
	private List<WisTable3> wistable3List = new ArrayList<WisTable3>();
	private List<WisTable4> wistable4List = new ArrayList<WisTable4>();
	private List<FamilyMember> fmList = new ArrayList<FamilyMember>();
	
	private PeopleInfo info;
	
	public String getBh() {
		return bh;
	}
	public void setBh(String bh) {
		this.bh = bh;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
		
		
	}
	public String getUuid() {
		return uuid;
	}
	public void setInfo(PeopleInfo info) {
		this.info = info;
	}
	public PeopleInfo getInfo() {
		return info;
	}
	
	
	public WisTable1 getWistable1() {
		return wistable1;
	}
	public void setWistable1(WisTable1 wistable1) {
		this.wistable1 = wistable1;
	}
	public WisTable0 getWistable0() {
		return wistable0;
	}
	public void setWistable0(WisTable0 wistable0) {
		this.wistable0 = wistable0;
	}
	public WisFamily getFamily() {
		return family;
	}
	public void setFamily(WisFamily family) {
		this.family = family;
	}
	public List<WisTable2> getWistable2List() {
		return wistable2List;
	}
	public void setWistable2List(List<WisTable2> wistable2List) {
		this.wistable2List = wistable2List;
	}
	public List<WisTable3> getWistable3List() {
		return wistable3List;
	}
	public void setWistable3List(List<WisTable3> wistable3List) {
		this.wistable3List = wistable3List;
	}
	public List<WisTable4> getWistable4List() {
		return wistable4List;
	}
	public void setWistable4List(List<WisTable4> wistable4List) {
		this.wistable4List = wistable4List;
	}
	public void setFmList(List<FamilyMember> fmList) {
		this.fmList = fmList;
	}
	public List<FamilyMember> getFmList() {
		return fmList;
	}
	/**
	 * 获取当前人员的姓名
	 * @return
	 */
	public String getName(){
		// Takes the name from the main record that isWoman selects (yfwisfield001 for wistable1,
		// wisfield001 for wistable0); with both records null, isWoman throws NullPointerException
		// before any name is read.
		return isWoman()?(wistable1== null?"":wistable1.getYfwisfield001()):(wistable0==null?"":wistable0.getWisfield001());
	}
	/**
	 * 判断当前人员是否是妇女
	 * @return
	 */
	public boolean isWoman(){
		//判断当前是男性还是女性
		boolean isWoman = true;
		// wistable0 wins: if both records are set, the person counts as not a woman.
		if(wistable0!=null){
			isWoman = false;
		}else if(wistable1!=null){
			isWoman = true;
		}else{
			// Having neither main record set is an error, not a default of woman.
			throw new NullPointerException("当前人员为空");
		}
		return isWoman;
	}
	/**
	 * 获取人员索引信息
	 * @return
	 */
	public PeopleInfo obtainPeopleInfo(){
		// The index entry is always marked UPDATE with version 1, whereas WisBase.toInfo marks
		// ADD.
		PeopleInfo info = new PeopleInfo();
		info.setUuid(uuid);
		info.setOpType(OperateCode.UPDATE);// 操作类型(删除,修改,添加)
		info.setVersion(1L);
		// Copies name, ID card, birth and pipid from the selected main record and stamps that
		// record with this uuid; family must be non-null, since it is read below.
		if(isWoman()){
			wistable1.setUuid(uuid);
			info.setName(wistable1.getYfwisfield001());// 姓名
			info.setCard(wistable1.getYfwisfield011());// 身份证号
			info.setBirth(wistable1.getYfwisfield012());// 出生日期
			info.setPipId(wistable1.getPipid());
		}else{
			wistable0.setUuid(uuid);
			info.setName(wistable0.getWisfield001());// 姓名
			info.setCard(wistable0.getWisfield011());// 身份证号
			info.setBirth(wistable0.getWisfield012());// 出生日期
			info.setPipId(wistable0.getPipid());
		}
		// A family with no pipRecordId is switched to ADD; otherwise its opType is left as it was.
		if(family.getPipRecordId()==null){
			family.setOpType(OperateCode.ADD);//当人员编号为空时为首次建档
		}
		family.setUuid(uuid);
		return info;
	}
	/**
	 * Calls setSubmitDefalutValue on each ADD-marked record among wistable0, wistable1 and the
	 * wistable2 and wistable3 entries. Null entries are skipped, but any non-null record must have
	 * a non-null opType, because equals is called on it.
	 */
	public void setSubmitDefalutValue(){
		if(wistable0!=null && wistable0.getOpType().equals(OperateCode.ADD)){
			wistable0.setSubmitDefalutValue();
		}
		if(wistable1!=null && wistable1.getOpType().equals(OperateCode.ADD)){
			wistable1.setSubmitDefalutValue();
		}
		if(family!=null){
			family.getOpType().equals(OperateCode.ADD);
		}
		if(!Util.isEmpty(wistable2List)){
			for(int i=0;i<wistable2List.size();i++){
				WisTable2 t2 = wistable2List.get(i);
				if(t2!=null && t2.getOpType().equals(OperateCode.ADD)){
					t2.setSubmitDefalutValue();
				}
			}
		}
		if(!Util.isEmpty(wistable3List)){
			for(int i=0;i<wistable3List.size();i++){
				WisTable3 t3 = wistable3List.get(i);
				if(t3!=null && t3.getOpType().equals(OperateCode.ADD)){
					t3.setSubmitDefalutValue();
				}
			}
		}
		if(!Util.isEmpty(wistable4List)){
			for(int i=0;i<wistable4List.size();i++){
				WisTable4 t4 = wistable4List.get(i);
				if(t4!=null){
					t4.getOpType().equals(OperateCode.ADD);
				}
			}
		}
	}
	@Override
	public Object clone() {
		Object obj = null;
		try {
			// A CloneNotSupportedException is rethrown unchecked with only its message, so callers
			// need no try block.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e.getLocalizedMessage());
		}
		return obj;
	}
	@Override
	public String toString() {
		return "People [family=" + family + ", fmList=" + fmList + ", info="
				+ info + ", uuid=" + uuid + ", wistable0=" + wistable0
				+ ", wistable1=" + wistable1 + ", wistable2List="
				+ wistable2List + ", wistable3List=" + wistable3List + "]";
	}
	
	
}
