/*
 * Holds one item as a Long id and nine String fields, with plain accessors and no checks. The only
 * constructor takes no arguments, so every field starts null and is filled through setters.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class BirthControlItem extends PersistenceVO{

    /**
     * Same number as BirthControlItem... no, as BirthControlOutItem; serialization also checks the
     * class name, so the two stay separate, and changing it breaks reading earlier saved
     * instances.
     */
    @Excluded
    private static final long serialVersionUID = -1565166485399208286L;
    private Long id;
    private String remaintime;  //剩余时间
    private String name;        //姓名
    /**
     * The single-letter f and m prefixes give accessors such as getfNum and setmProof, keeping the
     * lower-case letter after get and set.
     */
    private String fNum;        //身份证号
    private String fHousehold;  //户籍地址
    private String fCurrent;    //现住址
    private String xjzddm;      //现居住地代码
    private String mProof;      //生育解除联系证明
    
    private String jhfqf;   //计划分期发放
    private String acceptTime;   //计划生育药具发放待办接收日期
    
    
    /**
     * Same effect as the implicit default constructor; declaring it keeps a no-argument
     * constructor even if another constructor is added.
     */
    public BirthControlItem() {
        super();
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
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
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
    public void setXjzddm(String xjzddm) {
        this.xjzddm = xjzddm;
    }
    public String getXjzddm() {
        return xjzddm;
    }
    public String getmProof() {
        return mProof;
    }
    public void setmProof(String mProof) {
        this.mProof = mProof;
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
     * Covers seven fields in alphabetical order; xjzddm, jhfqf and acceptTime are never printed,
     * so read those through their getters.
     */
    @Override
    public String toString() {
        return "BirthControlItem [fCurrent=" + fCurrent + ", fHousehold=" + fHousehold + ", fNum=" + fNum + ", id=" + id + ", mProof=" + mProof + ", name=" + name
                + ", remaintime=" + remaintime + "]";
    }
    
}
