/*
 * Holds one history entry of a floating-in person's check, extending PersistenceVO. Because getId
 * is marked @Override, PersistenceVO declares a getId that this class answers from its own boxed
 * Long field. All other values are Strings stored as given, with no date parsing of jcrq and no
 * format check on the ID number.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * <p>Title FloatInByjyHisItem</p>
 */
public class FloatInByjyHisItem extends PersistenceVO {

    @Excluded
    private static final long serialVersionUID = 1041808524350353061L;

    private Long id;//采集主键
    private String jcrq; //检查日期
    private String wisfield001; //是否居住
    private String wisfield011; //身份证号
    private String bycs; //生育证件类别
    /**
     * Unlike the other fields it carries no note; it is printed in toString between jcrq and
     * wisfield001.
     */
    private String name;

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

    public String getJcrq() {
        return jcrq;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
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

    public String getBycs() {
        return bycs;
    }

    public void setBycs(String bycs) {
        this.bycs = bycs;
    }

    public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Fields appear in alphabetical order of name, so bycs comes first and wisfield011 last.
	 */
	@Override
    public String toString() {
        return "FloatInByjyHisItem [bycs=" + bycs + ", id=" + id + ", jcrq=" + jcrq + ", name=" + name
                + ", wisfield001=" + wisfield001 + ", wisfield011=" + wisfield011 + "]";
    }
}
