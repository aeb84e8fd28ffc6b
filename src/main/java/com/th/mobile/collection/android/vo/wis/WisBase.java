/*
 * Holds the person fields of an entry form, bound to Android views through ViewId and checked
 * through Validation. It also turns those fields into the records that People and its index use.
 * The constructor seeds both address pairs from the logged-in user's region and fills default
 * codes, so a fresh form starts filled. toWis0 and toWis1 copy the shared fields into a new main
 * record marked ADD, and toInfo builds an ADD index entry. All three carry uuid and read the
 * fields at call time, so the fields must be set before the call.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.componet.UserManager;

import java.util.Date;

public class WisBase extends WisVO {

	private static final long serialVersionUID = 970080659566508280L;
	/**
	 * Bound to a view of type FAMILY but not validated; toWis0, toWis1 and toInfo do not copy it.
	 */
	@ViewId(id = R.id.family_num,type=FAMILY)
	private String familyNum;// 家庭号码(户籍编号)
	
	/**
	 * Persistence id, not bound to any view and not copied by the converters.
	 */
	private Long id;
	/**
	 * Every Validation in this class sets nullAble = false, so all seven validated fields are
	 * marked as not nullable.
	 */
	@Validation(name = "姓名", nullAble = false,type=0)
	@ViewId(id = R.id.wisfield001, type = TEXT)
	private String wisfield001;// 姓名
	@Validation(name = "性别", nullAble = false,type=4)
	@ViewId(id = R.id.wisfield002, lovId = 5, type = SPINNER)
	private String wisfield002;// 性别
	
	@Validation(name = "身份证号", nullAble = false,type=2)
	@ViewId(id = R.id.wisfield011,type = SFZ_NUM)
	private String wisfield011;// 身份证号码
	
	@ViewId(id = R.id.scwisfield072, type = PHONE_NUM)
	private String scwisfield072;
	
	@Validation(name = "出生日期", nullAble = false,type=1)
	@ViewId(id = R.id.wisfield012, type = DATE)
	private Date wisfield012;// 出生日期
	@Validation(name = "户籍状况", nullAble = false,type=0)
	@ViewId(id = R.id.scwisfield087, lovId = 76, type = SPINNER)
	private String scwisfield087;//户籍状况
	
	@Validation(name = "居住状况", nullAble = false,type=0)
	@ViewId(id = R.id.scwisfield088, lovId = 77, type = SPINNER)
	private String scwisfield088;
	@Validation(name = "婚姻状况", nullAble = false,type=0)
	@ViewId(id = R.id.wisfield016, lovId = 8, type = SPINNER)
	private String wisfield016;//婚姻状况
	
	/**
	 * Each REGION view names, through codeId, the HIDE field that holds its code: wisfield003
	 * pairs with wisfield004, and wisfield005 with wisfield006. The constructor and converters
	 * keep these pairs together.
	 */
	@ViewId(codeId = R.id.wisfield004 , id = R.id.wisfield003, rootBh = "0", type = REGION)
	private String wisfield003;//现住户地址
	@ViewId(id = R.id.wisfield004, type = HIDE)
	private String wisfield004;
	
	@ViewId(codeId = R.id.wisfield006, id = R.id.wisfield005, rootBh = "0", type = REGION)
	private String wisfield005;//现住居地地址
	@ViewId(id = R.id.wisfield006, type = HIDE)
	private String wisfield006;
	
	/**
	 * Has no view binding, so it keeps the constructor default "10" unless code sets it.
	 */
	private String scwisfield089;
	
	/**
	 * The constructor does not set it, so it is null on a new form; the converters set ADD on the
	 * records they build, not on this object.
	 */
	private Integer opType;
	private String phPath;
	private String uuid;
	
	
	public String getPhPath() {
		return phPath;
	}
	public void setPhPath(String phPath) {
		this.phPath = phPath;
	}
	public WisBase(){
		UserManager um = new UserManager();
		// getUserRegion() must not return null here, since getFullName() is called on its result.
		String defaultRegion = um.getUserRegion().getFullName();
		String defaultRegionCode = um.getUserBh();
		// Both addresses start as the user's region: the full name goes into the visible fields
		// and the user bh into the hidden code fields.
		wisfield003 = defaultRegion;
		
		wisfield004 = defaultRegionCode;
		
		wisfield005 = defaultRegion;
		wisfield006 = defaultRegionCode;
		
		// These are the values a new form shows before user input; changing them changes what
		// toWis0 and toWis1 copy when the user leaves the fields alone.
		scwisfield089 = "10";
		
		
		//设置户籍状况的初始化值
		
		scwisfield087 = "1";
		
		wisfield016 = "10";
		scwisfield088 = "10";
	}
	
	/**
	 * Always returns null; unlike id, no pip record id is stored in this class.
	 */
	@Override
	public Long getPipRecordId() {
		return null;
	}
	@Override
	public Long getId() {
		return id;
	}
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	@Override
	public String getUuid() {
		return uuid;
	}
	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getWisfield001() {
		return wisfield001;
	}
	public void setWisfield001(String wisfield001) {
		this.wisfield001 = wisfield001;
	}
	public String getWisfield011() {
		return wisfield011;
	}
	public void setWisfield011(String wisfield011) {
		this.wisfield011 = wisfield011;
	}
	public String getScwisfield072() {
		return scwisfield072;
	}
	public void setScwisfield072(String scwisfield072) {
		this.scwisfield072 = scwisfield072;
	}
	public Date getWisfield012() {
		return wisfield012;
	}
	public void setWisfield012(Date wisfield012) {
		this.wisfield012 = wisfield012;
	}
	public String getFamilyNum() {
		return familyNum;
	}
	public void setFamilyNum(String familyNum) {
		this.familyNum = familyNum;
	}
	
	
	public String getWisfield002() {
		return wisfield002;
	}
	public void setWisfield002(String wisfield002) {
		this.wisfield002 = wisfield002;
	}
	
	public String getScwisfield087() {
		return scwisfield087;
	}
	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}
	
	
	public String getScwisfield088() {
		return scwisfield088;
	}
	public void setScwisfield088(String scwisfield088) {
		this.scwisfield088 = scwisfield088;
	}
	public String getWisfield016() {
		return wisfield016;
	}
	public void setWisfield016(String wisfield016) {
		this.wisfield016 = wisfield016;
	}
	public String getWisfield003() {
		return wisfield003;
	}
	public void setWisfield003(String wisfield003) {
		this.wisfield003 = wisfield003;
	}
	public String getWisfield005() {
		return wisfield005;
	}
	public void setWisfield005(String wisfield005) {
		this.wisfield005 = wisfield005;
	}
	public String getWisfield004() {
		return wisfield004;
	}
	public void setWisfield004(String wisfield004) {
		this.wisfield004 = wisfield004;
	}
	public String getWisfield006() {
		return wisfield006;
	}
	public void setWisfield006(String wisfield006) {
		this.wisfield006 = wisfield006;
	}
	public String getScwisfield089() {
		return scwisfield089;
	}
	public void setScwisfield089(String scwisfield089) {
		this.scwisfield089 = scwisfield089;
	}
	
	@Override
	public Integer getOpType() {
		return opType;
	}
	@Override
	public void setOpType(Integer opType) {
		this.opType = opType;
	}
	/**
	 * 将主表中索引信息转换为{@link PeopleInfo}
	 * @return
	 */
	public PeopleInfo toInfo(){
		// Copies only birth, ID card, name, uuid and phPath; no pipId is set. The entry is marked
		// ADD with version 1, whereas People.obtainPeopleInfo marks UPDATE.
		PeopleInfo info = new PeopleInfo();
		
		info.setBirth(wisfield012);
		info.setCard(wisfield011);
		info.setName(wisfield001);
		
		info.setUuid(uuid);
		info.setPhPath(phPath);
		info.setOpType(OperateCode.ADD);
		info.setVersion(1L);
		return info;
	}
	/**
	 * 将主表的值类型转换为{@link WisTable1}
	 * @return
	 */
	public WisTable1 toWis1(){
		WisTable1 wis1 = new WisTable1();
		// Each field goes to its Yf-prefixed counterpart in WisTable1, except scwisfield072, whose
		// setter keeps its own name; wisfield002 is not copied.
		wis1.setYfscwisfield087(scwisfield087);
		wis1.setYfscwisfield088(scwisfield088);
		wis1.setYfscwisfield089(scwisfield089);
		wis1.setYfwisfield001(wisfield001);
		
		wis1.setYfwisfield003(wisfield003);
		wis1.setYfwisfield004(wisfield004);
		wis1.setYfwisfield005(wisfield005);
		wis1.setYfwisfield006(wisfield006);
		wis1.setYfwisfield011(wisfield011);
		wis1.setYfwisfield012(wisfield012);
		wis1.setScwisfield072(scwisfield072);
		wis1.setYfwisfield016(wisfield016);
		wis1.setUuid(uuid);
		// The ADD mark is what People.setSubmitDefalutValue checks; setInitDefalutValue runs after
		// all the copies.
		wis1.setOpType(OperateCode.ADD);
		wis1.setInitDefalutValue();
		return wis1;
	}
	/**
	 * 将主表的值类型转换为{@link WisTable0}
	 * @return
	 */
	public WisTable0 toWis0(){
		// Makes the same copies as toWis1 under unprefixed names, adds wisfield002, and likewise
		// marks the record ADD and applies init defaults last.
		WisTable0 wis0 = new WisTable0();
		wis0.setScwisfield087(scwisfield087);
		wis0.setScwisfield088(scwisfield088);
		wis0.setScwisfield089(scwisfield089);
		wis0.setWisfield001(wisfield001);
		wis0.setWisfield002(wisfield002);
		wis0.setWisfield003(wisfield003);
		wis0.setWisfield004(wisfield004);
		wis0.setWisfield005(wisfield005);
		wis0.setWisfield006(wisfield006);
		wis0.setWisfield011(wisfield011);
		wis0.setWisfield012(wisfield012);
		wis0.setScwisfield072(scwisfield072);
		wis0.setWisfield016(wisfield016);
		wis0.setUuid(uuid);
		wis0.setOpType(OperateCode.ADD);
		wis0.setInitDefalutValue();
		return wis0;
	}
	@Override
	public String toString() {
		// Lists every field except serialVersionUID.
		return "WisBase [familyNum=" + familyNum + ", id=" + id + ", opType="
				+ opType + ", phPath=" + phPath + ", scwisfield072="
				+ scwisfield072 + ", scwisfield087=" + scwisfield087
				+ ", scwisfield088=" + scwisfield088 + ", scwisfield089="
				+ scwisfield089 + ", uuid=" + uuid + ", wisfield001="
				+ wisfield001 + ", wisfield002=" + wisfield002
				+ ", wisfield003=" + wisfield003 + ", wisfield004="
				+ wisfield004 + ", wisfield005=" + wisfield005
				+ ", wisfield006=" + wisfield006 + ", wisfield011="
				+ wisfield011 + ", wisfield012=" + wisfield012
				+ ", wisfield016=" + wisfield016 + "]";
	}
	
	
	
	
	
}
