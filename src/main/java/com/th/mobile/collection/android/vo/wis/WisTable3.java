/*
 * Holds one WISTABLE3 record for a person. Each field's annotations name its database column, and
 * most also give an on-screen view id, a widget type and, for spinners, a lovId; some dates and
 * the ID-number field also carry @Validation settings. setSubmitDefalutValue copies the birth year
 * into scwisfield302, so it only yields a year once wisfield012 is set. equals and hashCode
 * compare the form content plus the pipRecordId link and leave out id, opType, pipPersonId, uuid,
 * scwisfield302 and scwisfield308. isEmpty returns true only when every entry field it checks is
 * unset.
 */
package com.th.mobile.collection.android.vo.wis;

import android.text.TextUtils;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Util;

import java.util.Date;

@Table(name = "WISTABLE3", pk = "id")
public class WisTable3 extends WisVO {

    /**
     * Java serialization checks this value, so changing it makes instances written with the old
     * value fail to read back.
     */
    @Excluded
    private static final long serialVersionUID = -7184222208398863232L;

    /**
     * Row key, bound to the view hide_id with widget type HIDE; equals, hashCode and isEmpty all
     * ignore it, so a saved and an unsaved record with the same content compare equal.
     */
    @Column(name = "ID")
    @ViewId(id = R.id.hide_id, type = HIDE)
    @Excluded
    private Long id; 

    /**
     * Has a column but no view binding, so only setOpType changes it; equality and emptiness
     * checks never read it.
     */
    @Column(name = "OP_TYPE")
    private Integer opType; 

    /**
     * Bound to a HIDE view like id; not part of equals, hashCode or isEmpty.
     */
    @Column(name = "PIP_PERSON_ID")
    @ViewId(id = R.id.hide_pipid, type = HIDE)
    private Long pipPersonId; 
 
    /**
     * The only key or link field that equals and hashCode compare, so two records with the same
     * content but different pipRecordId values are unequal.
     */
    @Column(name = "PIP_RECORD_ID")
    @ViewId(id = R.id.hide_record_id, type = HIDE)
    private Long pipRecordId; 

    /**
     * Has no view binding; setSubmitDefalutValue fills it from the birth date, and only isEmpty
     * reads it, twice.
     */
    @Column(name = "SCWISFIELD302")
    private String scwisfield302;

    /**
     * Kept as a String even though the widget type is NUM_TEXT; equals compares it as text, so
     * "05" and "5" differ.
     */
    @Column(name = "SCWISFIELD303")
    @ViewId(id = R.id.scwisfield303, type = NUM_TEXT)  
    private String scwisfield303;
    
    @Column(name = "SCWISFIELD304")
    @ViewId(id = R.id.scwisfield304, type = DATE)
    @Validation(name = "健康变化日期", type = 1, nullAble = true)
    private Date scwisfield304;
 
    /**
     * Spinner selections are held as strings, and equals and hashCode compare them as plain text.
     */
    @Column(name = "SCWISFIELD305")
    @ViewId(id = R.id.scwisfield305, type = SPINNER, lovId = 40)
    private String scwisfield305;
 
    /**
     * equals treats null and 0 the same for this field and scwisfield307, but isEmpty counts only
     * null as empty, so a stored 0.0 keeps isEmpty false while still matching a record that has
     * null here.
     */
    @Column(name = "SCWISFIELD306")
    @ViewId(id = R.id.scwisfield306, type = NUMBER)
    private Double scwisfield306;
 
    @Column(name = "SCWISFIELD307")
    @ViewId(id = R.id.scwisfield307, type = NUMBER)
    private Double scwisfield307;
 
    /**
     * Validated as an optional date and counted by isEmpty, but never compared by equals or
     * hashCode, so records differing only here are equal.
     */
    @Column(name = "SCWISFIELD308")
    @ViewId(id = R.id.scwisfield308, type = DATE)
    @Validation(name = "填报年月", nullAble = true, type = 1)
    private Date scwisfield308; //填报年月
 
    @Column(name = "SCWISFIELD310")
    @ViewId(id = R.id.scwisfield310, type = SPINNER, lovId = 33)
    private String scwisfield310;
 
    @Column(name = "SCWISFIELD311")
    @ViewId(id = R.id.scwisfield311, type = SPINNER, lovId = 76)
    private String scwisfield311;
 
    @Column(name = "SCWISFIELD315")
    @ViewId(id = R.id.scwisfield315, type = DATE)
    @Validation(name = "领证日期", nullAble = true, type = 1)
    private Date scwisfield315;
 
    /**
     * Bound to a HIDE view; uuid takes no part in equals, hashCode or isEmpty.
     */
    @Column(name = "UUID")
    @ViewId(id = R.id.hide_uuid, type = HIDE)
    private String uuid;

    @Column(name = "WISFIELD001")
    @ViewId(id = R.id.wisfield001, type = TEXT)
    private String wisfield001;

    @Column(name = "WISFIELD002")
    @ViewId(id = R.id.wisfield002, type = SPINNER, lovId = 5)
    private String wisfield002;

    /**
     * The only field validated with type 2, paired with the SFZ_NUM widget type.
     */
    @Column(name = "WISFIELD011")
    @Validation(name = "身份证号", type = 2)
    @ViewId(id = R.id.wisfield011, type = SFZ_NUM)
    private String wisfield011;  //身份证号

    /**
     * The one date whose validation sets nullAble = false; setSubmitDefalutValue also reads it to
     * fill scwisfield302.
     */
    @Column(name = "WISFIELD012")
    @Validation(name = "出生日期", type = 1, nullAble = false)
    @ViewId(id = R.id.wisfield012, type = DATE)   
    private Date wisfield012;  //出生日期

    /**
     * Stored as a String behind a NUMBER widget; equals and hashCode compare it, but isEmpty does
     * not check it, so a value here alone still leaves the record empty.
     */
    @Column(name = "WISFIELD302")
    @ViewId(id = R.id.wisfield302, type = NUMBER)   
    private String wisfield302;

    @Column(name = "WISFIELD305")
    @ViewId(id = R.id.wisfield305, type = SPINNER, lovId = 17)
    private String wisfield305;

    @Column(name = "WISFIELD313")
    @ViewId(id = R.id.wisfield313, type = SPINNER, lovId = 18)
    private String wisfield313;

    @Column(name = "WISFIELD314")
    @ViewId(id = R.id.wisfield314, type = SPINNER, lovId = 11)
    private String wisfield314;

    @Column(name = "WISFIELD316")
    @ViewId(id = R.id.wisfield316, type = SPINNER, lovId = 6)
    private String wisfield316;

    /**
     * Optional date (nullAble = true), compared in equals through Util.isEqualDate like the other
     * dates.
     */
    @Column(name = "WISFIELD317")
    @ViewId(id = R.id.wisfield317, type = DATE)  
    @Validation(name = "死亡日期", type = 1, nullAble = true)
    private Date wisfield317;   //死亡日期
    
    /**
     * Formats the birth date with the pattern "yyyy" through DateUtil.toString and stores the
     * returned text in scwisfield302, replacing any earlier value; what a null birth date produces
     * is up to DateUtil.
     */
    public void setSubmitDefalutValue() {
        setScwisfield302(DateUtil.toString(getWisfield012(), "yyyy"));   //出生日期的出生年
    } 

    
    // 下面为Getter , Setter 方法

    @Override
    public Long getId() {
        return id;
    }


    @Override
    public void setId(Long id) {
        this.id = id;
    }



    public Long getPipPersonId() {
        return pipPersonId;
    }

    public void setPipPersonId(Long pipPersonId) {
        this.pipPersonId = pipPersonId;
    }



    @Override
    public Long getPipRecordId() {
        return pipRecordId;
    }

    public void setPipRecordId(Long pipRecordId) {
        this.pipRecordId = pipRecordId;
    }


    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public String getWisfield302() {
        return wisfield302;
    }

    public void setWisfield302(String wisfield302) {
        this.wisfield302 = wisfield302;
    }

    public String getWisfield001() {
        return wisfield001;
    }

    public void setWisfield001(String wisfield001) {
        this.wisfield001 = wisfield001;
    }

    public Date getWisfield012() {
        return wisfield012;
    }

    public void setWisfield012(Date wisfield012) {
        this.wisfield012 = wisfield012;
    }

    public String getWisfield002() {
        return wisfield002;
    }

    public void setWisfield002(String wisfield002) {
        this.wisfield002 = wisfield002;
    }


    public String getWisfield011() {
        return wisfield011;
    }

    public void setWisfield011(String wisfield011) {
        this.wisfield011 = wisfield011;
    }

    public String getWisfield305() {
        return wisfield305;
    }

    public void setWisfield305(String wisfield305) {
        this.wisfield305 = wisfield305;
    }

    public String getScwisfield305() {
        return scwisfield305;
    }

    public void setScwisfield305(String scwisfield305) {
        this.scwisfield305 = scwisfield305;
    }

    public String getScwisfield311() {
        return scwisfield311;
    }

    public void setScwisfield311(String scwisfield311) {
        this.scwisfield311 = scwisfield311;
    }

    public String getScwisfield310() {
        return scwisfield310;
    }

    public void setScwisfield310(String scwisfield310) {
        this.scwisfield310 = scwisfield310;
    }

    public String getWisfield313() {
        return wisfield313;
    }

    public void setWisfield313(String wisfield313) {
        this.wisfield313 = wisfield313;
    }



    /**
     * Holds whatever setSubmitDefalutValue or a caller last stored; nothing here recomputes it
     * when wisfield012 changes.
     */
    public String getScwisfield302() {
        return scwisfield302;
    }

    public void setScwisfield302(String scwisfield302) {
        this.scwisfield302 = scwisfield302;
    }

    public String getScwisfield303() {
        return scwisfield303;
    }

    public void setScwisfield303(String scwisfield303) {
        this.scwisfield303 = scwisfield303;
    }

    public Date getScwisfield315() {
        return scwisfield315;
    }

    /**
     * Takes java.sql.Date, a subclass of the field's java.util.Date type, so a caller holding a
     * plain java.util.Date must convert it before calling, while the getter returns
     * java.util.Date.
     */
    public void setScwisfield315(java.sql.Date scwisfield315) {
        this.scwisfield315 = scwisfield315;
    }

    public String getWisfield314() {
        return wisfield314;
    }

    public void setWisfield314(String wisfield314) {
        this.wisfield314 = wisfield314;
    }

    public Date getScwisfield304() {
        return scwisfield304;
    }

    public void setScwisfield304(Date scwisfield304) {
        this.scwisfield304 = scwisfield304;
    }

    public String getWisfield316() {
        return wisfield316;
    }

    public void setWisfield316(String wisfield316) {
        this.wisfield316 = wisfield316;
    }

    public Date getWisfield317() {
        return wisfield317;
    }

    public void setWisfield317(Date wisfield317) {
        this.wisfield317 = wisfield317;
    }



    public Double getScwisfield306() {
        return scwisfield306;
    }

    public void setScwisfield306(Double scwisfield306) {
        this.scwisfield306 = scwisfield306;
    }

    public Double getScwisfield307() {
        return scwisfield307;
    }

    public void setScwisfield307(Double scwisfield307) {
        this.scwisfield307 = scwisfield307;
    }

    public Date getScwisfield308() {
        return scwisfield308;
    }

    public void setScwisfield308(Date scwisfield308) {
        this.scwisfield308 = scwisfield308;
    }

    /**
     * opType is written only through this setter and read only through this getter; no other
     * method here uses it.
     */
    @Override
    public Integer getOpType() {
        return opType;
    }

    @Override
    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    /**
     * Lists every field except serialVersionUID; dates print through Date.toString and null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "WisTable3 [id=" + id + ", opType=" + opType
                + ", pipPersonId=" + pipPersonId + ", pipRecordId="
                + pipRecordId + ", scwisfield302=" + scwisfield302
                + ", scwisfield303=" + scwisfield303 + ", scwisfield304="
                + scwisfield304 + ", scwisfield305=" + scwisfield305
                + ", scwisfield306=" + scwisfield306 + ", scwisfield307="
                + scwisfield307 + ", scwisfield308=" + scwisfield308
                + ", scwisfield310=" + scwisfield310 + ", scwisfield311="
                + scwisfield311 + ", scwisfield315=" + scwisfield315
                + ", uuid=" + uuid + ", wisfield001=" + wisfield001
                + ", wisfield002=" + wisfield002 + ", wisfield011="
                + wisfield011 + ", wisfield012=" + wisfield012
                + ", wisfield302=" + wisfield302 + ", wisfield305="
                + wisfield305 + ", wisfield313=" + wisfield313
                + ", wisfield314=" + wisfield314 + ", wisfield316="
                + wisfield316 + ", wisfield317=" + wisfield317 + "]";
    }

    /**
     * Mixes thirteen of the fields that equals compares; every hashed field is compared in equals,
     * so equal records get equal hashes. Dates and doubles are left out, which keeps null and 0.0
     * in the doubles from splitting records that equals counts as the same.
     */
    @Override
    public int hashCode() {
        // Standard 31-based fold: each step multiplies the running value by 31 and adds the next
        // field's hash, with 0 for null.
        final int prime = 31;
        int result = 1;
        // Worked start: with pipRecordId = 5L, Long.hashCode gives 5, so result = 31*1 + 5 = 36; a
        // null scwisfield303 next gives 36*31 + 0 = 1116. Larger values wrap around silently in
        // int arithmetic.
        result = prime * result
                + ((pipRecordId == null) ? 0 : pipRecordId.hashCode());
        result = prime * result
                + ((scwisfield303 == null) ? 0 : scwisfield303.hashCode());
        result = prime * result
                + ((scwisfield305 == null) ? 0 : scwisfield305.hashCode());
        result = prime * result
                + ((scwisfield310 == null) ? 0 : scwisfield310.hashCode());
        result = prime * result
                + ((scwisfield311 == null) ? 0 : scwisfield311.hashCode());
        result = prime * result
                + ((wisfield001 == null) ? 0 : wisfield001.hashCode());
        result = prime * result
                + ((wisfield002 == null) ? 0 : wisfield002.hashCode());
        result = prime * result
                + ((wisfield011 == null) ? 0 : wisfield011.hashCode());
        result = prime * result
                + ((wisfield302 == null) ? 0 : wisfield302.hashCode());
        result = prime * result
                + ((wisfield305 == null) ? 0 : wisfield305.hashCode());
        result = prime * result
                + ((wisfield313 == null) ? 0 : wisfield313.hashCode());
        result = prime * result
                + ((wisfield314 == null) ? 0 : wisfield314.hashCode());
        result = prime * result
                + ((wisfield316 == null) ? 0 : wisfield316.hashCode()); 
        return result;
    }

    /**
     * Compares the form fields and pipRecordId and returns false at the first difference; id,
     * opType, pipPersonId, uuid, scwisfield302 and scwisfield308 are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // WisTable3.
        if (getClass() != obj.getClass())
            return false;
        WisTable3 other = (WisTable3) obj;
 
        // Null-safe string and Long pattern used for most fields: two nulls match, a null against
        // a value fails, otherwise the values' own equals decides.
        if (pipRecordId == null) {
            if (other.pipRecordId != null)
                return false;
        } else if (!pipRecordId.equals(other.pipRecordId))
            return false;
        if (scwisfield303 == null) {
            if (other.scwisfield303 != null)
                return false;
        } else if (!scwisfield303.equals(other.scwisfield303))
            return false;
        // Dates go through Util.isEqualDate rather than Date.equals, so the result depends on how
        // that helper compares them.
        if (!Util.isEqualDate(scwisfield304, other.scwisfield304))
            return false;
        if (scwisfield305 == null) {
            if (other.scwisfield305 != null)
                return false;
        } else if (!scwisfield305.equals(other.scwisfield305))
            return false;
        // Null and zero both count as "no value": null against 0.0 is equal, 0.0 against 2.5 is
        // not. Since -0.0 != 0 is false, -0.0 also counts as no value, while two 2.5 values must
        // match through Double.equals.
        if (scwisfield306 != null && scwisfield306 != 0) {
            if (!scwisfield306.equals(other.scwisfield306))
                return false;
        } else if (other.scwisfield306 != null && other.scwisfield306 != 0)
            return false;
        if (scwisfield307 != null && scwisfield307 != 0) {
            if (!scwisfield307.equals(other.scwisfield307))
                return false;
        } else if (other.scwisfield307 != null && other.scwisfield307 != 0)
            return false;
        if (scwisfield310 == null) {
            if (other.scwisfield310 != null)
                return false;
        } else if (!scwisfield310.equals(other.scwisfield310))
            return false;
        if (scwisfield311 == null) {
            if (other.scwisfield311 != null)
                return false;
        } else if (!scwisfield311.equals(other.scwisfield311))
            return false;
        if (!Util.isEqualDate(scwisfield315, other.scwisfield315))
            return false;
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
        if (wisfield011 == null) {
            if (other.wisfield011 != null)
                return false;
        } else if (!wisfield011.equals(other.wisfield011))
            return false;
        if (!Util.isEqualDate(wisfield012, other.wisfield012))
            return false;
        if (wisfield302 == null) {
            if (other.wisfield302 != null)
                return false;
        } else if (!wisfield302.equals(other.wisfield302))
            return false;
        if (wisfield305 == null) {
            if (other.wisfield305 != null)
                return false;
        } else if (!wisfield305.equals(other.wisfield305))
            return false;
        if (wisfield313 == null) {
            if (other.wisfield313 != null)
                return false;
        } else if (!wisfield313.equals(other.wisfield313))
            return false;
        if (wisfield314 == null) {
            if (other.wisfield314 != null)
                return false;
        } else if (!wisfield314.equals(other.wisfield314))
            return false;
        if (wisfield316 == null) {
            if (other.wisfield316 != null)
                return false;
        } else if (!wisfield316.equals(other.wisfield316))
            return false;
        if (!Util.isEqualDate(wisfield317, other.wisfield317))
            return false;
        return true;
    }

    /**
     * Returns true only when all twenty checked flags are true; the key, link, uuid and opType
     * fields, and wisfield302, are not checked.
     */
    @Override
    public boolean isEmpty() {
        // TextUtils.isEmpty is true for null or a zero-length string, so a string of spaces counts
        // as filled in.
        boolean scwisfield302Empty = TextUtils.isEmpty(scwisfield302);
        boolean wisfield001Empty = TextUtils.isEmpty(wisfield001);
        boolean wisfield002Empty = TextUtils.isEmpty(wisfield002);
        boolean wisfield011Empty = TextUtils.isEmpty(wisfield011);
        boolean wisfield305Empty = TextUtils.isEmpty(wisfield305);
        boolean scwisfield305Empty = TextUtils.isEmpty(scwisfield305);
        boolean scwisfield311Empty = TextUtils.isEmpty(scwisfield311);
        boolean scwisfield310Empty = TextUtils.isEmpty(scwisfield310);
        boolean wisfield313Empty = TextUtils.isEmpty(wisfield313);
        // This repeats the scwisfield302Empty check above, so it does not change the result.
        boolean scwisfield302Emptyflag = TextUtils.isEmpty(scwisfield302);
        boolean scwisfield303Empty = TextUtils.isEmpty(scwisfield303);
        boolean wisfield314Emptyflag = TextUtils.isEmpty(wisfield314);
        boolean wisfield316Emptyflag = TextUtils.isEmpty(wisfield316);
        // Dates and doubles count as empty only when null; a 0.0 in scwisfield306 or scwisfield307
        // makes the record non-empty.
        boolean wisfield012Empty = wisfield012 == null;
        boolean scwisfield315Empty = scwisfield315 == null;
        boolean wisfield317Empty = wisfield317 == null;
        boolean scwisfield304Empty = scwisfield304 == null;
        boolean scwisfield306Empty = scwisfield306 == null;
        boolean scwisfield307Empty = scwisfield307 == null;
        boolean scwisfield308DateEmpty = scwisfield308 == null;
        return scwisfield302Empty && wisfield001Empty && wisfield002Empty
                && wisfield011Empty && wisfield305Empty && scwisfield305Empty
                && scwisfield311Empty && scwisfield310Empty
                && wisfield313Empty && scwisfield302Emptyflag
                && scwisfield303Empty && wisfield314Emptyflag
                && wisfield316Emptyflag && wisfield012Empty
                && scwisfield315Empty && wisfield317Empty
                && scwisfield304Empty && scwisfield306Empty
                && scwisfield307Empty && scwisfield308DateEmpty;
    }
    

}
