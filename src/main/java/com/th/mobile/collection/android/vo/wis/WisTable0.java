/*
 * Describes one form record as annotated fields, with getters, setters and value-based comparison.
 * @Table names the table and its key field, each @Column maps a field to a column, and each
 * @ViewId binds the field to a layout view with an input kind and, for spinners, a list id.
 * @Validation adds a display label and check settings to some fields. The view kinds such as HIDE,
 * TEXT and SPINNER are used with no qualifier and no import, so they come from WisVO or its
 * supertypes. Two methods fill defaults, one for a new record and one before submission, and
 * equals and hashCode decide when two records hold the same content.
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
 * 居民个人
 */
@Table(name = "WISTABLE0", pk = "id")
public class WisTable0 extends WisVO {
	/**
	 * 序列化UID
	 */
	@Excluded
	private static final long serialVersionUID = -5450021870356830745L;
	
	/**
	 * ID
	 */
	@Excluded
	@ViewId(id = R.id.hide_id, type = HIDE)
	@Column(name = "ID")
	private Long id;
	/**
	 * pip record id
	 */
	@ViewId(id = R.id.hide_pipid, type = HIDE)
	@Column(name = "PIPID")
	private Long pipid;
	/**
	 * Bound to a hidden view like id and pipid. getUuid and setUuid override WisVO members. uuid
	 * takes no part in equals or hashCode, so two records that differ only in uuid still compare
	 * equal and hash alike.
	 */
	@ViewId(id = R.id.hide_uuid, type = HIDE)
	@Column(name = "UUID")
	private String uuid;
	/**
	 * Unlike uuid, fuuid is the first field folded into hashCode and the first one compared in
	 * equals.
	 */
	@ViewId(id = R.id.hide_fuuid, type = HIDE)
	@Column(name = "FUUID")
	private String fuuid;
	/**
	 * 姓名
	 */
	@Column(name = "WISFIELD001")
	@Validation(name = "姓名", nullAble = false, type = 0)
	@ViewId(id = R.id.wisfield001, type = TEXT)
	private String wisfield001;
	/**
	 * 性别
	 */
	@Column(name = "WISFIELD002")
	@Validation(name = "性别", nullAble = false, type = 0)
	@ViewId(id = R.id.wisfield002, lovId = 5, type = SPINNER)
	private String wisfield002;
	/**
	 * 现居地
	 */
	@Column(name = "WISFIELD003")
	@Validation(name = "现居地", nullAble = false, type = 5)
	@ViewId(type = REGION, id = R.id.wisfield003, codeId = R.id.wisfield004, nameId = R.id.scwisfield051, rootBh = "0")
	private String wisfield003;
	/**
	 * 现居地码
	 */
	@Column(name = "WISFIELD004")
	@ViewId(id = R.id.wisfield004, type = HIDE)
	private String wisfield004;
	/**
	 * 户籍地
	 */
	@Column(name = "WISFIELD005")
	@Validation(name = "户籍地 ", nullAble = false, type = 5)
	@ViewId(type = REGION, id = R.id.wisfield005, codeId = R.id.wisfield006, nameId = R.id.scwisfield052, rootBh = "0")
	private String wisfield005;
	/**
	 * 户籍地码
	 */
	@Column(name = "WISFIELD006")
	@ViewId(id = R.id.wisfield006, type = HIDE)
	private String wisfield006;
	/**
	 * 身份证号
	 */
	@Column(name = "WISFIELD011")
	@Validation(name = "身份证号", nullAble = false, type = 2)
	@ViewId(id = R.id.wisfield011, type = SFZ_NUM)
	private String wisfield011;
	/**
	 * 出生日期
	 */
	@Column(name = "WISFIELD012")
	@Validation(name = "出生日期", nullAble = false, type = 1)
	@ViewId(id = R.id.wisfield012, type = DATE)
	private Date wisfield012;
	/**
	 * setInitDefalutValue presets this spinner value to "01". A later setter call or a loaded
	 * value replaces it.
	 */
	@Column(name = "WISFIELD013")
	@ViewId(id = R.id.wisfield013, lovId = 101, type = SPINNER)
	private String wisfield013;
	@Column(name = "WISFIELD014")
	@ViewId(id = R.id.wisfield014, lovId = 102, type = SPINNER)
	private String wisfield014;
	@Column(name = "WISFIELD015")
	@ViewId(id = R.id.wisfield015, lovId = 7, type = SPINNER)
	private String wisfield015;
	@Column(name = "WISFIELD016")
	@ViewId(id = R.id.wisfield016, lovId = 8, type = SPINNER)
	private String wisfield016;
	@Column(name = "WISFIELD021")
	@ViewId(id = R.id.wisfield021, lovId = 65, type = SPINNER)
	private String wisfield021;
	@Column(name = "WISFIELD022")
	@ViewId(id = R.id.wisfield022, type = TEXT)
	private String wisfield022;
	/**
	 * 配偶身份证号
	 */
	@Column(name = "WISFIELD023")
	@Validation(name = "配偶身份证号码", type = 2)
	@ViewId(id = R.id.wisfield023, type = SFZ_NUM)
	private String wisfield023;
	@Column(name = "WISFIELD025")
	@ViewId(id = R.id.wisfield025, type = TEXT)
	private String wisfield025;
	@Column(name = "WISFIELD026")
	@ViewId(id = R.id.wisfield026, type = SFZ_NUM)
	private String wisfield026;
	@Column(name = "WISFIELD028")
	@ViewId(id = R.id.wisfield028, type = TEXT)
	private String wisfield028;
	@Column(name = "WISFIELD029")
	@ViewId(id = R.id.wisfield029, type = SFZ_NUM)
	private String wisfield029;
	/**
	 * 进入填报日期
	 */
	@Column(name = "WISFIELD035")
	@Validation(name = "进入填报日期", nullAble = true, type = 1)
	@ViewId(id = R.id.wisfield035, type = DATE)
	private Date wisfield035;
	/**
	 * 变动填报日期
	 */
	@Column(name = "WISFIELD036")
	@Validation(name = "变动填报日期", nullAble = true, type = 1)
	@ViewId(id = R.id.wisfield036, type = DATE)
	private Date wisfield036;
	/**
	 * Compared in equals and hashed like the other String fields. It is the last field hashed, and
	 * its hash term is written with the ternary reversed, which gives the same value.
	 */
	@Column(name = "WISFIELD037")
	@ViewId(id = R.id.wisfield037, lovId = 31, type = SPINNER)
	private String wisfield037;
	/**
	 * 领证日期
	 */
	@Column(name = "WISFIELD081")
	@Validation(name = "领证日期", nullAble = true, type = 1)
	@ViewId(id = R.id.wisfield081, type = DATE)
	private Date wisfield081;
	/**
	 * 纳入奖扶时间
	 */
	@Column(name = "WISFIELD083")
	@Validation(name = "纳入奖扶时间", nullAble = true, type = 1)
	@ViewId(id = R.id.wisfield083, type = DATE)
	private Date wisfield083;
	/**
	 * 纳入特扶时间
	 */
	@Column(name = "WISFIELD085")
	@Validation(name = "纳入特扶时间", nullAble = true, type = 1)
	@ViewId(id = R.id.wisfield085, type = DATE)
	private Date wisfield085;
	@Column(name = "SCWISFIELD007")
	@ViewId(id = R.id.scwisfield007, lovId = 606, type = SPINNER)
	private String scwisfield007;
	@Column(name = "SCWISFIELD008")
	@ViewId(id = R.id.scwisfield008, lovId = 3, type = SPINNER)
	private String scwisfield008;
	@Column(name = "SCWISFIELD011")
	private String scwisfield011;
	/**
	 * 变动日期
	 */
	@Column(name = "SCWISFIELD014")
	@Validation(name = "变动日期", nullAble = true, type = 1)
	@ViewId(id = R.id.scwisfield014, type = DATE)
	private Date scwisfield014;
	/**
	 * 流入流出时间
	 */
	@Column(name = "SCWISFIELD019")
	@Validation(name = "流入出时间", nullAble = true, type = 1)
	@ViewId(id = R.id.scwisfield019, type = DATE)
	private Date scwisfield019;
	@Column(name = "SCWISFIELD020")
	@ViewId(id = R.id.scwisfield020, lovId = 39, type = SPINNER)
	private String scwisfield020;
	/**
	 * Typed NUM_TEXT but kept as a String, unlike the NUMBER fields below, which are held as Long.
	 * equals compares it as text, so "05" and "5" differ.
	 */
	@Column(name = "SCWISFIELD021")
	@ViewId(id = R.id.scwisfield021, type = NUM_TEXT)
	private String scwisfield021;
	/**
	 * The three NUMBER fields are Long. equals treats null and 0 as the same value for each of
	 * them, and hashCode leaves all three out.
	 */
	@Column(name = "SCWISFIELD041")
	@ViewId(id = R.id.scwisfield041, type = NUMBER)
	private Long scwisfield041;
	@Column(name = "SCWISFIELD042")
	@ViewId(id = R.id.scwisfield042, type = NUMBER)
	private Long scwisfield042;
	@Column(name = "SCWISFIELD043")
	@ViewId(id = R.id.scwisfield043, type = NUMBER)
	private Long scwisfield043;
	@Column(name = "SCWISFIELD051")
	@ViewId(id = R.id.scwisfield051)
	private String scwisfield051;
	/**
	 * Same arrangement as scwisfield051: this view id is the nameId in the REGION binding of
	 * wisfield005. wisfield006 is that binding's hidden code view.
	 */
	@Column(name = "SCWISFIELD052")
	@ViewId(id = R.id.scwisfield052)
	private String scwisfield052;
	@Column(name = "SCWISFIELD061")
	@ViewId(id = R.id.scwisfield061, lovId = 106, type = SPINNER)
	private String scwisfield061;
	@Column(name = "SCWISFIELD063")
	@ViewId(id = R.id.scwisfield063, lovId = 107, type = SPINNER)
	private String scwisfield063;
	@Column(name = "SCWISFIELD071")
	@ViewId(id = R.id.scwisfield071, type = TEXT)
	private String scwisfield071;
	@Column(name = "SCWISFIELD072")
	@ViewId(id = R.id.scwisfield072, type = PHONE_NUM)
	private String scwisfield072;
	/**
	 * 户籍状况
	 */
	@Column(name = "SCWISFIELD087")
	@Validation(name = "户籍状况", nullAble = false, type = 4)
	@ViewId(id = R.id.scwisfield087, lovId = 76, type = SPINNER)
	private String scwisfield087;
	/**
	 * 居住状况
	 */
	@Column(name = "SCWISFIELD088")
	@Validation(name = "居住状况", nullAble = false, type = 4)
	@ViewId(id = R.id.scwisfield088, lovId = 77, type = SPINNER)
	private String scwisfield088;
	/**
	 * 证件类型
	 */
	@Column(name = "SCWISFIELD089")
	@Validation(name = "证件类型", type = 4)
	@ViewId(id = R.id.scwisfield089, lovId = 510101, type = SPINNER)
	private String scwisfield089;
	@Column(name = "SCWISFIELD090")
	@ViewId(id = R.id.scwisfield090, type = TEXT)
	private String scwisfield090;
	@Column(name = "SCWISFIELD091")
	@ViewId(id = R.id.scwisfield091, lovId = 37, type = SPINNER)
	private String scwisfield091;
	/**
	 * setInitDefalutValue presets this spinner value to "156".
	 */
	@Column(name = "SCWISFIELD092")
	@ViewId(id = R.id.scwisfield092, lovId = 618, type = SPINNER)
	private String scwisfield092;
	/**
	 * 注销日期
	 */
	@Column(name = "SCWISFIELD093")
	@Validation(name = "注销日期", nullAble = true, type = 1)
	@ViewId(id = R.id.scwisfield093, type = DATE)
	private Date scwisfield093;

	/**
	 * 操作类型
	 */
	@Column(name = "OP_TYPE")
	private Integer opType;



	/**
	 * Fills two spinner fields with starting values and touches nothing else. It overwrites
	 * whatever wisfield013 and scwisfield092 held, so calling it after data has been loaded into
	 * the record replaces the loaded values.
	 */
	public void setInitDefalutValue() {
		setWisfield013("01");
		setScwisfield092("156");
	}

	/**
	 * Copies the Date in scwisfield014 into wisfield036. Only the reference is copied, so both
	 * fields then share one Date object, and a change made through either getter shows in both. If
	 * scwisfield014 is null, wisfield036 becomes null and any earlier value is lost.
	 */
	public void setSubmitDefalutValue() {
		setWisfield036(getScwisfield014());
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Reads the same field that getPipRecordId exposes through its WisVO override.
	 */
	public Long getPipid() {
		return pipid;
	}

	public void setPipid(Long pipid) {
		this.pipid = pipid;
	}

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

	public String getWisfield002() {
		return wisfield002;
	}

	public void setWisfield002(String wisfield002) {
		this.wisfield002 = wisfield002;
	}

	public Date getWisfield012() {
		return wisfield012;
	}

	public void setWisfield012(Date wisfield012) {
		this.wisfield012 = wisfield012;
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

	public String getScwisfield089() {
		return scwisfield089;
	}

	public void setScwisfield089(String scwisfield089) {
		this.scwisfield089 = scwisfield089;
	}

	public String getScwisfield092() {
		return scwisfield092;
	}

	public void setScwisfield092(String scwisfield092) {
		this.scwisfield092 = scwisfield092;
	}

	public String getWisfield013() {
		return wisfield013;
	}

	public void setWisfield013(String wisfield013) {
		this.wisfield013 = wisfield013;
	}

	public String getWisfield015() {
		return wisfield015;
	}

	public void setWisfield015(String wisfield015) {
		this.wisfield015 = wisfield015;
	}

	public String getWisfield021() {
		return wisfield021;
	}

	public void setWisfield021(String wisfield021) {
		this.wisfield021 = wisfield021;
	}

	public String getWisfield016() {
		return wisfield016;
	}

	public void setWisfield016(String wisfield016) {
		this.wisfield016 = wisfield016;
	}


	public String getWisfield006() {
		return wisfield006;
	}

	public void setWisfield006(String wisfield006) {
		this.wisfield006 = wisfield006;
	}

	public String getWisfield005() {
		return wisfield005;
	}

	public void setWisfield005(String wisfield005) {
		this.wisfield005 = wisfield005;
	}

	public String getScwisfield051() {
		return scwisfield051;
	}

	public void setScwisfield051(String scwisfield051) {
		this.scwisfield051 = scwisfield051;
	}

	public String getWisfield004() {
		return wisfield004;
	}

	public void setWisfield004(String wisfield004) {
		this.wisfield004 = wisfield004;
	}

	public String getWisfield003() {
		return wisfield003;
	}

	public void setWisfield003(String wisfield003) {
		this.wisfield003 = wisfield003;
	}

	public String getScwisfield052() {
		return scwisfield052;
	}

	public void setScwisfield052(String scwisfield052) {
		this.scwisfield052 = scwisfield052;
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

	public String getWisfield037() {
		return wisfield037;
	}

	public void setWisfield037(String wisfield037) {
		this.wisfield037 = wisfield037;
	}

	public Date getScwisfield014() {
		return scwisfield014;
	}

	public void setScwisfield014(Date scwisfield014) {
		this.scwisfield014 = scwisfield014;
	}

	public String getScwisfield091() {
		return scwisfield091;
	}

	public void setScwisfield091(String scwisfield091) {
		this.scwisfield091 = scwisfield091;
	}

	public String getWisfield022() {
		return wisfield022;
	}

	public void setWisfield022(String wisfield022) {
		this.wisfield022 = wisfield022;
	}

	public String getWisfield023() {
		return wisfield023;
	}

	public void setWisfield023(String wisfield023) {
		this.wisfield023 = wisfield023;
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

	public String getScwisfield071() {
		return scwisfield071;
	}

	public void setScwisfield071(String scwisfield071) {
		this.scwisfield071 = scwisfield071;
	}

	public Date getWisfield035() {
		return wisfield035;
	}

	public void setWisfield035(Date wisfield035) {
		this.wisfield035 = wisfield035;
	}

	public Date getWisfield036() {
		return wisfield036;
	}

	public void setWisfield036(Date wisfield036) {
		this.wisfield036 = wisfield036;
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
	 * Fulfils the WisVO method with pipid, so getPipRecordId and getPipid always return the same
	 * value.
	 */
	@Override
	public Long getPipRecordId() {
		return pipid;
	}

	/**
	 * Builds a one-line dump by string concatenation. Null fields print as "null", and Date fields
	 * print through Date.toString, so their text depends on the default time zone.
	 */
	@Override
	public String toString() {
		return "WisTable0 [fuuid=" + fuuid + ", id=" + id
				+ ", opType=" + opType + ", pipid=" + pipid + ", scwisfield007="
				+ scwisfield007 + ", scwisfield008=" + scwisfield008 + ", "
				+ " scwisfield014=" + scwisfield014 + ", scwisfield019="
				+ scwisfield019 + ", scwisfield020=" + scwisfield020
				+ ", scwisfield021=" + scwisfield021 + ", scwisfield041="
				+ scwisfield041 + ", scwisfield042=" + scwisfield042
				+ ", scwisfield043=" + scwisfield043 + ", scwisfield051="
				+ scwisfield051 + ", scwisfield052=" + scwisfield052
				+ ", scwisfield061=" + scwisfield061 + ", scwisfield063="
				+ scwisfield063 + ", scwisfield071=" + scwisfield071
				+ ", scwisfield072=" + scwisfield072 + ", scwisfield087="
				+ scwisfield087 + ", scwisfield088=" + scwisfield088 + ", "
				+ " scwisfield090=" + scwisfield090 + ", scwisfield091="
				+ scwisfield091 + ", scwisfield092=" + scwisfield092
				+ ", scwisfield093=" + scwisfield093 + ", uuid=" + uuid
				+ ", wisfield001=" + wisfield001 + ", wisfield002=" + wisfield002
				+ ", wisfield003=" + wisfield003 + ", wisfield004=" + wisfield004
				+ ", wisfield005=" + wisfield005 + ", wisfield006=" + wisfield006
				+ ", wisfield011=" + wisfield011 + ", wisfield012=" + wisfield012
				+ ", wisfield013=" + wisfield013 + ", wisfield014=" + wisfield014
				+ ", wisfield015=" + wisfield015 + ", wisfield016=" + wisfield016
				+ ", wisfield021=" + wisfield021 + ", wisfield022=" + wisfield022
				+ ", wisfield023=" + wisfield023 + ", wisfield025=" + wisfield025
				+ ", wisfield026=" + wisfield026 + ", wisfield028=" + wisfield028
				+ ", wisfield029=" + wisfield029 + ", "
				+ "  wisfield037=" + wisfield037 
				+ ", wisfield081=" + wisfield081 + ", wisfield083=" + wisfield083
				+ ", wisfield085=" + wisfield085 + "]";
	}

	/**
	 * Uses the usual multiply-by-31 scheme over fuuid, id, pipid and the String fields, each of
	 * which equals compares with plain equals. Date fields, the three Long NUMBER fields, uuid and
	 * opType are not hashed. Leaving a compared field out keeps the contract that equal records
	 * hash alike. Any field added here must be one that equals compares with that field's own
	 * equals. Int overflow in the running total simply wraps.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked start: with fuuid null, the first step gives 31*1+0 = 31. If id is 5L, its hash
		// is 5, so the next step gives 31*31+5 = 966. Each later field multiplies by 31 again
		// before adding its own hash.
		result = prime * result
				+ ((fuuid == null) ? 0 : fuuid.hashCode());
		result = prime * result
				+ ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((pipid == null) ? 0 : pipid.hashCode());
		result = prime
				* result
				+ ((scwisfield007 == null) ? 0 : scwisfield007
						.hashCode());
		result = prime
				* result
				+ ((scwisfield008 == null) ? 0 : scwisfield008
						.hashCode());
		result = prime
				* result
				+ ((scwisfield011 == null) ? 0 : scwisfield011
						.hashCode());
		result = prime
				* result
				+ ((scwisfield020 == null) ? 0 : scwisfield020
						.hashCode());
		result = prime
				* result
				+ ((scwisfield021 == null) ? 0 : scwisfield021
						.hashCode());
		result = prime
				* result
				+ ((scwisfield051 == null) ? 0 : scwisfield051
						.hashCode());
		result = prime
				* result
				+ ((scwisfield052 == null) ? 0 : scwisfield052
						.hashCode());
		result = prime
				* result
				+ ((scwisfield061 == null) ? 0 : scwisfield061
						.hashCode());
		result = prime
				* result
				+ ((scwisfield063 == null) ? 0 : scwisfield063
						.hashCode());
		result = prime
				* result
				+ ((scwisfield071 == null) ? 0 : scwisfield071
						.hashCode());
		result = prime
				* result
				+ ((scwisfield072 == null) ? 0 : scwisfield072
						.hashCode());
		result = prime
				* result
				+ ((scwisfield087 == null) ? 0 : scwisfield087
						.hashCode());
		result = prime
				* result
				+ ((scwisfield088 == null) ? 0 : scwisfield088
						.hashCode());
		result = prime
				* result
				+ ((scwisfield089 == null) ? 0 : scwisfield089
						.hashCode());
		result = prime
				* result
				+ ((scwisfield090 == null) ? 0 : scwisfield090
						.hashCode());
		result = prime
				* result
				+ ((scwisfield091 == null) ? 0 : scwisfield091
						.hashCode());
		result = prime
				* result
				+ ((scwisfield092 == null) ? 0 : scwisfield092
						.hashCode());
		result = prime
				* result
				+ ((wisfield001 == null) ? 0 : wisfield001.hashCode());
		result = prime
				* result
				+ ((wisfield002 == null) ? 0 : wisfield002.hashCode());
		result = prime
				* result
				+ ((wisfield003 == null) ? 0 : wisfield003.hashCode());
		result = prime
				* result
				+ ((wisfield004 == null) ? 0 : wisfield004.hashCode());
		result = prime
				* result
				+ ((wisfield005 == null) ? 0 : wisfield005.hashCode());
		result = prime
				* result
				+ ((wisfield006 == null) ? 0 : wisfield006.hashCode());
		result = prime
				* result
				+ ((wisfield011 == null) ? 0 : wisfield011.hashCode());
		result = prime
				* result
				+ ((wisfield013 == null) ? 0 : wisfield013.hashCode());
		result = prime
				* result
				+ ((wisfield014 == null) ? 0 : wisfield014.hashCode());

		result = prime
				* result
				+ ((wisfield015 == null) ? 0 : wisfield015.hashCode());
		result = prime
				* result
				+ ((wisfield016 == null) ? 0 : wisfield016.hashCode());
		result = prime
				* result
				+ ((wisfield021 == null) ? 0 : wisfield021.hashCode());
		result = prime
				* result
				+ ((wisfield022 == null) ? 0 : wisfield022.hashCode());
		result = prime
				* result
				+ ((wisfield023 == null) ? 0 : wisfield023.hashCode());
		result = prime
				* result
				+ ((wisfield025 == null) ? 0 : wisfield025.hashCode());
		result = prime
				* result
				+ ((wisfield026 == null) ? 0 : wisfield026.hashCode());
		result = prime
				* result
				+ ((wisfield028 == null) ? 0 : wisfield028.hashCode());
		result = prime
				* result
				+ ((wisfield029 == null) ? 0 : wisfield029.hashCode());

		// Same null-to-0 rule as the other terms, with the condition written the other way round.
		result = prime
				* result
				+ ((wisfield037 != null ? wisfield037.hashCode() : 0));
		return result;
	}

	/**
	 * Compares field by field and returns false at the first mismatch. Strings and Long ids use
	 * their own equals, where null matches only null. Date fields go through Util.isEqualDate, and
	 * scwisfield041 to scwisfield043 treat null and 0 alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of a subclass never equals a plain
		// WisTable0 even when every field is identical. It also means the cast below cannot throw.
		if (getClass() != obj.getClass())
			return false;
		WisTable0 other = (WisTable0) obj;
		// This null-aware pattern repeats for each plain field. Two nulls match, and null against
		// a value fails. Otherwise the field's own equals decides: fuuid "a" against null fails
		// through "a".equals(null).
		if (fuuid == null) {
			if (other.fuuid != null)
				return false;
		} else if (!fuuid.equals(other.fuuid))
			return false;
		// id and pipid are Long, so two distinct Long objects that both hold 5 match here by
		// value.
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
		// Date fields are compared through Util.isEqualDate rather than Date.equals, and that
		// helper's rule decides equality for scwisfield014 and scwisfield019.
		if (!Util.isEqualDate(scwisfield014, other.scwisfield014))
			return false;
		if (!Util.isEqualDate(scwisfield019, other.scwisfield019))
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
		// for the checkbox fields null and 0 count as the same value
		if (scwisfield041 != null && scwisfield041.longValue() != 0L) {
			// Worked cases: this null and other 0L skip both branches and count as equal. This 3L
			// and other null reach 3L.equals(null) and fail. This 0L and other 7L fall to the else
			// branch and fail.
			if (!scwisfield041.equals(other.scwisfield041))
				return false;
		} else if (other.scwisfield041 != null && other.scwisfield041.longValue() != 0L)
			return false;
		if (scwisfield042 != null && scwisfield042.longValue() != 0L) {
			if (!scwisfield042.equals(other.scwisfield042))
				return false;
		} else if (other.scwisfield042 != null && other.scwisfield042.longValue() != 0L)
			return false;
		if (scwisfield043 != null && scwisfield043.longValue() != 0L) {
			if (!scwisfield043.equals(other.scwisfield043))
				return false;
		} else if (other.scwisfield043 != null && other.scwisfield043.longValue() != 0L)
			return false;
		
		// From here the comparison returns to plain null-aware equals for the remaining sc String
		// fields, up to scwisfield092.
		if (scwisfield051 == null) {
			if (other.scwisfield051 != null)
				return false;
		} else if (!scwisfield051.equals(other.scwisfield051))
			return false;
		if (scwisfield052 == null) {
			if (other.scwisfield052 != null)
				return false;
		} else if (!scwisfield052.equals(other.scwisfield052))
			return false;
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
		if (scwisfield087 == null) {
			if (other.scwisfield087 != null)
				return false;
		} else if (!scwisfield087.equals(other.scwisfield087))
			return false;
		if (scwisfield088 == null) {
			if (other.scwisfield088 != null)
				return false;
		} else if (!scwisfield088.equals(other.scwisfield088))
			return false;
		if (scwisfield089 == null) {
			if (other.scwisfield089 != null)
				return false;
		} else if (!scwisfield089.equals(other.scwisfield089))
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
		if (scwisfield092 == null) {
			if (other.scwisfield092 != null)
				return false;
		} else if (!scwisfield092.equals(other.scwisfield092))
			return false;
		if (!Util.isEqualDate(scwisfield093, other.scwisfield093))
			return false;
		
		// The wis String fields follow the same null-aware pattern. Each of them is also hashed,
		// which keeps the two methods in step.
		if (wisfield001 == null) {
			if (other.wisfield001 != null)
				return false;
		} else if (!wisfield001.equals(other.wisfield001))
			return false;
		if (wisfield002 == null) {
			if (other.wisfield002 != null)
				return false;
		} else if (!wisfield002.equals(other.wisfield002))
			return false;
		if (wisfield003 == null) {
			if (other.wisfield003 != null)
				return false;
		} else if (!wisfield003.equals(other.wisfield003))
			return false;
		if (wisfield004 == null) {
			if (other.wisfield004 != null)
				return false;
		} else if (!wisfield004.equals(other.wisfield004))
			return false;
		if (wisfield005 == null) {
			if (other.wisfield005 != null)
				return false;
		} else if (!wisfield005.equals(other.wisfield005))
			return false;
		if (wisfield006 == null) {
			if (other.wisfield006 != null)
				return false;
		} else if (!wisfield006.equals(other.wisfield006))
			return false;
		if (wisfield011 == null) {
			if (other.wisfield011 != null)
				return false;
		} else if (!wisfield011.equals(other.wisfield011))
			return false;
		if (!Util.isEqualDate(wisfield012, other.wisfield012))
			return false;
		if (wisfield013 == null) {
			if (other.wisfield013 != null)
				return false;
		} else if (!wisfield013.equals(other.wisfield013))
			return false;
		if (wisfield014 == null) {
			if (other.wisfield014 != null)
				return false;
		} else if (!wisfield014.equals(other.wisfield014))
			return false;
		
		if (wisfield015 == null) {
			if (other.wisfield015 != null)
				return false;
		} else if (!wisfield015.equals(other.wisfield015))
			return false;
		if (wisfield016 == null) {
			if (other.wisfield016 != null)
				return false;
		} else if (!wisfield016.equals(other.wisfield016))
			return false;
		if (wisfield021 == null) {
			if (other.wisfield021 != null)
				return false;
		} else if (!wisfield021.equals(other.wisfield021))
			return false;
		if (wisfield022 == null) {
			if (other.wisfield022 != null)
				return false;
		} else if (!wisfield022.equals(other.wisfield022))
			return false;
		if (wisfield023 == null) {
			if (other.wisfield023 != null)
				return false;
		} else if (!wisfield023.equals(other.wisfield023))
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
		// wisfield035 is compared, but wisfield036 is not, so two records that differ only in
		// wisfield036 still compare equal.
		if (!Util.isEqualDate(wisfield035, other.wisfield035))
			return false;
		
		if (wisfield037 == null) {
			if (other.wisfield037 != null)
				return false;
		} else if (!wisfield037.equals(other.wisfield037))
			return false;
		// The last three Date fields close the comparison through the same Util.isEqualDate
		// helper.
		if (!Util.isEqualDate(wisfield081, other.wisfield081))
			return false;
		if (!Util.isEqualDate(wisfield083, other.wisfield083))
			return false;
		if (!Util.isEqualDate(wisfield085, other.wisfield085))
			return false;
		// Reached only when every compared field matched. uuid, opType and wisfield036 are never
		// examined.
		return true;
	}

}
