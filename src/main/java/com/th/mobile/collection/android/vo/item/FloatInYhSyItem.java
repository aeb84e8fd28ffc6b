/*
 * Holds one floating-in ring-use record with the same Long id and six String fields as the
 * FloatInByjy, FloatInHyz and FloatInSsFw items, so code treating them alike can call identical
 * getter names. It extends PersistenceVO and answers that class's getId from its own boxed Long.
 * Setters store values unchanged, so the disposal flag, survey time and ID number keep whatever
 * text the caller passed, including null.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * <p>Title FloatInYhSyItem</p>
 */
public class FloatInYhSyItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = -5385769216279952286L;
	
	/**
	 * Boxed so an unsaved record reads null through the overridden getId rather than 0.
	 */
	private Long id;//采集主键
    private String pipbh; //pip平台标识
    private String scwisfield061; // 是否已处置
    private String wisfield001; //是否居住
    private String wisfield003; //用环情况编号
    private String wisfield005; //调查时间
    private String wisfield011; //身份证号

    @Override
	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPipbh() {
        return pipbh;
    }

    public void setPipbh(String pipbh) {
        this.pipbh = pipbh;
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

    public String getScwisfield061() {
        return scwisfield061;
    }

    public void setScwisfield061(String scwisfield061) {
        this.scwisfield061 = scwisfield061;
    }

    public String getWisfield003() {
        return wisfield003;
    }

    public void setWisfield003(String wisfield003) {
        this.wisfield003 = wisfield003;
    }

    public String getWisfield005() {
        return wisfield005;
    }

    public void setWisfield005(String wisfield005) {
        this.wisfield005 = wisfield005;
    }

    /**
     * Prints fields in declaration order with id first; a missing id shows as id=null.
     */
    @Override
    public String toString() {
        return "FloatInYhSyItem [id=" + id + ", pipbh=" + pipbh + ", scwisfield061=" + scwisfield061 + ", wisfield001=" + wisfield001 + ", wisfield003=" + wisfield003 + ", wisfield005=" + wisfield005 + ", wisfield011=" + wisfield011 + "]";
    }
}
