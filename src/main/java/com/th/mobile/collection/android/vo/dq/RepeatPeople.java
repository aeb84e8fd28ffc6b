/*
 * Holds a person record next to a second group of like-named fields: eight of the nine plain
 * String fields have a cf_ counterpart, and region is the only one without. Every field, id
 * included, has a plain getter and setter that stores or returns the value as given, with no
 * checks or conversion. JSON conversion comes from VO and getId from PersistenceVO, and since
 * equals is not overridden anywhere up the chain, instances compare by identity.
 */
package com.th.mobile.collection.android.vo.dq;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class RepeatPeople extends PersistenceVO {

    /**
     * Identical to the value in HkxxClPeople and SfzClPeople; a serialized stream also records its
     * class name, so the shared number does not let one class read another's data.
     */
    @Excluded
    private static final long serialVersionUID = 8493635725397345507L;
    /**
     * Boxed Long: null until setId is called, and getId returns that null unchanged.
     */
    private Long id;
    private String scwisfield001;
    /**
     * The only plain field without a cf_ counterpart, and the only one not named after a wisfield
     * code.
     */
    private String region;
    private String wisfield001;
    private String wisfield011;
    private String wisfield002;
    private String wisfield012;
    private String wisfield022;
    private String scwisfield087;
    private String scwisfield088;
    /**
     * The cf_ fields mirror scwisfield001, 087, 088 and wisfield001, 002, 011, 012, 022 by name;
     * nothing in this class copies or compares a pair, so each side is filled independently.
     */
    private String cf_scwisfield001;
    private String cf_scwisfield087;
    private String cf_scwisfield088;
    private String cf_wisfield001;
    private String cf_wisfield002;
    private String cf_wisfield011;
    private String cf_wisfield012;
    private String cf_wisfield022;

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public String getWisfield012() {
        return wisfield012;
    }

    public void setWisfield012(String wisfield012) {
        this.wisfield012 = wisfield012;
    }

    public String getWisfield022() {
        return wisfield022;
    }

    public void setWisfield022(String wisfield022) {
        this.wisfield022 = wisfield022;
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

    /**
     * The cf_ accessors keep the underscore and capitalise only the leading c, and are declared in
     * a different order from the fields.
     */
    public String getCf_scwisfield001() {
        return cf_scwisfield001;
    }

    public void setCf_scwisfield001(String cf_scwisfield001) {
        this.cf_scwisfield001 = cf_scwisfield001;
    }

    public String getCf_wisfield001() {
        return cf_wisfield001;
    }

    public void setCf_wisfield001(String cf_wisfield001) {
        this.cf_wisfield001 = cf_wisfield001;
    }

    public String getCf_wisfield011() {
        return cf_wisfield011;
    }

    public void setCf_wisfield011(String cf_wisfield011) {
        this.cf_wisfield011 = cf_wisfield011;
    }

    public String getCf_wisfield002() {
        return cf_wisfield002;
    }

    public void setCf_wisfield002(String cf_wisfield002) {
        this.cf_wisfield002 = cf_wisfield002;
    }

    public String getCf_wisfield022() {
        return cf_wisfield022;
    }

    public void setCf_wisfield022(String cf_wisfield022) {
        this.cf_wisfield022 = cf_wisfield022;
    }

    public String getCf_scwisfield087() {
        return cf_scwisfield087;
    }

    public void setCf_scwisfield087(String cf_scwisfield087) {
        this.cf_scwisfield087 = cf_scwisfield087;
    }

    public String getCf_scwisfield088() {
        return cf_scwisfield088;
    }

    public void setCf_scwisfield088(String cf_scwisfield088) {
        this.cf_scwisfield088 = cf_scwisfield088;
    }

    public String getCf_wisfield012() {
        return cf_wisfield012;
    }

    public void setCf_wisfield012(String cf_wisfield012) {
        this.cf_wisfield012 = cf_wisfield012;
    }

    /**
     * Lists all eighteen fields alphabetically, so the eight cf_ fields come first, then id,
     * region, the scwisfield and wisfield fields; with only id 3 set it begins "RepeatPeople
     * [cf_scwisfield001=null".
     */
    @Override
    public String toString() {
        return "RepeatPeople [cf_scwisfield001=" + cf_scwisfield001 + ", cf_scwisfield087=" + cf_scwisfield087
                + ", cf_scwisfield088=" + cf_scwisfield088 + ", cf_wisfield001=" + cf_wisfield001 + ", cf_wisfield002="
                + cf_wisfield002 + ", cf_wisfield011=" + cf_wisfield011 + ", cf_wisfield012=" + cf_wisfield012
                + ", cf_wisfield022=" + cf_wisfield022 + ", id=" + id + ", region=" + region + ", scwisfield001="
                + scwisfield001 + ", scwisfield087=" + scwisfield087 + ", scwisfield088=" + scwisfield088
                + ", wisfield001=" + wisfield001 + ", wisfield002=" + wisfield002 + ", wisfield011=" + wisfield011
                + ", wisfield012=" + wisfield012 + ", wisfield022=" + wisfield022 + "]";
    }

}
