/*
 * Holds one record as a Long id and thirteen String fields, with plain accessors and no checks. It
 * can be built empty or from ten strings at once. Either way id, xjzddm, jhfqf and acceptTime
 * start null and are filled only through setters.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class ChildServeItem extends PersistenceVO {

    /**
     * Java serialization checks this number against saved instances; altering it makes them
     * unreadable, with InvalidClassException.
     */
    @Excluded
    private static final long serialVersionUID = -2657527479865512350L;
    /**
     * Boxed Long, null until setId is called; the ten-argument constructor does not set it either.
     */
    private Long id;
    private String remaintime;

    private String xjzddm;//现居住地代码
    private String jhfqf;//计划分期发放

    private String fName;
    private String fNum;
    private String fHousehold;// 户籍地
    private String fCurrent;// 现住址
    private String mName;

    private String acceptTime;//计划生育紧急接收事件待办接收日期

    /**
     * Leaves every field null, so values arrive only through setters.
     */
    public ChildServeItem() {
        super();
    }

    /**
     * Every parameter is a String, so swapping two, such as fNum and mNum, still compiles and
     * stores each value in the other's field; the order is remaintime, then the f and m fields,
     * with mProof last.
     */
    public ChildServeItem(String remaintime, String fName, String fNum, String fHousehold, String fCurrent, String mName, String mNum, String fNation, String mNation,
            String mProof) {
        super();
        this.remaintime = remaintime;
        this.fName = fName;
        this.fNum = fNum;
        this.fHousehold = fHousehold;
        this.fCurrent = fCurrent;
        this.mName = mName;
        // mNum, fNation, mNation and mProof are declared further down; Java fields are visible
        // across the whole class, so assigning them here before their declaration is legal.
        this.mNum = mNum;
        this.fNation = fNation;
        this.mNation = mNation;
        this.mProof = mProof;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemaintime() {
        return remaintime;
    }

    public void setRemaintime(String remaintime) {
        this.remaintime = remaintime;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getfNum() {
        return fNum;
    }

    public void setfNum(String fNum) {
        this.fNum = fNum;
    }

    public String getfHousehold() {
        return fHousehold;
    }

    public void setfHousehold(String fHousehold) {
        this.fHousehold = fHousehold;
    }

    public String getfCurrent() {
        return fCurrent;
    }

    public void setfCurrent(String fCurrent) {
        this.fCurrent = fCurrent;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmNum() {
        return mNum;
    }

    public void setmNum(String mNum) {
        this.mNum = mNum;
    }

    public String getfNation() {
        return fNation;
    }

    public void setfNation(String fNation) {
        this.fNation = fNation;
    }

    public String getmNation() {
        return mNation;
    }

    public void setmNation(String mNation) {
        this.mNation = mNation;
    }

    private String mNum;
    private String fNation;
    private String mNation;
    private String mProof;
    
    

    public String getmProof() {
        return mProof;
    }

    public void setmProof(String mProof) {
        this.mProof = mProof;
    }

    public String getXjzddm() {
        return xjzddm;
    }

    public void setXjzddm(String xjzddm) {
        this.xjzddm = xjzddm;
    }

    public String getJhfqf() {
        return jhfqf;
    }

    public void setJhfqf(String jhfqf) {
        this.jhfqf = jhfqf;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    /**
     * Prints id and eleven String fields alphabetically, leaving out jhfqf and acceptTime; an
     * empty item shows "ChildServeItem [fCurrent=null, ..., id=null, ...".
     */
    @Override
    public String toString() {
        return "ChildServeItem [fCurrent=" + fCurrent + ", fHousehold=" + fHousehold + ", fName=" + fName + ", fNation=" + fNation + ", fNum=" + fNum + ", id=" + id
                + ", mName=" + mName + ", mNation=" + mNation + ", mNum=" + mNum + ", mProof=" + mProof + ", remaintime=" + remaintime + ", xjzddm=" + xjzddm + "]";
    }

}
