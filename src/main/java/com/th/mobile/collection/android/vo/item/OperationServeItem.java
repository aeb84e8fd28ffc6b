/*
 * Holds one family-planning surgery service entry as plain fields on VO: a Long id plus thirteen
 * Strings for timing, the person, the surgery type and the organisation. Setters store values
 * unchanged with no parsing, so remaintime, time and acceptTime stay as the caller's text. id is
 * boxed, so an entry without a key reads null.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * <p>Title OperationServeItem</p>
 * <p>Description 计生手术服务</p>
 */
public class OperationServeItem extends VO {

	@Excluded
	private static final long serialVersionUID = 3031597813636355434L;
	/**
	 * Boxed Long, unlike the primitive long id in OperationServeOutItem, so an unset id is null
	 * here rather than 0.
	 */
	private Long id; //采集id
	private String remaintime; //剩余时间
	private String houseNum; //住所编号
	/**
	 * Free text rather than a date type; no ordering or comparison of entries by time is done in
	 * this class.
	 */
	private String time; //待办/代办事件
	private String type; //待办事件类型
	private String num; //管理号
	private String name; //姓名
	private String cuNum; //身份证号码
	private String opType; //手术类别
	private String organName; //单位名称
	private String organType; //单位类型
	private String xjddz;//现居住地址
	private String jhfqf;//节育证件号码
	/**
	 * Stored as given; no check ties it to time or remaintime.
	 */
	private String acceptTime;//受理时间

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

	public void setXjddz(String xjddz) {
		this.xjddz = xjddz;
	}

	public String getXjddz() {
		return xjddz;
	}

    public String getCuNum() {
        return cuNum;
    }

    public void setCuNum(String cuNum) {
        this.cuNum = cuNum;
    }

    
    public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getOrganType() {
		return organType;
	}

	public void setOrganType(String organType) {
		this.organType = organType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
	 * Covers id through type only; xjddz, jhfqf and acceptTime are not printed, so logged entries
	 * do not show the address, certificate number or acceptance time.
	 */
	@Override
	public String toString() {
		return "OperationItem [cuNum=" + cuNum + ", houseNum=" + houseNum
				+ ", id=" + id + ", name=" + name + ", num=" + num + ", opType="
				+ opType + ", organName=" + organName + ", organType="
				+ organType + ", remaintime=" + remaintime + ", time=" + time
				+ ", type=" + type +  "]";
	}

}
