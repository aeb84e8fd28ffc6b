/*
 * Holds one person record as a Long id and twelve String fields, with plain getters and setters
 * that apply no checks, so null or empty values are stored as given. The fields are HkxxClPeople's
 * plus wisfield011. JSON conversion and getId come from VO and PersistenceVO, and with no equals
 * override, two records with equal values are still distinct objects.
 */
package com.th.mobile.collection.android.vo.dq;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class SfzClPeople extends PersistenceVO {
    /**
     * Same value as HkxxClPeople and RepeatPeople; changing it makes Java serialization reject
     * instances written with the old number, throwing InvalidClassException.
     */
    @Excluded
    private static final long serialVersionUID = 8493635725397345507L;
    /**
     * Boxed Long, null until setId is called; getId hands that null to callers.
     */
    private Long id;
    private String scwisfield001;//人员编码
    private String cun;//村社
    /**
     * zu and hu are Strings, so "01" and "1" are distinct and sort as text, e.g. "10" before "9".
     */
    private String zu;//组号
    private String hu;//户号
    private String wisfield001;//姓名
    /**
     * Kept as text, so any digits and letters are stored exactly as given; length and format are
     * not checked here.
     */
    private String wisfield002;//身份证号
    private String wisfield012;//文化程度
    private String wisfield011;//联系电话
    private String wisfield004;//现住址
    private String wisfield006;//现户籍地
    private String wisfield016;//婚姻状况
    private String wisfield015;//兵役状况

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getScwisfield001() {
        return scwisfield001;
    }

    public void setScwisfield001(String scwisfield001) {
        this.scwisfield001 = scwisfield001;
    }

    public String getCun() {
        return cun;
    }

    public void setCun(String cun) {
        this.cun = cun;
    }

    public String getZu() {
        return zu;
    }

    public void setZu(String zu) {
        this.zu = zu;
    }

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public String getWisfield001() {
        return wisfield001;
    }

    public void setWisfield001(String wisfield001) {
        this.wisfield001 = wisfield001;
    }

    public String getWisfield002() {
        return wisfield002;
    }

    public void setWisfield002(String wisfield002) {
        this.wisfield002 = wisfield002;
    }

    public String getWisfield012() {
        return wisfield012;
    }

    public void setWisfield012(String wisfield012) {
        this.wisfield012 = wisfield012;
    }

    public String getWisfield011() {
        return wisfield011;
    }

    public void setWisfield011(String wisfield011) {
        this.wisfield011 = wisfield011;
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

    public String getWisfield016() {
        return wisfield016;
    }

    public void setWisfield016(String wisfield016) {
        this.wisfield016 = wisfield016;
    }

    public String getWisfield015() {
        return wisfield015;
    }

    public void setWisfield015(String wisfield015) {
        this.wisfield015 = wisfield015;
    }

    /**
     * Fields print in alphabetical name order with wisfield011 between 006 and 012 and unset ones
     * as null, e.g. "SfzClPeople [cun=null, hu=null, id=4, ...".
     */
    @Override
    public String toString() {
        return "SfzClPeople [cun=" + cun + ", hu=" + hu + ", id=" + id + ", scwisfield001=" + scwisfield001
                + ", wisfield001=" + wisfield001 + ", wisfield002=" + wisfield002 + ", wisfield004=" + wisfield004
                + ", wisfield006=" + wisfield006 + ", wisfield011=" + wisfield011 + ", wisfield012=" + wisfield012
                + ", wisfield015=" + wisfield015 + ", wisfield016=" + wisfield016 + ", zu=" + zu + "]";
    }

}
