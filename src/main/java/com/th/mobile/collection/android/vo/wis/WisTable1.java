/*
 * Holds one record of the WISTABLE1 table, keyed by id, as fields annotated with their database
 * column, the Android view each is bound to with its widget kind, and for some fields a validation
 * rule with a display name. Callers fill and read the record through the plain getters and
 * setters. setInitDefalutValue seeds four list selections, and setSubmitDefalutValue derives three
 * fields from others, so it has to run after those source fields hold their final values. equals
 * compares field by field, using Util.isEqualDate for dates and treating null and zero alike for
 * three numeric fields; hashCode folds in only fields that equals compares by plain equality, so
 * equal records hash alike.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.util.Util;

import java.util.Date;

/**
 * The pk attribute names id, the field mapped to the ID column. Widget kind constants such as
 * HIDE, SPINNER, DATE and REGION are used below without qualification and without a static import,
 * so they are inherited through WisVO.
 */
@Table(name = "WISTABLE1", pk = "id")
public class WisTable1 extends WisVO {

	@Excluded
	private static final long serialVersionUID = 166293716830818168L;
	/**
	 * Bound to a HIDE view, so it has no visible input. It is compared in equals and folded into
	 * hashCode like the other String fields.
	 */
	@Column(name = "FUUID")
	@ViewId(id = R.id.hide_fuuid, type = HIDE)
	private String fuuid;
	@Excluded
	@Column(name = "ID")
	@ViewId(id = R.id.hide_id, type = HIDE)
	private Long id;

	@Column(name = "OP_TYPE")
	private Integer opType;

	/**
	 * The same value is returned by getPipid and by getPipRecordId.
	 */
	@Column(name = "PIPID")
	@ViewId(id = R.id.hide_pipid, type = HIDE)
	private Long pipid;

    /**
     * SPINNER fields carry a lovId number alongside the view id, and the chosen value is kept as a
     * String and compared with String.equals.
     */
    @Column(name = "SCWISFIELD007" )
    @ViewId(id=R.id.scwisfield007,type = SPINNER,lovId=606)
	private String scwisfield007;
    @Column(name = "SCWISFIELD008" )
    @ViewId(id=R.id.scwisfield008,type = SPINNER,lovId=3)
	private String scwisfield008;
    @Column(name = "SCWISFIELD011" )
    @ViewId(id=R.id.scwisfield011,type = SPINNER,lovId=36)
    private String scwisfield011;
    
    @Column(name = "SCWISFIELD014" )
    @ViewId(id=R.id.scwisfield014,type = DATE)
    @Validation(name="变动日期",type = 1,nullAble=true)
	private Date scwisfield014;
    
    @Column(name = "SCWISFIELD019" )
    @ViewId(id=R.id.scwisfield019,type = DATE)
    @Validation(name="流入出时间",type = 1,nullAble=true)
	private Date scwisfield019;
    @Column(name = "SCWISFIELD020" )
    @ViewId(id=R.id.scwisfield020,type = SPINNER,lovId=39)
	private String scwisfield020;
    /**
     * NUM_TEXT keeps its value as a String, unlike the NUMBER fields below, which are Long. Plain
     * String comparison applies, so null and "0" are different values here.
     */
    @Column(name = "SCWISFIELD021" )
    @ViewId(id=R.id.scwisfield021,type = NUM_TEXT)
	private String scwisfield021;
    /**
     * NUMBER fields are Long. equals treats null and 0 as the same value for this field and the
     * next two, and hashCode leaves all three out. Because a null field adds 0 to the hash, that
     * stays consistent with equals.
     */
    @Column(name = "SCWISFIELD041" )
    @ViewId(id=R.id.scwisfield041,type = NUMBER)
	private Long scwisfield041;
    @Column(name = "SCWISFIELD042" )
    @ViewId(id=R.id.scwisfield042,type = NUMBER)
	private Long scwisfield042;
    @Column(name = "SCWISFIELD043" )
    @ViewId(id=R.id.scwisfield043,type = NUMBER)
	private Long scwisfield043;
    @Column(name = "SCWISFIELD061" )
    @ViewId(id=R.id.scwisfield061,type = SPINNER,lovId=106)
	private String scwisfield061;
    @Column(name = "SCWISFIELD063" )
    @ViewId(id=R.id.scwisfield063,type = SPINNER,lovId=107)
	private String scwisfield063;
    @Column(name = "SCWISFIELD071" )
    @ViewId(id=R.id.scwisfield071,type = TEXT)
	private String scwisfield071;
    /**
     * PHONE_NUM widget, but the value is still stored and compared as a plain String.
     */
    @Column(name = "SCWISFIELD072" )
    @ViewId(id=R.id.scwisfield072,type = PHONE_NUM)
	private String scwisfield072;
    
    @Column(name = "SCWISFIELD090" )
    @ViewId(id=R.id.scwisfield090,type = TEXT)
	private String scwisfield090;
    
    @Column(name = "SCWISFIELD091" )
    @ViewId(id=R.id.scwisfield091,type = SPINNER,lovId=37)
    private String scwisfield091;
    
    @Column(name = "SCWISFIELD093" )
    @ViewId(id=R.id.scwisfield093,type = DATE)
    @Validation(name="注销日期",type = 1,nullAble=true)
	private Date scwisfield093;
    
    @Column(name = "SCWISFIELD107" )
    @ViewId(id=R.id.scwisfield107,type = SPINNER,lovId=33)
	private String scwisfield107;
    @Column(name = "SCWISFIELD110" )
	private Date scwisfield110;
	@Column(name = "UUID")
	@ViewId(id = R.id.hide_uuid, type = HIDE)
	private String uuid;
    @Column(name = "WISFIELD014" )
    @ViewId(id=R.id.wisfield014,type = SPINNER,lovId=102)
	private String wisfield014;
    
    @Column(name = "WISFIELD025" )
    @ViewId(id=R.id.wisfield025,type = TEXT)
	private String wisfield025;
    
    @Column(name = "WISFIELD026" )
    @ViewId(id=R.id.wisfield026,type = SFZ_NUM)
	private String wisfield026;
    
    @Column(name = "WISFIELD028" )
    @ViewId(id=R.id.wisfield028,type = TEXT)
	private String wisfield028;
    
    @Column(name = "WISFIELD029" )
    @ViewId(id=R.id.wisfield029,type = SFZ_NUM)
	private String wisfield029;
    
    /**
     * Date entered directly through its own view. Compare wisfield036 below, which
     * setSubmitDefalutValue overwrites.
     */
    @Column(name = "WISFIELD035" )
    @ViewId(id=R.id.wisfield035,type = DATE)
    @Validation(name="进入填报日期",type = 1,nullAble=true)
	private Date wisfield035;
    
    /**
     * Although bound to its own DATE view with validation, its value is replaced by scwisfield014
     * whenever setSubmitDefalutValue runs, so whatever was entered here does not survive that
     * call.
     */
    @Column(name = "WISFIELD036" )
    @ViewId(id=R.id.wisfield036,type = DATE)
    @Validation(name="变动填报日期",type = 1,nullAble=true)
	private Date wisfield036;
    
    @Column(name = "WISFIELD081" )
    @ViewId(id=R.id.wisfield081,type = DATE)
    @Validation(name="领证日期",type = 1,nullAble=true)
	private Date wisfield081;
    
    @Column(name = "WISFIELD083" )
    @ViewId(id=R.id.wisfield083,type = DATE)
    @Validation(name="纳入奖扶时间",type = 1,nullAble=true)
	private Date wisfield083;
    
    @Column(name = "WISFIELD085" )
    @ViewId(id=R.id.wisfield085,type = DATE)
    @Validation(name="纳入特扶时间",type = 1,nullAble=true)
	private Date wisfield085;
    
    @Column(name = "WISFIELD135" )
    @ViewId(id=R.id.wisfield135,type = HIDE)
	private Date wisfield135;
    
    @Column(name = "WISFIELD137" )
    @ViewId(id=R.id.wisfield137,type = SPINNER,lovId=9)
	private String wisfield137;
    
    @Column(name = "WISFIELD605" )
    @ViewId(id=R.id.wisfield605,type = DATE)
    @Validation(name="验证日期",type = 1,nullAble=true)
	private Date wisfield605;
    
    @Column(name = "YFSCWISFIELD051" )
    @ViewId(id=R.id.yfscwisfield051)
	private String yfscwisfield051;
    
    /**
     * Its view id is the nameId of the REGION entry on yfwisfield005, with the default widget type
     * as above.
     */
    @Column(name = "YFSCWISFIELD052" )
    @ViewId(id=R.id.yfscwisfield052)
	private String yfscwisfield052;
    @Column(name = "YFSCWISFIELD087" )
    @ViewId(id=R.id.yfscwisfield087,type = SPINNER,lovId=76)
    @Validation(name="育妇户籍状况",type = 4,nullAble=false)
	private String yfscwisfield087;
    @Column(name = "YFSCWISFIELD088" )
    @ViewId(id=R.id.yfscwisfield088,type = SPINNER,lovId=77)
    @Validation(name="育妇居住状况",type = 4,nullAble=false)
	private String yfscwisfield088;
    @Column(name = "YFSCWISFIELD089" )
    @ViewId(id=R.id.yfscwisfield089,type = SPINNER,lovId=510101)
    @Validation(name="育妇证件类型",type = 4,nullAble=false)
	private String yfscwisfield089;
    
    /**
     * Seeded by setInitDefalutValue with the same code as zfscwisfield092, and both use lovId 618.
     */
    @Column(name = "YFSCWISFIELD092" )
    @ViewId(id=R.id.yfscwisfield092,type = SPINNER,lovId=618)
	private String yfscwisfield092;
    
    @Column(name = "YFWISFIELD001" )
    @ViewId(id=R.id.yfwisfield001,type = TEXT)
    @Validation(name="育妇姓名",type = 0,nullAble=false)
    private String yfwisfield001;
    
    /**
     * A REGION entry ties three views together: its own id, codeId pointing at the HIDE view of
     * yfwisfield004, and nameId pointing at the view of yfscwisfield051. Renaming or removing
     * either linked field requires changing these attributes too. rootBh is "0" on all four REGION
     * fields.
     */
    @Column(name = "YFWISFIELD003" )
    @ViewId(type = REGION,id=R.id.yfwisfield003,codeId=R.id.yfwisfield004,nameId=R.id.yfscwisfield051,rootBh="0")
    @Validation(name="育妇现居住地",type = 0,nullAble=false)
	private String yfwisfield003;
    
    /**
     * Hidden view that the REGION entry on yfwisfield003 names as its codeId.
     */
    @Column(name = "YFWISFIELD004" )
    @ViewId(id=R.id.yfwisfield004,type = HIDE)
	private String yfwisfield004;
    
    /**
     * Same REGION shape as yfwisfield003, linked to yfwisfield006 and yfscwisfield052, but
     * validated with type 5 instead of 0.
     */
    @Column(name = "YFWISFIELD005" )
    @ViewId(type = REGION,id=R.id.yfwisfield005,codeId=R.id.yfwisfield006,nameId=R.id.yfscwisfield052,rootBh="0")
    @Validation(name="育妇户籍地",type = 5,nullAble=false)
	private String yfwisfield005;
    
    /**
     * Hidden view that the REGION entry on yfwisfield005 names as its codeId.
     */
    @Column(name = "YFWISFIELD006" )
    @ViewId(id=R.id.yfwisfield006,type = HIDE)
	private String yfwisfield006;
    
    @Column(name = "YFWISFIELD011" )
    @ViewId(id=R.id.yfwisfield011,type = SFZ_NUM)
    @Validation(name="育妇身份证号",type = 2,nullAble=false)
	private String yfwisfield011;
    
    @Column(name = "YFWISFIELD012" )
    @ViewId(id=R.id.yfwisfield012,type = DATE)
    @Validation(name="育妇出生日期",type = 1,nullAble=false)
	private Date yfwisfield012;
    
    /**
     * Seeded by setInitDefalutValue, like zfwisfield013, and both use lovId 101.
     */
    @Column(name = "YFWISFIELD013" )
    @ViewId(id=R.id.yfwisfield013,type = SPINNER,lovId=101)
	private String yfwisfield013;
    
    @Column(name = "YFWISFIELD015" )
    @ViewId(id=R.id.yfwisfield015,type = SPINNER,lovId=7)
	private String yfwisfield015;
    
    @Column(name = "YFWISFIELD016" )
    @ViewId(id=R.id.yfwisfield016,type = SPINNER,lovId=8)
	private String yfwisfield016;
    
    @Column(name = "YFWISFIELD021" )
    @ViewId(id=R.id.yfwisfield021,type = SPINNER,lovId=65)
	private String yfwisfield021;
    
    /**
     * setSubmitDefalutValue copies this date into scwisfield110.
     */
    @Column(name = "YFWISFIELD131" )
    @ViewId(id=R.id.yfwisfield131,type = DATE)
    @Validation(name="育妇初婚日期",type = 1,nullAble=true)
	private Date yfwisfield131;
    
    @Column(name = "ZFSCWISFIELD051" )
    @ViewId(id=R.id.zfscwisfield051)
	private String zfscwisfield051;
    
    @Column(name = "ZFSCWISFIELD052" )
    @ViewId(id=R.id.zfscwisfield052)
	private String zfscwisfield052;
    
    @Column(name = "ZFSCWISFIELD087" )
    @ViewId(id=R.id.zfscwisfield087,type = SPINNER,lovId=76)
	private String zfscwisfield087;
    
    @Column(name = "ZFSCWISFIELD088" )
    @ViewId(id=R.id.zfscwisfield088,type = SPINNER,lovId=77)
	private String zfscwisfield088;
    
    @Column(name = "ZFSCWISFIELD089" )
	private String zfscwisfield089;
    
    @Column(name = "ZFSCWISFIELD092" )
    @ViewId(id=R.id.zfscwisfield092,type = SPINNER,lovId=618)
	private String zfscwisfield092;
    
    @Column(name = "ZFWISFIELD001" )
    @ViewId(id=R.id.zfwisfield001,type = TEXT)
	private String zfwisfield001;
    
    /**
     * REGION entry linked to zfwisfield004 as codeId and zfscwisfield051 as nameId, mirroring
     * yfwisfield003 but without validation.
     */
    @Column(name = "ZFWISFIELD003" )
    @ViewId(type = REGION,id=R.id.zfwisfield003,codeId=R.id.zfwisfield004,nameId=R.id.zfscwisfield051,rootBh="0")
	private String zfwisfield003;
    
    @Column(name = "ZFWISFIELD004" )
    @ViewId(id=R.id.zfwisfield004,type = HIDE)
	private String zfwisfield004;
    
    /**
     * REGION entry linked to zfwisfield006 and zfscwisfield052, mirroring yfwisfield005 but
     * without validation.
     */
    @Column(name = "ZFWISFIELD005" )
    @ViewId(type = REGION,id=R.id.zfwisfield005,codeId=R.id.zfwisfield006,nameId=R.id.zfscwisfield052,rootBh="0")
	private String zfwisfield005;
    
    @Column(name = "ZFWISFIELD006" )
    @ViewId(id=R.id.zfwisfield006,type = HIDE)
	private String zfwisfield006;
    
    @Column(name = "ZFWISFIELD011" )
    @ViewId(id=R.id.zfwisfield011,type = SFZ_NUM)
    @Validation(name="丈夫身份证号",type = 2)
	private String zfwisfield011;
    
    /**
     * Date validation with nullAble=true, in contrast to yfwisfield012 above, which is required.
     */
    @Column(name = "ZFWISFIELD012" )
    @ViewId(id=R.id.zfwisfield012,type = DATE)
    @Validation(name="丈夫出生日期",type = 1,nullAble=true)
	private Date zfwisfield012;
    
    @Column(name = "ZFWISFIELD013" )
    @ViewId(id=R.id.zfwisfield013,type = SPINNER,lovId=101)
	private String zfwisfield013;
    
    @Column(name = "ZFWISFIELD015" )
    @ViewId(id=R.id.zfwisfield015,type = SPINNER,lovId=7)
	private String zfwisfield015;
    
    @Column(name = "ZFWISFIELD016" )
    @ViewId(id=R.id.zfwisfield016,type = SPINNER,lovId=8)
	private String zfwisfield016;

    @Column(name = "ZFWISFIELD021" )
    @ViewId(id=R.id.zfwisfield021,type = SPINNER,lovId=65)
	private String zfwisfield021;
    
	/**
	 * Assigns four String fields unconditionally, overwriting whatever they held, so calling it
	 * after choices have been made or loaded discards them. Both prefix groups receive the same
	 * two codes, and no other field is touched.
	 */
	public void setInitDefalutValue(){
		
		this.yfscwisfield092="156";
		this.yfwisfield013="01";
		this.zfscwisfield092="156";
		this.zfwisfield013="01";
	}

	/**
	 * Derives three fields from others and can be called repeatedly. Each call recomputes the two
	 * date copies from their current sources, so it belongs after the user's values are final.
	 */
	public void setSubmitDefalutValue() {
		
		// Copies the reference, so both fields then share one Date instance, and a null
		// scwisfield014 clears wisfield036. Mutating that Date through either field shows in both.
		this.wisfield036=scwisfield014;
		// Same reference copy as above. scwisfield110 ends up sharing yfwisfield131's Date, or
		// null if that is unset.
		this.scwisfield110=yfwisfield131;
		// Example: with zfwisfield001 null, zfscwisfield089 becomes "10". With a value present,
		// zfscwisfield089 is left as it was, so a "10" set by an earlier call is not cleared.
		if(Util.isNull(zfwisfield001))
			this.zfscwisfield089="10";
		
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id=id;
	}

	/**
	 * Returns the same field as getPipRecordId, so the two can never disagree.
	 */
	public Long getPipid() {
		return pipid;
	}

	public void setPipid(Long pipid) {
		this.pipid = pipid;
	}

	/**
	 * Implements the uuid accessor declared higher in the WisVO hierarchy.
	 */
	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getFuuid() {
		return fuuid;
	}

	public void setFuuid(String fuuid) {
		this.fuuid = fuuid;
	}

	/**
	 * The accessors from here on store and return the field as given, with no checks or copying,
	 * so a Date passed to a setter stays shared with the caller.
	 */
	public String getYfwisfield001() {
		return yfwisfield001;
	}

	public void setYfwisfield001(String yfwisfield001) {
		this.yfwisfield001 = yfwisfield001;
	}

	public String getYfscwisfield089() {
		return yfscwisfield089;
	}

	public void setYfscwisfield089(String yfscwisfield089) {
		this.yfscwisfield089 = yfscwisfield089;
	}

	public String getYfwisfield011() {
		return yfwisfield011;
	}

	public void setYfwisfield011(String yfwisfield011) {
		this.yfwisfield011 = yfwisfield011;
	}

	public Date getYfwisfield012() {
		return yfwisfield012;
	}

	public void setYfwisfield012(Date yfwisfield012) {
		this.yfwisfield012 = yfwisfield012;
	}

	public String getYfscwisfield087() {
		return yfscwisfield087;
	}

	public void setYfscwisfield087(String yfscwisfield087) {
		this.yfscwisfield087 = yfscwisfield087;
	}

	public String getYfscwisfield088() {
		return yfscwisfield088;
	}

	public void setYfscwisfield088(String yfscwisfield088) {
		this.yfscwisfield088 = yfscwisfield088;
	}

	public String getYfwisfield003() {
		return yfwisfield003;
	}

	public void setYfwisfield003(String yfwisfield003) {
		this.yfwisfield003 = yfwisfield003;
	}

	public Date getYfwisfield131() {
		return yfwisfield131;
	}

	public void setYfwisfield131(Date yfwisfield131) {
		this.yfwisfield131 = yfwisfield131;
	}

	public String getYfwisfield016() {
		return yfwisfield016;
	}

	public void setYfwisfield016(String yfwisfield016) {
		this.yfwisfield016 = yfwisfield016;
	}

	public String getZfwisfield001() {
		return zfwisfield001;
	}

	public void setZfwisfield001(String zfwisfield001) {
		this.zfwisfield001 = zfwisfield001;
	}

	public String getZfscwisfield089() {
		return zfscwisfield089;
	}

	public void setZfscwisfield089(String zfscwisfield089) {
		this.zfscwisfield089 = zfscwisfield089;
	}

	public String getZfwisfield011() {
		return zfwisfield011;
	}

	public void setZfwisfield011(String zfwisfield011) {
		this.zfwisfield011 = zfwisfield011;
	}

	public Date getZfwisfield012() {
		return zfwisfield012;
	}

	public void setZfwisfield012(Date zfwisfield012) {
		this.zfwisfield012 = zfwisfield012;
	}

	public String getZfscwisfield087() {
		return zfscwisfield087;
	}

	public void setZfscwisfield087(String zfscwisfield087) {
		this.zfscwisfield087 = zfscwisfield087;
	}

	public String getZfscwisfield088() {
		return zfscwisfield088;
	}

	public void setZfscwisfield088(String zfscwisfield088) {
		this.zfscwisfield088 = zfscwisfield088;
	}

	public String getZfwisfield003() {
		return zfwisfield003;
	}

	public void setZfwisfield003(String zfwisfield003) {
		this.zfwisfield003 = zfwisfield003;
	}

	public String getZfwisfield016() {
		return zfwisfield016;
	}

	public void setZfwisfield016(String zfwisfield016) {
		this.zfwisfield016 = zfwisfield016;
	}

	public String getYfscwisfield092() {
		return yfscwisfield092;
	}

	public void setYfscwisfield092(String yfscwisfield092) {
		this.yfscwisfield092 = yfscwisfield092;
	}

	public String getYfwisfield013() {
		return yfwisfield013;
	}

	public void setYfwisfield013(String yfwisfield013) {
		this.yfwisfield013 = yfwisfield013;
	}

	public String getYfwisfield015() {
		return yfwisfield015;
	}

	public void setYfwisfield015(String yfwisfield015) {
		this.yfwisfield015 = yfwisfield015;
	}

	public String getYfwisfield021() {
		return yfwisfield021;
	}

	public void setYfwisfield021(String yfwisfield021) {
		this.yfwisfield021 = yfwisfield021;
	}

	public String getYfwisfield005() {
		return yfwisfield005;
	}

	public void setYfwisfield005(String yfwisfield005) {
		this.yfwisfield005 = yfwisfield005;
	}

	public String getYfscwisfield052() {
		return yfscwisfield052;
	}

	public void setYfscwisfield052(String yfscwisfield052) {
		this.yfscwisfield052 = yfscwisfield052;
	}

	public String getYfscwisfield051() {
		return yfscwisfield051;
	}

	public void setYfscwisfield051(String yfscwisfield051) {
		this.yfscwisfield051 = yfscwisfield051;
	}

	public String getZfscwisfield092() {
		return zfscwisfield092;
	}

	public void setZfscwisfield092(String zfscwisfield092) {
		this.zfscwisfield092 = zfscwisfield092;
	}

	public String getZfwisfield013() {
		return zfwisfield013;
	}

	public void setZfwisfield013(String zfwisfield013) {
		this.zfwisfield013 = zfwisfield013;
	}

	public String getZfwisfield015() {
		return zfwisfield015;
	}

	public void setZfwisfield015(String zfwisfield015) {
		this.zfwisfield015 = zfwisfield015;
	}

	public String getZfwisfield021() {
		return zfwisfield021;
	}

	public void setZfwisfield021(String zfwisfield021) {
		this.zfwisfield021 = zfwisfield021;
	}

	public String getZfwisfield005() {
		return zfwisfield005;
	}

	public void setZfwisfield005(String zfwisfield005) {
		this.zfwisfield005 = zfwisfield005;
	}

	public String getZfscwisfield052() {
		return zfscwisfield052;
	}

	public void setZfscwisfield052(String zfscwisfield052) {
		this.zfscwisfield052 = zfscwisfield052;
	}

	public String getZfscwisfield051() {
		return zfscwisfield051;
	}

	public void setZfscwisfield051(String zfscwisfield051) {
		this.zfscwisfield051 = zfscwisfield051;
	}

	public Long getScwisfield041() {
		return scwisfield041;
	}

	public void setScwisfield041(Long scwisfield041) {
		this.scwisfield041 = scwisfield041;
	}

	public Long getScwisfield042() {
		return scwisfield042;
	}

	public void setScwisfield042(Long scwisfield042) {
		this.scwisfield042 = scwisfield042;
	}

	public Long getScwisfield043() {
		return scwisfield043;
	}

	public void setScwisfield043(Long scwisfield043) {
		this.scwisfield043 = scwisfield043;
	}

	public Date getWisfield081() {
		return wisfield081;
	}

	public void setWisfield081(Date wisfield081) {
		this.wisfield081 = wisfield081;
	}

	public Date getScwisfield093() {
		return scwisfield093;
	}

	public void setScwisfield093(Date scwisfield093) {
		this.scwisfield093 = scwisfield093;
	}

	public String getWisfield014() {
		return wisfield014;
	}

	public void setWisfield014(String wisfield014) {
		this.wisfield014 = wisfield014;
	}

	public String getScwisfield008() {
		return scwisfield008;
	}

	public void setScwisfield008(String scwisfield008) {
		this.scwisfield008 = scwisfield008;
	}

	public String getScwisfield007() {
		return scwisfield007;
	}

	public void setScwisfield007(String scwisfield007) {
		this.scwisfield007 = scwisfield007;
	}

	public String getScwisfield072() {
		return scwisfield072;
	}

	public void setScwisfield072(String scwisfield072) {
		this.scwisfield072 = scwisfield072;
	}

	public String getScwisfield090() {
		return scwisfield090;
	}

	public void setScwisfield090(String scwisfield090) {
		this.scwisfield090 = scwisfield090;
	}

	public String getWisfield025() {
		return wisfield025;
	}

	public void setWisfield025(String wisfield025) {
		this.wisfield025 = wisfield025;
	}

	public String getWisfield026() {
		return wisfield026;
	}

	public void setWisfield026(String wisfield026) {
		this.wisfield026 = wisfield026;
	}

	public String getWisfield137() {
		return wisfield137;
	}

	public void setWisfield137(String wisfield137) {
		this.wisfield137 = wisfield137;
	}

	public Date getScwisfield014() {
		return scwisfield014;
	}

	public void setScwisfield014(Date scwisfield014) {
		this.scwisfield014 = scwisfield014;
	}

	public String getWisfield028() {
		return wisfield028;
	}

	public void setWisfield028(String wisfield028) {
		this.wisfield028 = wisfield028;
	}

	public String getWisfield029() {
		return wisfield029;
	}

	public void setWisfield029(String wisfield029) {
		this.wisfield029 = wisfield029;
	}

	public String getScwisfield107() {
		return scwisfield107;
	}

	public void setScwisfield107(String scwisfield107) {
		this.scwisfield107 = scwisfield107;
	}

	public String getScwisfield011() {
		return scwisfield011;
	}

	public void setScwisfield011(String scwisfield011) {
		this.scwisfield011 = scwisfield011;
	}

	public Date getScwisfield019() {
		return scwisfield019;
	}

	public void setScwisfield019(Date scwisfield019) {
		this.scwisfield019 = scwisfield019;
	}

	public String getScwisfield020() {
		return scwisfield020;
	}

	public void setScwisfield020(String scwisfield020) {
		this.scwisfield020 = scwisfield020;
	}

	public String getScwisfield021() {
		return scwisfield021;
	}

	public void setScwisfield021(String scwisfield021) {
		this.scwisfield021 = scwisfield021;
	}

	public Date getWisfield605() {
		return wisfield605;
	}

	public void setWisfield605(Date wisfield605) {
		this.wisfield605 = wisfield605;
	}

	public String getScwisfield061() {
		return scwisfield061;
	}

	public void setScwisfield061(String scwisfield061) {
		this.scwisfield061 = scwisfield061;
	}

	public String getScwisfield063() {
		return scwisfield063;
	}

	public void setScwisfield063(String scwisfield063) {
		this.scwisfield063 = scwisfield063;
	}

	public String getScwisfield091() {
		return scwisfield091;
	}

	public void setScwisfield091(String scwisfield091) {
		this.scwisfield091 = scwisfield091;
	}

	public Date getWisfield083() {
		return wisfield083;
	}

	public void setWisfield083(Date wisfield083) {
		this.wisfield083 = wisfield083;
	}

	public Date getWisfield085() {
		return wisfield085;
	}

	public void setWisfield085(Date wisfield085) {
		this.wisfield085 = wisfield085;
	}

	public String getYfwisfield006() {
		return yfwisfield006;
	}

	public void setYfwisfield006(String yfwisfield006) {
		this.yfwisfield006 = yfwisfield006;
	}

	public String getYfwisfield004() {
		return yfwisfield004;
	}

	public void setYfwisfield004(String yfwisfield004) {
		this.yfwisfield004 = yfwisfield004;
	}

	public String getZfwisfield006() {
		return zfwisfield006;
	}

	public void setZfwisfield006(String zfwisfield006) {
		this.zfwisfield006 = zfwisfield006;
	}

	public String getZfwisfield004() {
		return zfwisfield004;
	}

	public void setZfwisfield004(String zfwisfield004) {
		this.zfwisfield004 = zfwisfield004;
	}

	public Date getWisfield035() {
		return wisfield035;
	}

	public void setWisfield035(Date wisfield035) {
		this.wisfield035 = wisfield035;
	}

	public Date getScwisfield110() {
		return scwisfield110;
	}

	public void setScwisfield110(Date scwisfield110) {
		this.scwisfield110 = scwisfield110;
	}

	public Date getWisfield135() {
		return wisfield135;
	}

	public void setWisfield135(Date wisfield135) {
		this.wisfield135 = wisfield135;
	}

	public Date getWisfield036() {
		return wisfield036;
	}

	public void setWisfield036(Date wisfield036) {
		this.wisfield036 = wisfield036;
	}

	public String getScwisfield071() {
		return scwisfield071;
	}

	public void setScwisfield071(String scwisfield071) {
		this.scwisfield071 = scwisfield071;
	}

	/**
	 * Implements the opType accessors from the supertype; the field has no view binding, so these
	 * setters are the only way to change it.
	 */
	@Override
	public Integer getOpType() {
		return opType;
	}

	@Override
	public void setOpType(Integer opType) {
		this.opType=opType;
	}

	@Override
	public Long getPipRecordId() {
		return pipid;
	}

	/**
	 * Concatenates every instance field, including those equals and hashCode ignore. Null fields
	 * print as "null" and Dates print through Date.toString.
	 */
	@Override
	public String toString() {
		return "WisTable1 [fuuid=" + fuuid + ", id=" + id + ", opType="
				+ opType + ", pipid=" + pipid + ", scwisfield007="
				+ scwisfield007 + ", scwisfield008=" + scwisfield008
				+ ", scwisfield011=" + scwisfield011 + ", scwisfield014="
				+ scwisfield014 + ", scwisfield019=" + scwisfield019
				+ ", scwisfield020=" + scwisfield020 + ", scwisfield021="
				+ scwisfield021 + ", scwisfield041=" + scwisfield041
				+ ", scwisfield042=" + scwisfield042 + ", scwisfield043="
				+ scwisfield043 + ", scwisfield061=" + scwisfield061
				+ ", scwisfield063=" + scwisfield063 + ", scwisfield071="
				+ scwisfield071 + ", scwisfield072=" + scwisfield072
				+ ", scwisfield090=" + scwisfield090 + ", scwisfield091="
				+ scwisfield091 + ", scwisfield093=" + scwisfield093
				+ ", scwisfield107=" + scwisfield107 + ", scwisfield110="
				+ scwisfield110 + ", uuid=" + uuid + ", wisfield014="
				+ wisfield014 + ", wisfield025=" + wisfield025
				+ ", wisfield026=" + wisfield026 + ", wisfield028="
				+ wisfield028 + ", wisfield029=" + wisfield029
				+ ", wisfield035=" + wisfield035 + ", wisfield036="
				+ wisfield036 + ", wisfield081=" + wisfield081
				+ ", wisfield083=" + wisfield083 + ", wisfield085="
				+ wisfield085 + ", wisfield135=" + wisfield135
				+ ", wisfield137=" + wisfield137 + ", wisfield605="
				+ wisfield605 + ", yfscwisfield051=" + yfscwisfield051
				+ ", yfscwisfield052=" + yfscwisfield052
				+ ", yfscwisfield087=" + yfscwisfield087
				+ ", yfscwisfield088=" + yfscwisfield088
				+ ", yfscwisfield089=" + yfscwisfield089
				+ ", yfscwisfield092=" + yfscwisfield092
				+ ", yfwisfield001=" + yfwisfield001 + ", yfwisfield003="
				+ yfwisfield003 + ", yfwisfield004=" + yfwisfield004
				+ ", yfwisfield005=" + yfwisfield005 + ", yfwisfield006="
				+ yfwisfield006 + ", yfwisfield011=" + yfwisfield011
				+ ", yfwisfield012=" + yfwisfield012 + ", yfwisfield013="
				+ yfwisfield013 + ", yfwisfield015=" + yfwisfield015
				+ ", yfwisfield016=" + yfwisfield016 + ", yfwisfield021="
				+ yfwisfield021 + ", yfwisfield131=" + yfwisfield131
				+ ", zfscwisfield051=" + zfscwisfield051
				+ ", zfscwisfield052=" + zfscwisfield052
				+ ", zfscwisfield087=" + zfscwisfield087
				+ ", zfscwisfield088=" + zfscwisfield088
				+ ", zfscwisfield089=" + zfscwisfield089
				+ ", zfscwisfield092=" + zfscwisfield092
				+ ", zfwisfield001=" + zfwisfield001 + ", zfwisfield003="
				+ zfwisfield003 + ", zfwisfield004=" + zfwisfield004
				+ ", zfwisfield005=" + zfwisfield005 + ", zfwisfield006="
				+ zfwisfield006 + ", zfwisfield011=" + zfwisfield011
				+ ", zfwisfield012=" + zfwisfield012 + ", zfwisfield013="
				+ zfwisfield013 + ", zfwisfield015=" + zfwisfield015
				+ ", zfwisfield016=" + zfwisfield016 + ", zfwisfield021="
				+ zfwisfield021 + "]";
	}

	/**
	 * Uses the usual 31-multiplier fold starting at 1, with null counted as 0 and int overflow
	 * wrapping silently. It leaves out all Date fields, the three NUMBER fields, opType, uuid and
	 * zfscwisfield089. Each included field is compared with plain equals in equals, so equal
	 * records always get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: with fuuid null, result becomes 31 * 1 + 0 = 31. Each following line multiplies
		// the running value by 31 before adding the next field's hash.
		result = prime * result + ((fuuid == null) ? 0 : fuuid.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((pipid == null) ? 0 : pipid.hashCode());
		result = prime * result
				+ ((scwisfield007 == null) ? 0 : scwisfield007.hashCode());
		result = prime * result
				+ ((scwisfield008 == null) ? 0 : scwisfield008.hashCode());
		result = prime * result
				+ ((scwisfield011 == null) ? 0 : scwisfield011.hashCode());
		result = prime * result
				+ ((scwisfield020 == null) ? 0 : scwisfield020.hashCode());
		result = prime * result
				+ ((scwisfield021 == null) ? 0 : scwisfield021.hashCode());
		result = prime * result
				+ ((scwisfield061 == null) ? 0 : scwisfield061.hashCode());
		result = prime * result
				+ ((scwisfield063 == null) ? 0 : scwisfield063.hashCode());
		result = prime * result
				+ ((scwisfield071 == null) ? 0 : scwisfield071.hashCode());
		result = prime * result
				+ ((scwisfield072 == null) ? 0 : scwisfield072.hashCode());
		result = prime * result
				+ ((scwisfield090 == null) ? 0 : scwisfield090.hashCode());
		result = prime * result
				+ ((scwisfield091 == null) ? 0 : scwisfield091.hashCode());
		result = prime * result
				+ ((scwisfield107 == null) ? 0 : scwisfield107.hashCode());
		result = prime * result
				+ ((wisfield014 == null) ? 0 : wisfield014.hashCode());
		result = prime * result
				+ ((wisfield025 == null) ? 0 : wisfield025.hashCode());
		result = prime * result
				+ ((wisfield026 == null) ? 0 : wisfield026.hashCode());
		result = prime * result
				+ ((wisfield028 == null) ? 0 : wisfield028.hashCode());
		result = prime * result
				+ ((wisfield029 == null) ? 0 : wisfield029.hashCode());
		result = prime * result
				+ ((wisfield137 == null) ? 0 : wisfield137.hashCode());
		result = prime * result
				+ ((yfscwisfield051 == null) ? 0 : yfscwisfield051.hashCode());
		result = prime * result
				+ ((yfscwisfield052 == null) ? 0 : yfscwisfield052.hashCode());
		result = prime * result
				+ ((yfscwisfield087 == null) ? 0 : yfscwisfield087.hashCode());
		result = prime * result
				+ ((yfscwisfield088 == null) ? 0 : yfscwisfield088.hashCode());
		result = prime * result
				+ ((yfscwisfield089 == null) ? 0 : yfscwisfield089.hashCode());
		result = prime * result
				+ ((yfscwisfield092 == null) ? 0 : yfscwisfield092.hashCode());
		result = prime * result
				+ ((yfwisfield001 == null) ? 0 : yfwisfield001.hashCode());
		result = prime * result
				+ ((yfwisfield003 == null) ? 0 : yfwisfield003.hashCode());
		result = prime * result
				+ ((yfwisfield004 == null) ? 0 : yfwisfield004.hashCode());
		result = prime * result
				+ ((yfwisfield005 == null) ? 0 : yfwisfield005.hashCode());
		result = prime * result
				+ ((yfwisfield006 == null) ? 0 : yfwisfield006.hashCode());
		result = prime * result
				+ ((yfwisfield011 == null) ? 0 : yfwisfield011.hashCode());
		result = prime * result
				+ ((yfwisfield013 == null) ? 0 : yfwisfield013.hashCode());
		result = prime * result
				+ ((yfwisfield015 == null) ? 0 : yfwisfield015.hashCode());
		result = prime * result
				+ ((yfwisfield016 == null) ? 0 : yfwisfield016.hashCode());
		result = prime * result
				+ ((yfwisfield021 == null) ? 0 : yfwisfield021.hashCode());
		result = prime * result
				+ ((zfscwisfield051 == null) ? 0 : zfscwisfield051.hashCode());
		result = prime * result
				+ ((zfscwisfield052 == null) ? 0 : zfscwisfield052.hashCode());
		result = prime * result
				+ ((zfscwisfield087 == null) ? 0 : zfscwisfield087.hashCode());
		result = prime * result
				+ ((zfscwisfield088 == null) ? 0 : zfscwisfield088.hashCode());
		result = prime * result
				+ ((zfscwisfield092 == null) ? 0 : zfscwisfield092.hashCode());
		result = prime * result
				+ ((zfwisfield001 == null) ? 0 : zfwisfield001.hashCode());
		result = prime * result
				+ ((zfwisfield003 == null) ? 0 : zfwisfield003.hashCode());
		result = prime * result
				+ ((zfwisfield004 == null) ? 0 : zfwisfield004.hashCode());
		result = prime * result
				+ ((zfwisfield005 == null) ? 0 : zfwisfield005.hashCode());
		result = prime * result
				+ ((zfwisfield006 == null) ? 0 : zfwisfield006.hashCode());
		result = prime * result
				+ ((zfwisfield011 == null) ? 0 : zfwisfield011.hashCode());
		result = prime * result
				+ ((zfwisfield013 == null) ? 0 : zfwisfield013.hashCode());
		result = prime * result
				+ ((zfwisfield015 == null) ? 0 : zfwisfield015.hashCode());
		result = prime * result
				+ ((zfwisfield016 == null) ? 0 : zfwisfield016.hashCode());
		result = prime * result
				+ ((zfwisfield021 == null) ? 0 : zfwisfield021.hashCode());
		return result;
	}

	/**
	 * Checks each compared field in turn and returns false at the first mismatch, so the order of
	 * checks affects only speed, not the result.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so an instance of any subclass is never equal to a
		// WisTable1 even with the same field values, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		// Fields that are never compared below are opType, uuid, scwisfield110, wisfield036 and
		// zfscwisfield089. Two objects that differ only in those fields are equal. The last three
		// are filled from other fields by setSubmitDefalutValue.
		WisTable1 other = (WisTable1) obj;
		if (fuuid == null) {
			if (other.fuuid != null)
				return false;
		} else if (!fuuid.equals(other.fuuid))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (pipid == null) {
			if (other.pipid != null)
				return false;
		} else if (!pipid.equals(other.pipid))
			return false;
		if (scwisfield007 == null) {
			if (other.scwisfield007 != null)
				return false;
		} else if (!scwisfield007.equals(other.scwisfield007))
			return false;
		if (scwisfield008 == null) {
			if (other.scwisfield008 != null)
				return false;
		} else if (!scwisfield008.equals(other.scwisfield008))
			return false;
		if (scwisfield011 == null) {
			if (other.scwisfield011 != null)
				return false;
		} else if (!scwisfield011.equals(other.scwisfield011))
			return false;
		// Date fields go through Util.isEqualDate rather than Date.equals, so how null and
		// differing dates match is decided there.
		if (!Util.isEqualDate(scwisfield014, other.scwisfield014))
			return false;
		if(!Util.isEqualDate(scwisfield019, other.scwisfield019))
			return false;
		if (scwisfield020 == null) {
			if (other.scwisfield020 != null)
				return false;
		} else if (!scwisfield020.equals(other.scwisfield020))
			return false;
		if (scwisfield021 == null) {
			if (other.scwisfield021 != null)
				return false;
		} else if (!scwisfield021.equals(other.scwisfield021))
			return false;
		// for the numeric fields, null and 0 count as the same value
		if ((scwisfield041 == null || scwisfield041 == 0L)) {
			// The == 0L test unboxes only after the null test, so a null Long never reaches it.
			// Example: this null and other 0 both count as zero, so no false is returned. This 0
			// and other 7 returns false.
			if(( other.scwisfield041 != null && other.scwisfield041 != 0L))
				return false;
		}else{
			// Reached only for a non-null, non-zero value, so other must hold an equal Long.
			// Example: this 5 and other null gives Long.equals false, so the records differ.
			if (!scwisfield041.equals(other.scwisfield041))
				return false;
		}
		// Same null-or-zero rule as scwisfield041 above.
		if ((scwisfield042 == null || scwisfield042 == 0L)) {
			if(( other.scwisfield042 != null && other.scwisfield042 != 0L))
				return false;
		}else{
			if (!scwisfield042.equals(other.scwisfield042))
				return false;
		}
		// Same null-or-zero rule, applied to the third NUMBER field.
		if ((scwisfield043== null || scwisfield043 == 0L)) {
			if(( other.scwisfield043 != null && other.scwisfield043 != 0L))
				return false;
		}else{
			if (!scwisfield043.equals(other.scwisfield043))
				return false;
		}
		if (scwisfield061 == null) {
			if (other.scwisfield061 != null)
				return false;
		} else if (!scwisfield061.equals(other.scwisfield061))
			return false;
		if (scwisfield063 == null) {
			if (other.scwisfield063 != null)
				return false;
		} else if (!scwisfield063.equals(other.scwisfield063))
			return false;
		if (scwisfield071 == null) {
			if (other.scwisfield071 != null)
				return false;
		} else if (!scwisfield071.equals(other.scwisfield071))
			return false;
		if (scwisfield072 == null) {
			if (other.scwisfield072 != null)
				return false;
		} else if (!scwisfield072.equals(other.scwisfield072))
			return false;
		if (scwisfield090 == null) {
			if (other.scwisfield090 != null)
				return false;
		} else if (!scwisfield090.equals(other.scwisfield090))
			return false;
		if (scwisfield091 == null) {
			if (other.scwisfield091 != null)
				return false;
		} else if (!scwisfield091.equals(other.scwisfield091))
			return false;
		if (!Util.isEqualDate(scwisfield093, other.scwisfield093))
			return false;
		if (scwisfield107 == null) {
			if (other.scwisfield107 != null)
				return false;
		} else if (!scwisfield107.equals(other.scwisfield107))
			return false;
		if (wisfield014 == null) {
			if (other.wisfield014 != null)
				return false;
		} else if (!wisfield014.equals(other.wisfield014))
			return false;
		if (wisfield025 == null) {
			if (other.wisfield025 != null)
				return false;
		} else if (!wisfield025.equals(other.wisfield025))
			return false;
		if (wisfield026 == null) {
			if (other.wisfield026 != null)
				return false;
		} else if (!wisfield026.equals(other.wisfield026))
			return false;
		if (wisfield028 == null) {
			if (other.wisfield028 != null)
				return false;
		} else if (!wisfield028.equals(other.wisfield028))
			return false;
		if (wisfield029 == null) {
			if (other.wisfield029 != null)
				return false;
		} else if (!wisfield029.equals(other.wisfield029))
			return false;
		if (!Util.isEqualDate(wisfield035, other.wisfield035))
			return false;
		if (!Util.isEqualDate(wisfield081, other.wisfield081))
		    return false;
		if (!Util.isEqualDate(wisfield083, other.wisfield083))
			return false;
		if (!Util.isEqualDate(wisfield085, other.wisfield085))
			return false;
		// The hidden Date is compared even though no user input sets it through a visible widget.
		if (!Util.isEqualDate(wisfield135, other.wisfield135))
			return false;
		if (wisfield137 == null) {
			if (other.wisfield137 != null)
				return false;
		} else if (!wisfield137.equals(other.wisfield137))
			return false;
		if (!Util.isEqualDate(wisfield605, other.wisfield605))
			return false;
		if (yfscwisfield051 == null) {
			if (other.yfscwisfield051 != null)
				return false;
		} else if (!yfscwisfield051.equals(other.yfscwisfield051))
			return false;
		if (yfscwisfield052 == null) {
			if (other.yfscwisfield052 != null)
				return false;
		} else if (!yfscwisfield052.equals(other.yfscwisfield052))
			return false;
		if (yfscwisfield087 == null) {
			if (other.yfscwisfield087 != null)
				return false;
		} else if (!yfscwisfield087.equals(other.yfscwisfield087))
			return false;
		if (yfscwisfield088 == null) {
			if (other.yfscwisfield088 != null)
				return false;
		} else if (!yfscwisfield088.equals(other.yfscwisfield088))
			return false;
		if (yfscwisfield089 == null) {
			if (other.yfscwisfield089 != null)
				return false;
		} else if (!yfscwisfield089.equals(other.yfscwisfield089))
			return false;
		if (yfscwisfield092 == null) {
			if (other.yfscwisfield092 != null)
				return false;
		} else if (!yfscwisfield092.equals(other.yfscwisfield092))
			return false;
		if (yfwisfield001 == null) {
			if (other.yfwisfield001 != null)
				return false;
		} else if (!yfwisfield001.equals(other.yfwisfield001))
			return false;
		if (yfwisfield003 == null) {
			if (other.yfwisfield003 != null)
				return false;
		} else if (!yfwisfield003.equals(other.yfwisfield003))
			return false;
		if (yfwisfield004 == null) {
			if (other.yfwisfield004 != null)
				return false;
		} else if (!yfwisfield004.equals(other.yfwisfield004))
			return false;
		if (yfwisfield005 == null) {
			if (other.yfwisfield005 != null)
				return false;
		} else if (!yfwisfield005.equals(other.yfwisfield005))
			return false;
		if (yfwisfield006 == null) {
			if (other.yfwisfield006 != null)
				return false;
		} else if (!yfwisfield006.equals(other.yfwisfield006))
			return false;
		if (yfwisfield011 == null) {
			if (other.yfwisfield011 != null)
				return false;
		} else if (!yfwisfield011.equals(other.yfwisfield011))
			return false;
		if (!Util.isEqualDate(yfwisfield012, other.yfwisfield012))
			return false;
		if (yfwisfield013 == null) {
			if (other.yfwisfield013 != null)
				return false;
		} else if (!yfwisfield013.equals(other.yfwisfield013))
			return false;
		if (yfwisfield015 == null) {
			if (other.yfwisfield015 != null)
				return false;
		} else if (!yfwisfield015.equals(other.yfwisfield015))
			return false;
		if (yfwisfield016 == null) {
			if (other.yfwisfield016 != null)
				return false;
		} else if (!yfwisfield016.equals(other.yfwisfield016))
			return false;
		if (yfwisfield021 == null) {
			if (other.yfwisfield021 != null)
				return false;
		} else if (!yfwisfield021.equals(other.yfwisfield021))
			return false;
		if (!Util.isEqualDate(yfwisfield131, other.yfwisfield131))
			return false;
		if (zfscwisfield051 == null) {
			if (other.zfscwisfield051 != null)
				return false;
		} else if (!zfscwisfield051.equals(other.zfscwisfield051))
			return false;
		if (zfscwisfield052 == null) {
			if (other.zfscwisfield052 != null)
				return false;
		} else if (!zfscwisfield052.equals(other.zfscwisfield052))
			return false;
		if (zfscwisfield087 == null) {
			if (other.zfscwisfield087 != null)
				return false;
		} else if (!zfscwisfield087.equals(other.zfscwisfield087))
			return false;
		if (zfscwisfield088 == null) {
			if (other.zfscwisfield088 != null)
				return false;
		} else if (!zfscwisfield088.equals(other.zfscwisfield088))
			return false;
		if (zfscwisfield092 == null) {
			if (other.zfscwisfield092 != null)
				return false;
		} else if (!zfscwisfield092.equals(other.zfscwisfield092))
			return false;
		if (zfwisfield001 == null) {
			if (other.zfwisfield001 != null)
				return false;
		} else if (!zfwisfield001.equals(other.zfwisfield001))
			return false;
		if (zfwisfield003 == null) {
			if (other.zfwisfield003 != null)
				return false;
		} else if (!zfwisfield003.equals(other.zfwisfield003))
			return false;
		if (zfwisfield004 == null) {
			if (other.zfwisfield004 != null)
				return false;
		} else if (!zfwisfield004.equals(other.zfwisfield004))
			return false;
		if (zfwisfield005 == null) {
			if (other.zfwisfield005 != null)
				return false;
		} else if (!zfwisfield005.equals(other.zfwisfield005))
			return false;
		if (zfwisfield006 == null) {
			if (other.zfwisfield006 != null)
				return false;
		} else if (!zfwisfield006.equals(other.zfwisfield006))
			return false;
		if (zfwisfield011 == null) {
			if (other.zfwisfield011 != null)
				return false;
		} else if (!zfwisfield011.equals(other.zfwisfield011))
			return false;
		if (!Util.isEqualDate(zfwisfield012, other.zfwisfield012))
			return false;
		if (zfwisfield013 == null) {
			if (other.zfwisfield013 != null)
				return false;
		} else if (!zfwisfield013.equals(other.zfwisfield013))
			return false;
		if (zfwisfield015 == null) {
			if (other.zfwisfield015 != null)
				return false;
		} else if (!zfwisfield015.equals(other.zfwisfield015))
			return false;
		if (zfwisfield016 == null) {
			if (other.zfwisfield016 != null)
				return false;
		} else if (!zfwisfield016.equals(other.zfwisfield016))
			return false;
		if (zfwisfield021 == null) {
			if (other.zfwisfield021 != null)
				return false;
		} else if (!zfwisfield021.equals(other.zfwisfield021))
			return false;
		// Reached only when every compared field matched under its own rule.
		return true;
	}
}
