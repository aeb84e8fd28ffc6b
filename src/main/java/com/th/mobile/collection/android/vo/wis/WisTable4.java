/*
 * Holds one record of integer keys, string code fields and date fields, with an id, uuid and
 * operation type beside them. Each entry field carries @ViewId and @Column attributes that give a
 * view id, an input type, a column name and, for spinners, a lovId. equals and hashCode compare
 * record content rather than identity and ignore id, uuid and opType, while isEmpty looks only at
 * the thirteen entry fields.
 */
package com.th.mobile.collection.android.vo.wis;

import android.text.TextUtils;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.annotation.Validation;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.util.Util;

import java.util.Date;

/**
 * WIS录入 在职信息
 */
@Table(name = "WISTABLE4", pk = "id")
public class WisTable4 extends WisVO {
	/**
	 * A fixed serial version keeps previously serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	@Excluded
	private static final long serialVersionUID = -7184222208398863232L;
	/**
	 * The row id is left out of equals, hashCode and isEmpty, so two records with different ids
	 * but the same content compare equal.
	 */
	@Column(name = "ID")
	@ViewId(id = R.id.hide_id, type = HIDE)
	@Excluded
	private Long id; //记录ID
	
	@Column(name = "PIP_PERSON_ID")
	@ViewId(id = R.id.hide_pipid, type = HIDE)
	private Long pipPersonId; //个人ID
	
	/**
	 * pipRecordId takes part in equals but not hashCode; that stays valid because equal records
	 * still share every hashed field.
	 */
	@Column(name = "PIP_RECORD_ID")
	@ViewId(id = R.id.hide_record_id, type = HIDE)
	private Long pipRecordId; //子集ID
	
	/**
	 * uuid is compared by nothing here, so it does not affect equals, hashCode or isEmpty.
	 */
	@Column(name = "UUID")
	@ViewId(id = R.id.hide_uuid, type = HIDE)
	private String uuid; //UUID
	
	/**
	 * opType is printed by toString but ignored by equals, hashCode and isEmpty, so changing only
	 * the operation type leaves a record equal to an earlier copy of itself.
	 */
	@Column(name = "OP_TYPE")
	private Integer opType; //客户端操作类型
	/**
	 * 从业人员类型代码
	 */
	@ViewId(id = R.id.scwisfield407, type = NUMBER)
	@Column(name = "SCWISFIELD407")
	private String scwisfield407;
	/**
	 * 实际工作状态代码：A040.60
	 */
	@ViewId(id = R.id.wisfield404, type = SPINNER, lovId = 12)
	@Column(name = "WISFIELD404")
	private String wisfield404;
	/**
	 * 从业人员证件类型代码
	 */
	@ViewId(id = R.id.scwisfield403, type = SPINNER, lovId = 32)
	@Column(name = "SCWISFIELD403")
	private String scwisfield403;
	/**
	 * 职业资格证书编号
	 */
	@ViewId(id = R.id.scwisfield404, type = SPINNER, lovId = 33)
	@Column(name = "SCWISFIELD404")
	private String scwisfield404;
	/**
	 * 注册资格/等级 代码
	 */
	@ViewId(id = R.id.scwisfield405, type = SPINNER, lovId = 33)
	@Column(name = "SCWISFIELD405")
	private String scwisfield405;
	/**
	 * 注册专业
	 */
	@ViewId(id = R.id.scwisfield409, type = SPINNER, lovId = 1025)
	@Column(name = "SCWISFIELD409")
	private String scwisfield409;
	/**
	 * 职称等级代码
	 */
	@ViewId(id = R.id.scwisfield412, type = SPINNER, lovId = 33)
	@Column(name = "SCWISFIELD412")
	private String scwisfield412;
	/**
	 * 技术职务(岗位)名称
	 */
	@ViewId(id = R.id.wisfield402, type = SPINNER, lovId = 16)
	@Column(name = "WISFIELD402")
	private String wisfield402;
	/**
	 * 开始日期
	 */
	@ViewId(id = R.id.wisfield401, type = DATE)
	@Column(name = "WISFIELD401")
	@Validation(name = "开始日期", nullAble = true, type = 1)
	private Date wisfield401;
	/**
	 * 开始填报日期(技能等级)
	 */
	@ViewId(id = R.id.scwisfield402, type = DATE)
	@Column(name = "SCWISFIELD402")
	@Validation(name = "开始填报日期", nullAble = true, type = 1)
	private Date scwisfield402;
	/**
	 * 终止日期
	 */
	@ViewId(id = R.id.wisfield407, type = DATE)
	@Column(name = "WISFIELD407")
	@Validation(name = "终止日期", nullAble = true, type = 1)
	private Date wisfield407;
	
	/**
	 * 终止填报日期(技能等级)
	 */
	@ViewId(id = R.id.scwisfield408, type = DATE)
	@Column(name = "SCWISFIELD408")
	@Validation(name = "终止填报日期", nullAble = true, type = 1)
	private Date scwisfield408;
	
	/**
	 * 任公司领导状况代码
	 */
	@ViewId(id = R.id.wisfield408, type = SPINNER, lovId = 16)
	@Column(name = "WISFIELD408")
	private String wisfield408;
	
	@Override
	public Long getId() {
		return id;
	}
	/**
	 * setId, setOpType, getPipRecordId, getUuid and setUuid implement WisVO's abstract methods, so
	 * code holding the base type can read and set these keys without knowing the concrete class.
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	
	@Override
	public Integer getOpType() {
		return opType;
	}
	@Override
	public void setOpType(Integer opType) {
		this.opType = opType;
	}
	
	/**
	 * The pipPersonId accessors have no counterpart in WisVO, so they are reachable only through a
	 * WisTable4 reference.
	 */
	public Long getPipPersonId() {
		return pipPersonId;
	}
	public void setPipPersonId(Long pipPersonId) {
		this.pipPersonId = pipPersonId;
	}
	@Override
	public Long getPipRecordId() {
		return pipRecordId;
	}
	/**
	 * Only the getter of pipRecordId is declared in WisVO; this setter is specific to this class.
	 */
	public void setPipRecordId(Long pipRecordId) {
		this.pipRecordId = pipRecordId;
	}
	
	@Override
	public String getUuid() {
		return uuid;
	}
	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getScwisfield407() {
		return scwisfield407;
	}
	public void setScwisfield407(String scwisfield407) {
		this.scwisfield407 = scwisfield407;
	}
	public String getWisfield404() {
		return wisfield404;
	}
	public void setWisfield404(String wisfield404) {
		this.wisfield404 = wisfield404;
	}
	public String getScwisfield403() {
		return scwisfield403;
	}
	public void setScwisfield403(String scwisfield403) {
		this.scwisfield403 = scwisfield403;
	}
	/**
	 * Date getters and setters hand over the same Date object the field holds, so mutating it
	 * outside changes this record and its equality.
	 */
	public Date getWisfield401() {
		return wisfield401;
	}
	public void setWisfield401(Date wisfield401) {
		this.wisfield401 = wisfield401;
	}
	public Date getScwisfield402() {
		return scwisfield402;
	}
	public void setScwisfield402(Date scwisfield402) {
		this.scwisfield402 = scwisfield402;
	}
	public String getWisfield402() {
		return wisfield402;
	}
	public void setWisfield402(String wisfield402) {
		this.wisfield402 = wisfield402;
	}
	public String getScwisfield412() {
		return scwisfield412;
	}
	public void setScwisfield412(String scwisfield412) {
		this.scwisfield412 = scwisfield412;
	}
	public String getScwisfield404() {
		return scwisfield404;
	}
	public void setScwisfield404(String scwisfield404) {
		this.scwisfield404 = scwisfield404;
	}
	public String getScwisfield405() {
		return scwisfield405;
	}
	public void setScwisfield405(String scwisfield405) {
		this.scwisfield405 = scwisfield405;
	}
	public String getScwisfield409() {
		return scwisfield409;
	}
	public void setScwisfield409(String scwisfield409) {
		this.scwisfield409 = scwisfield409;
	}
	public Date getWisfield407() {
		return wisfield407;
	}
	public void setWisfield407(Date wisfield407) {
		this.wisfield407 = wisfield407;
	}
	public Date getScwisfield408() {
		return scwisfield408;
	}
	public void setScwisfield408(Date scwisfield408) {
		this.scwisfield408 = scwisfield408;
	}
	public String getWisfield408() {
		return wisfield408;
	}
	public void setWisfield408(String wisfield408) {
		this.wisfield408 = wisfield408;
	}
	/**
	 * Hashes only the nine string fields in a fixed order with the usual multiply-by-31 fold,
	 * where a null field adds 0. With all nine null the result is 31 to the ninth power wrapped to
	 * int, -196513505. Any field added here must also be checked in equals, or equal records could
	 * hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((scwisfield403 == null) ? 0 : scwisfield403.hashCode());
		result = prime
				* result
				+ ((scwisfield404 == null) ? 0 : scwisfield404.hashCode());
		result = prime
				* result
				+ ((scwisfield405 == null) ? 0 : scwisfield405.hashCode());
		result = prime
				* result
				+ ((scwisfield407 == null) ? 0 : scwisfield407.hashCode());
		result = prime
				* result
				+ ((scwisfield409 == null) ? 0 : scwisfield409.hashCode());
		result = prime
				* result
				+ ((scwisfield412 == null) ? 0 : scwisfield412.hashCode());
		result = prime * result
				+ ((wisfield402 == null) ? 0 : wisfield402.hashCode());
		result = prime * result
				+ ((wisfield404 == null) ? 0 : wisfield404.hashCode());
		result = prime * result
				+ ((wisfield408 == null) ? 0 : wisfield408.hashCode());
		return result;
	}
	/**
	 * Requires the exact same class, then compares pipRecordId, the four dates and the nine
	 * strings; a null string matches only null. id, pipPersonId, uuid and opType are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means a subclass instance never equals a WisTable4,
		// which keeps equality symmetric.
		if (getClass() != obj.getClass())
			return false;
		WisTable4 other = (WisTable4) obj;
		if (pipRecordId == null) {
			if (other.pipRecordId != null)
				return false;
		} else if (!pipRecordId.equals(other.pipRecordId))
			return false;
		// Dates are compared with Util.isEqualDate instead of Date.equals, so the matching rule
		// for all four date fields is decided by that helper.
		if (!Util.isEqualDate(scwisfield402, other.scwisfield402))
			return false;
		if (scwisfield403 == null) {
			if (other.scwisfield403 != null)
				return false;
		} else if (!scwisfield403.equals(other.scwisfield403))
			return false;
		if (scwisfield404 == null) {
			if (other.scwisfield404 != null)
				return false;
		} else if (!scwisfield404.equals(other.scwisfield404))
			return false;
		if (scwisfield405 == null) {
			if (other.scwisfield405 != null)
				return false;
		} else if (!scwisfield405.equals(other.scwisfield405))
			return false;
		if (scwisfield407 == null) {
			if (other.scwisfield407 != null)
				return false;
		} else if (!scwisfield407.equals(other.scwisfield407))
			return false;
		if (!Util.isEqualDate(scwisfield408, other.scwisfield408))
			return false;
		if (scwisfield409 == null) {
			if (other.scwisfield409 != null)
				return false;
		} else if (!scwisfield409.equals(other.scwisfield409))
			return false;
		if (scwisfield412 == null) {
			if (other.scwisfield412 != null)
				return false;
		} else if (!scwisfield412.equals(other.scwisfield412))
			return false;
		if (!Util.isEqualDate(wisfield401, other.wisfield401))
			return false;
		if (wisfield402 == null) {
			if (other.wisfield402 != null)
				return false;
		} else if (!wisfield402.equals(other.wisfield402))
			return false;
		if (wisfield404 == null) {
			if (other.wisfield404 != null)
				return false;
		} else if (!wisfield404.equals(other.wisfield404))
			return false;
		if(!Util.isEqualDate(wisfield407, other.wisfield407))
			return false;
		if (wisfield408 == null) {
			if (other.wisfield408 != null)
				return false;
		} else if (!wisfield408.equals(other.wisfield408))
			return false;
		return true;
	}
	
	/**
	 * Lists every field, including the keys that equals ignores; dates appear in Date.toString
	 * form and nulls as "null".
	 */
	@Override
	public String toString() {
		return "WisTable4 [id=" + id + ", opType=" + opType
				+ ", pipPersonId=" + pipPersonId + ", pipRecordId="
				+ pipRecordId + ", scwisfield402=" + scwisfield402
				+ ", scwisfield403=" + scwisfield403 + ", scwisfield404="
				+ scwisfield404 + ", scwisfield405=" + scwisfield405
				+ ", scwisfield407=" + scwisfield407 + ", scwisfield408="
				+ scwisfield408 + ", scwisfield409=" + scwisfield409
				+ ", scwisfield412=" + scwisfield412 + ", uuid=" + uuid
				+ ", wisfield401=" + wisfield401 + ", wisfield402="
				+ wisfield402 + ", wisfield404=" + wisfield404
				+ ", wisfield407=" + wisfield407 + ", wisfield408=" + wisfield408 + "]";
	}
	/**
	 * Returns true only when all nine strings are null or zero-length and all four dates are null;
	 * keys, uuid and opType are not consulted. A record with only id and uuid set counts as empty,
	 * while one with just wisfield401 set does not. A string holding only spaces is not empty
	 * here.
	 */
	@Override
	public boolean isEmpty(){
		boolean scwisfield407Empty = TextUtils.isEmpty(scwisfield407);
		boolean wisfield404Empty = TextUtils.isEmpty(wisfield404);
		boolean scwisfield403Empty = TextUtils.isEmpty(scwisfield403);
		boolean wisfield402Empty = TextUtils.isEmpty(wisfield402);
		boolean scwisfield412Empty = TextUtils.isEmpty(scwisfield412);
		boolean scwisfield404Empty = TextUtils.isEmpty(scwisfield404);
		boolean scwisfield405Empty = TextUtils.isEmpty(scwisfield405);
		boolean scwisfield409Empty = TextUtils.isEmpty(scwisfield409);
		boolean wisfield408Empty = TextUtils.isEmpty(wisfield408);
		// A date has no blank form, so only null counts as empty for the four date fields.
		boolean wisfield401Empty = wisfield401 == null;
		boolean scwisfield402Empty = scwisfield402 ==null;
		boolean wisfield407Empty = wisfield407 == null;
		boolean scwisfield408Empty = scwisfield408 == null;
		return scwisfield407Empty && wisfield404Empty && scwisfield403Empty
				&& wisfield402Empty && scwisfield412Empty && scwisfield404Empty
				&& scwisfield405Empty && scwisfield409Empty && wisfield408Empty
				&& wisfield401Empty && scwisfield402Empty && scwisfield408Empty
				&& wisfield407Empty;
	}
	
}
