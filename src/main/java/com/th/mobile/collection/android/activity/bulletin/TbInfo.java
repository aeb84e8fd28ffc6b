/*
 * Data holder passed from a bulletin row click to the follow-up task. It carries the record id,
 * the scope type, the bulletin kind and the address fields, plus receive state, refuse reason and
 * pipBh, which the contents shown here never set. The constants, the adapter and the generic item
 * are marked @Excluded, while the plain value fields are not.
 */
package com.th.mobile.collection.android.activity.bulletin;

import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 收件箱点击 列表 数据  
 */
public class TbInfo<E> extends VO {
	
	@Excluded
	private static final long serialVersionUID = 3933914489969729482L;
	/**
	 * YHSY, SSFW and BYJY are the allowed values for name. Both list contents in this package set
	 * SSFW.
	 */
	@Excluded
	public static final int YHSY = 0;
	@Excluded
	public static final int SSFW = 1; // 手术
	@Excluded
	public static final int BYJY = 2;
	
	/**
	 * id is boxed, so it stays null until setId is called.
	 */
	private Long id;
	private int type; // 0 省内, 1 省外
	/**
	 * name holds one of the kind constants, not text.
	 */
	private int name;  // YHSY / SSFW / BYJY
	@Excluded
	private SpecificAdapter<E> adapter; // 适配器
	/**
	 * item is the tapped row's own object, typed by E, e.g. OperationServeItem or
	 * OperationServeOutItem.
	 */
	@Excluded
	private E item; // 实体类
	private String xzzd; //现在地址
	private String xzzdbm; // 现住所地编码
	private String receiveState; // 接收状态
	private String refuseReason; // 拒接原因
	private String pipBh;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getName() {
		return name;
	}
	public void setName(int name) {
		this.name = name;
	}
	public String getXzzd() {
		return xzzd;
	}
	public void setXzzd(String xzzd) {
		this.xzzd = xzzd;
	}
	
	public String getXzzdbm() {
		return xzzdbm;
	}
	public void setXzzdbm(String xzzdbm) {
		this.xzzdbm = xzzdbm;
	}
	public String getReceiveState() {
		return receiveState;
	}
	public void setReceiveState(String receiveState) {
		this.receiveState = receiveState;
	}
	public String getRefuseReason() {
		return refuseReason;
	}
	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}
	public String getPipBh() {
		return pipBh;
	}
	public void setPipBh(String pipBh) {
		this.pipBh = pipBh;
	}
	public SpecificAdapter<E> getAdapter() {
		return adapter;
	}
	public void setAdapter(SpecificAdapter<E> adapter) {
		this.adapter = adapter;
	}
	public E getItem() {
		return item;
	}
	public void setItem(E item) {
		this.item = item;
	}
	/**
	 * toString prints only the plain fields and leaves out adapter and item.
	 */
	@Override
	public String toString() {
		return "TbInfo [id=" + id + ", name=" + name + ", pipBh=" + pipBh
				+ ", receiveState=" + receiveState + ", refuseReason="
				+ refuseReason + ", type=" + type + ", xzzd=" + xzzd + ", xzzdbm="
				+ xzzdbm + "]";
	}
	
}
