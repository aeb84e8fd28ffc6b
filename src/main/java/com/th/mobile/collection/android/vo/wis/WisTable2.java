/*
 * Holds one row of the WISTABLE2 table as a WisVO subclass whose fields carry @Column and @ViewId
 * annotations, plus @Validation on the four date fields, tying them to columns, form views and
 * validation settings. Every instance field has a getter and setter. equals compares a subset of
 * the data fields, passing the dates through Util.isEqualDate. hashCode uses only the non-date
 * part of that subset, so equal objects still hash alike. isEmpty reports whether a fixed set of
 * entered form values are all blank, ignoring the identity fields.
 */
package com.th.mobile.collection.android.vo.wis;

import android.text.TextUtils;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.util.Util;

import java.util.Date;

/**
 * The primary key is id. Unlike WisFamily, the person, record and uuid link fields below are also
 * bound to hidden views.
 */
@Table(name = "WISTABLE2", pk = "id")
public class WisTable2 extends WisVO {

    @Excluded
    private static final long serialVersionUID = -5785417708874663065L;

    /** id */
    @Column(name = "ID")
    @ViewId(id = R.id.hide_id, type = HIDE)
    @Excluded
    private Long id;

    /** pip_person_id */
    @Column(name = "PIP_PERSON_ID")
    @ViewId(id = R.id.hide_person_id, type = HIDE)
    private Long pipPersonId;

    /** pip_record_id */
    @Column(name = "PIP_RECORD_ID")
    @ViewId(id = R.id.hide_record_id, type = HIDE)
    private Long pipRecordId;

    /** uuid */
    @Column(name = "UUID")
    @ViewId(id = R.id.hide_uuid, type = HIDE)
    private String uuid;

    /**
     * Held as a String even though its view type is NUMBER. equals uses String.equals, so "5" and
     * "05" count as different values.
     */
    @Column(name = "SCWISFIELD202")
    @ViewId(id = R.id.scwisfield202, type = NUMBER)
    private String scwisfield202;

    /**
     * The spinner-bound fields wisfield202, wisfield206 and wisfield207 keep their selection as a
     * String, compared with String.equals and tested with TextUtils.isEmpty.
     */
    @Column(name = "WISFIELD202")
    @ViewId(id = R.id.wisfield202, type = SPINNER, lovId = 17)
    private String wisfield202;

    /** 末次月经日期 */
    @Column(name = "WISFIELD201")
    @ViewId(id = R.id.wisfield201, type = DATE)
    @Validation(name = "末次月经日期", nullAble = true, type = 1)
    private Date wisfield201;

    /** 填报日期 */
    @Column(name = "SCWISFIELD203")
    @ViewId(id = R.id.scwisfield203, type = DATE)
    @Validation(name = "填报日期", nullAble = true, type = 1)
    private Date scwisfield203;

    @Column(name = "WISFIELD207")
    @ViewId(id = R.id.wisfield207, type = SPINNER, lovId = 10)
    private String wisfield207;

    /** 妊娠终止日期 */
    @Column(name = "WISFIELD204")
    @ViewId(id = R.id.wisfield204, type = DATE)
    @Validation(name = "妊娠终止日期", nullAble = true, type = 1)
    private Date wisfield204;

    @Column(name = "WISFIELD206")
    @ViewId(id = R.id.wisfield206, type = SPINNER, lovId = 16)
    private String wisfield206;

    /** op_type */
    @Column(name = "OP_TYPE")
    private Integer opType;

    /** 妊娠终止填报日期 */
    @Column(name = "SCWISFIELD210")
    @ViewId(id = R.id.scwisfield210, type = DATE)
    @Validation(name = "妊娠终止填报日期", nullAble = true, type = 1)
    private Date scwisfield210;

    /**
     * id is neither compared in equals nor hashed, so two rows with different keys but the same
     * data are equal.
     */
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

    /**
     * pipRecordId is the only link field that equals and hashCode use. pipPersonId and uuid are
     * ignored by both.
     */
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

    public String getScwisfield202() {
        return scwisfield202;
    }

    public void setScwisfield202(String scwisfield202) {
        this.scwisfield202 = scwisfield202;
    }

    public String getWisfield202() {
        return wisfield202;
    }

    public void setWisfield202(String wisfield202) {
        this.wisfield202 = wisfield202;
    }

    public Date getWisfield201() {
        return wisfield201;
    }

    public void setWisfield201(Date wisfield201) {
        this.wisfield201 = wisfield201;
    }

    public Date getScwisfield203() {
        return scwisfield203;
    }

    public void setScwisfield203(Date scwisfield203) {
        this.scwisfield203 = scwisfield203;
    }

    public void setSubmitDefalutValue() {

    }

    public String getWisfield207() {
        return wisfield207;
    }

    public void setWisfield207(String wisfield207) {
        this.wisfield207 = wisfield207;
    }

    public Date getWisfield204() {
        return wisfield204;
    }

    public void setWisfield204(Date wisfield204) {
        this.wisfield204 = wisfield204;
    }

    public String getWisfield206() {
        return wisfield206;
    }

    public void setWisfield206(String wisfield206) {
        this.wisfield206 = wisfield206;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.vo.wis.WisVO#getOpType()
     */
    @Override
    public Integer getOpType() {
        return opType;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.vo.wis.WisVO#setOpType(java.lang.Integer)
     */
    @Override
    public void setOpType(Integer opType) {
        this.opType = opType;
    }
    
    /**
     * scwisfield210 is compared in equals but not checked by isEmpty, so a row with only this date
     * set still reports empty.
     */
    public Date getScwisfield210() {
        return scwisfield210;
    }

    public void setScwisfield210(Date scwisfield210) {
        this.scwisfield210 = scwisfield210;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() 
    {
        // Prints all thirteen instance fields, including those equals skips. Date fields appear
        // through Date.toString.
        return "WisTable2 [id=" + id + ", opType=" + opType + ", pipPersonId="
                + pipPersonId + ", pipRecordId=" + pipRecordId
                + ", scwisfield202=" + scwisfield202 + ", scwisfield203="
                + scwisfield203 + ", scwisfield210=" + scwisfield210
                + ", uuid=" + uuid + ", wisfield201=" + wisfield201
                + ", wisfield202=" + wisfield202 + ", wisfield204=" + wisfield204
                + ", wisfield206=" + wisfield206 + ", wisfield207="
                + wisfield207 + "]";
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() 
    {
        // Mixes five fields in a chain based on 31, with a null field adding 0. The date fields
        // that equals compares are left out, which stays consistent because equal objects already
        // agree on these five. Example: with only pipRecordId = 7L set, the first step gives
        // 31*1+7 = 38, and four more multiplications by 31 give 38*923521 = 35093798.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((pipRecordId == null) ? 0 : pipRecordId.hashCode());
        result = prime * result
                + ((scwisfield202 == null) ? 0 : scwisfield202.hashCode());
        result = prime * result
                + ((wisfield202 == null) ? 0 : wisfield202.hashCode());
        result = prime * result
                + ((wisfield206 == null) ? 0 : wisfield206.hashCode());
        result = prime * result
                + ((wisfield207 == null) ? 0 : wisfield207.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) 
    {
        // Checks identity, then null, then exact class. Because getClass is used, subclass
        // instances never compare equal to a WisTable2.
        if (this == obj) 
        {
            return true;
        }
        if (obj == null) 
        {
            return false;
        }
        if (getClass() != obj.getClass()) 
        {
            return false;
        }
        // Checks pipRecordId, scwisfield202, wisfield201, wisfield202, wisfield204, scwisfield210,
        // wisfield206 and wisfield207, returning false at the first mismatch. id, uuid,
        // pipPersonId, opType and scwisfield203 are not compared.
        WisTable2 other = (WisTable2) obj;
        if (pipRecordId == null) 
        {
            if (other.pipRecordId != null) 
            {
                return false;
            }
        } 
        else if (!pipRecordId.equals(other.pipRecordId)) 
        {
            return false;
        }
        if (scwisfield202 == null) 
        {
            if (other.scwisfield202 != null) 
            {
                return false;
            }
        } 
        else if (!scwisfield202.equals(other.scwisfield202)) 
        {
            return false;
        }
        // Dates go through Util.isEqualDate instead of the null-checked equals pattern used for
        // the strings, so their null handling and precision are whatever that helper defines.
        if (!Util.isEqualDate(this.wisfield201,other.wisfield201))
        {
            return false;
        }
        if (wisfield202 == null) 
        {
            if (other.wisfield202 != null) 
            {
                return false;
            }
        } 
        else if (!wisfield202.equals(other.wisfield202)) 
        {
            return false;
        }
            
        if (!Util.isEqualDate(this.wisfield204,other.wisfield204))
        {
            return false;
        }
             
        if (!Util.isEqualDate(this.scwisfield210,other.scwisfield210))
        {
            return false;
        }
        
        if (wisfield206 == null) 
        {
            if (other.wisfield206 != null) 
            {
                return false;
            }
        } 
        else if (!wisfield206.equals(other.wisfield206)) 
        {
            return false;
        }
        if (wisfield207 == null) 
        {
            if (other.wisfield207 != null) 
            {
                return false;
            }
        } 
        else if (!wisfield207.equals(other.wisfield207)) 
        {
            return false;
        }
        return true;
    }
    
    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.vo.wis.WisVO#isEmpty()
     */
    @Override
    public boolean isEmpty() 
    {
        // TextUtils.isEmpty is true only for null or a zero-length string, so a single space
        // counts as filled; the three listed dates must also be null. Example: scwisfield202 = ""
        // with everything else null returns true, while scwisfield202 = " " returns false.
        return TextUtils.isEmpty(this.scwisfield202) 
           &&  TextUtils.isEmpty(this.wisfield202)
           &&  TextUtils.isEmpty(this.wisfield206)
           &&  TextUtils.isEmpty(this.wisfield207)
           &&  this.wisfield201 == null
           &&  this.scwisfield203 == null
           &&  this.wisfield204 == null
           ;
    }
}
