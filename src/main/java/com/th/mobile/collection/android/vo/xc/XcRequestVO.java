/*
 * Groups one request: a Long cid, one object for each section form (XcQkVO, XcHzVO, YlfvGaxxVO,
 * ZfXxVO, RsXxVO, SyqkXxVO) and a list of ZnxxItemVO rows. None of its own fields carries @ViewId,
 * so the view bindings live only in the section objects it holds.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.annotation.Excluded;

import java.util.List;

public class XcRequestVO  extends XcVO{

	@Excluded
	private static final long serialVersionUID = -5991090191096347272L;
	
	/**
	 * Boxed Long, so it is null until setCid is called.
	 */
	private Long cid;
	
	private XcQkVO xcQk;
	
	private XcHzVO xcHz;
	
	private YlfvGaxxVO ylfvGaxxItem;
	
	/**
	 * setZnxxItems stores the list reference it is given without copying it, so later changes to
	 * that list show through here.
	 */
	private List<ZnxxItemVO> znxxItems;
	
	/**
	 * 配偶相关信息
	 */
	private ZfXxVO zfXx;
	
	private RsXxVO rsXx;
	
	private SyqkXxVO syqkXx;

	public XcQkVO getXcQk() {
		return xcQk;
	}

	public void setXcQk(XcQkVO xcQk) {
		this.xcQk = xcQk;
	}

	public Long getCid() {
		return cid;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public XcHzVO getXcHz() {
		return xcHz;
	}

	public void setXcHz(XcHzVO xcHz) {
		this.xcHz = xcHz;
	}

	public YlfvGaxxVO getYlfvGaxxItem() {
		return ylfvGaxxItem;
	}

	public void setYlfvGaxxItem(YlfvGaxxVO ylfvGaxxItem) {
		this.ylfvGaxxItem = ylfvGaxxItem;
	}

	public ZfXxVO getZfXx() {
		return zfXx;
	}

	public void setZfXx(ZfXxVO zfXx) {
		this.zfXx = zfXx;
	}

	public RsXxVO getRsXx() {
		return rsXx;
	}

	public void setRsXx(RsXxVO rsXx) {
		this.rsXx = rsXx;
	}

	public SyqkXxVO getSyqkXx() {
		return syqkXx;
	}

	public void setSyqkXx(SyqkXxVO syqkXx) {
		this.syqkXx = syqkXx;
	}

	public List<ZnxxItemVO> getZnxxItems() {
		return znxxItems;
	}

	public void setZnxxItems(List<ZnxxItemVO> znxxItems) {
		this.znxxItems = znxxItems;
	}

	/**
	 * Each section prints through its own toString and the list through List.toString; a section
	 * that was never set prints as null.
	 */
	@Override
	public String toString() {
		return "XcRequestVO [cid=" + cid + ", rsXx=" + rsXx + ", syqkXx=" + syqkXx + ", xcHz=" + xcHz + ", xcQk="
				+ xcQk + ", ylfvGaxxItem=" + ylfvGaxxItem + ", zfXx=" + zfXx + ", znxxItems=" + znxxItems + "]";
	}



}
