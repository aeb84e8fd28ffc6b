/*
 * Holds one return-date entry: a name, a current residence given as a code and place pair, and a
 * return date, each annotated with a layout view id and, for the three required ones, a nullAble =
 * false rule. Beside them sit bookkeeping values that carry no view annotation: fid, id, uuid,
 * pipbh, and the user name and region that LgVO demands. Every accessor is a plain field read or
 * write with no checks. toString prints all of these fields except fid.
 */
package com.th.mobile.collection.android.vo.lg;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.ItemLovid;

import java.sql.Date;

@SuppressWarnings("serial")
public class MobileFloatBackVO extends LgVO implements  InputType , ItemLovid {

	@Excluded
	private static final long serialVersionUID = 3970088067788487893L;

	private Long fid;

	
	private String pipbh;

	public Long getFid() {
		return fid;
	}

	public void setFid(Long fid) {
		this.fid = fid;
	}

	@Override
	public String getPipbh() {
		return pipbh;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getUserRegion() {
		return userRegion;
	}

	@Override
	public void setPipbh(String pipbh) {
		this.pipbh = pipbh;
	}

	@Override
	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public void setUserRegion(String userRegion) {
		this.userRegion = userRegion;
	}

	private Long id;

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * Declared after their accessors, which Java allows. These two protected fields back the LgVO
	 * user name and region contract, so subclasses may also write them directly.
	 */
	protected String userName;

	protected String userRegion;
	private String uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	
	@Validation(name = "姓名", nullAble = false, type = 5)
	@ViewId(id = R.id.name, type = TEXT)
	private String name;

	
	@ViewId(id = R.id.local_code)
	private String localCode;

	
	/**
	 * codeId names the same R.id.local_code view that localCode uses as its id, so this field and
	 * localCode both reference that one view; rootBh is the string "0".
	 */
	@Validation(name = "现居住地", nullAble = false, type = 5)
	@ViewId(codeId = R.id.local_code, id = R.id.local_place, rootBh = "0", type = REGION)
	private String localPlace;

	
	@Validation(name = "返回日期", nullAble = false, type = 5)
	@ViewId(id = R.id.leave_time, type = DATE)
	private Date leaveTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocalCode() {
		return localCode;
	}

	public void setLocalCode(String localCode) {
		this.localCode = localCode;
	}

	public String getLocalPlace() {
		return localPlace;
	}

	public void setLocalPlace(String localPlace) {
		this.localPlace = localPlace;
	}

	public Date getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(Date leaveTime) {
		this.leaveTime = leaveTime;
	}

	/**
	 * setId sits apart from getId, which overrides the PersistenceVO getter. id and fid are
	 * separate fields, and nothing in this class links them.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "MobileFloatLeavaVO [id=" + id + ", leaveTime=" + leaveTime
				+ ", localCode=" + localCode + ", localPlace=" + localPlace
				+ ", name=" + name + ", pipbh=" + pipbh + ", userName="
				+ userName + ", userRegion=" + userRegion + ", uuid=" + uuid
				+ "]";
	}

}
