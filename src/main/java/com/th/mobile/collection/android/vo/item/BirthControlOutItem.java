/*
 * Holds one record as a primitive long id and eleven String fields, with plain accessors and no
 * checks. It extends VO directly, not PersistenceVO, so it gets JSON conversion but no overriding
 * getId, and it cannot be passed where a PersistenceVO is expected.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

//计划生育外出登记
public class BirthControlOutItem extends VO{

    /**
     * Identical to BirthControlItem's value; a serialized stream still names its class, so the
     * shared number causes no mix-up between the two.
     */
    @Excluded
    private static final long serialVersionUID = -1565166485399208286L;
    /**
     * Primitive, so an unset id reads 0, not null, and cannot tell "no id" apart from an id of
     * zero.
     */
    private long id;
    private String status;
    private String remaintime;
    private String xclxdm;
    private String xm;
    private String sfzjhm;
    private String sdsj;
    private String xxjjcddm;
    private String fsdqh;
    private String fsd;
    private String jsdqh;
    private String jsd;
    
    /**
     * Returns long, so it neither overrides nor clashes with PersistenceVO.getId, which returns
     * Long and is not inherited here.
     */
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getRemaintime() {
        return remaintime;
    }
    public void setRemaintime(String remaintime) {
        this.remaintime = remaintime;
    }
    public String getXclxdm() {
        return xclxdm;
    }
    public void setXclxdm(String xclxdm) {
        this.xclxdm = xclxdm;
    }
    public String getXm() {
        return xm;
    }
    public void setXm(String xm) {
        this.xm = xm;
    }
    public String getSfzjhm() {
        return sfzjhm;
    }
    public void setSfzjhm(String sfzjhm) {
        this.sfzjhm = sfzjhm;
    }
    public String getSdsj() {
        return sdsj;
    }
    public void setSdsj(String sdsj) {
        this.sdsj = sdsj;
    }
    public String getXxjjcddm() {
        return xxjjcddm;
    }
    public void setXxjjcddm(String xxjjcddm) {
        this.xxjjcddm = xxjjcddm;
    }
    public String getFsdqh() {
        return fsdqh;
    }
    public void setFsdqh(String fsdqh) {
        this.fsdqh = fsdqh;
    }
    public String getFsd() {
        return fsd;
    }
    public void setFsd(String fsd) {
        this.fsd = fsd;
    }
    public String getJsdqh() {
        return jsdqh;
    }
    public void setJsdqh(String jsdqh) {
        this.jsdqh = jsdqh;
    }
    public String getJsd() {
        return jsd;
    }
    public void setJsd(String jsd) {
        this.jsd = jsd;
    }
    
    /**
     * All twelve fields in alphabetical order; with nothing set it prints id=0 and null for every
     * String, e.g. "BirthControlOutItem [fsd=null, fsdqh=null, id=0, ...".
     */
    @Override
    public String toString() {
        return "BirthControlOutItem [fsd=" + fsd + ", fsdqh=" + fsdqh + ", id=" + id + ", jsd=" + jsd + ", jsdqh=" + jsdqh + ", remaintime=" + remaintime + ", sdsj="
                + sdsj + ", sfzjhm=" + sfzjhm + ", status=" + status + ", xclxdm=" + xclxdm + ", xm=" + xm + ", xxjjcddm=" + xxjjcddm + "]";
    }
}
