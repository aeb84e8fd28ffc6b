/*
 * Holds one history entry of a floating-in person's marriage-certificate check, extending
 * PersistenceVO with a boxed Long id that supplies its overridden getId. The check date, residence
 * flag, ID number and certificate number are Strings stored as given, with no format checks.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * <p>Title FloatInHyzHisItem</p>
 */
public class FloatInHyzHisItem extends PersistenceVO {

    @Excluded
    private static final long serialVersionUID = -6662882260902766706L;

    private Long id;//采集主键
    private String yzrq; //验证日期
    private String wisfield001; //是否居住
    private String wisfield011; //身份证号
    private String hyzmhm; //结婚证明号码

    /**
     * Returns null until setId has been called with a value.
     */
    @Override
	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getYzrq() {
        return yzrq;
    }

    public void setYzrq(String yzrq) {
        this.yzrq = yzrq;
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

    public String getHyzmhm() {
        return hyzmhm;
    }

    public void setHyzmhm(String hyzmhm) {
        this.hyzmhm = hyzmhm;
    }

    /**
     * Alphabetical by field name, so hyzmhm comes first and yzrq last.
     */
    @Override
    public String toString() {
        return "FloatInHyzHisItem [hyzmhm=" + hyzmhm + ", id=" + id + ", wisfield001=" + wisfield001
                + ", wisfield011=" + wisfield011 + ", yzrq=" + yzrq + "]";
    }
}
