/*
 * Holds one family row of the WISFAMILY table as a WisVO subclass whose fields carry @Column and
 * @ViewId annotations naming their database column and form view. Each instance field is a plain
 * value reached through a getter and setter, and several of these accessors override WisVO.
 * Equality and hashing are built on the same seven fields, so instances behave consistently in
 * hash-based collections. The link and bookkeeping fields (pipPersonId, pipRecordId, uuid, opType)
 * are left out of both.
 */
package com.th.mobile.collection.android.vo.wis;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.annotation.ViewId;

/**
 * The table's primary key is id, which matches the ID column carried by the id field below.
 */
@Table(name = "WISFAMILY", pk = "id")
public class WisFamily extends WisVO {

    @Excluded
    private static final long serialVersionUID = 5235931598187711243L;

    /** id */
    @Column(name = "ID")
    @ViewId(id = R.id.hide_id, type = HIDE)
    @Excluded
    private Long id;

    /** PIP_PERSON_ID */
    @Column(name = "PIP_PERSON_ID")
    private Long pipPersonId;

    /** PIP_RECORD_ID */
    @Column(name = "PIP_RECORD_ID")
    private Long pipRecordId;

    /** UUID */
    @Column(name = "UUID")
    private String uuid;

    /** FAMILY_NUM */
    @Column(name = "FAMILY_NUM")
    private String familyNum;

    /** FUUID */
    @Column(name = "FUUID")
    private String fuuid;

    /** TYPE */
    @Column(name = "TYPE")
    @ViewId(id = R.id.type, type = SPINNER, lovId = 510114)
    private String type;

    /** ZUNUM */
    @Column(name = "ZUNUM")
    @ViewId(id = R.id.zunum, type = HIDE)
    private String zunum;

    /** ADDRESS */
    @Column(name = "ADDRESS")
    @ViewId(id = R.id.address, type = REGION, rootBh = "0", codeId = R.id.zunum)
    private String address;

    /**
     * Of the fields above, only id, type, zunum and address are bound to views. The region view
     * for address names the hidden zunum view as its codeId, so those two values are tied together
     * through the annotations. note is bound as a plain text view.
     */
    @Column(name = "NOTE")
    @ViewId(id = R.id.note, type = TEXT)
    private String note;

    /** OP_TYPE */
    @Column(name = "OP_TYPE")
    private Integer opType;

    /**
     * Stays null until setId is called, because nothing else in the class assigns it.
     */
    @Override
    public Long getId() {
        return id;
    }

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

    public void setFamilyNum(String familyNum) {
        this.familyNum = familyNum;
    }

    public String getFamilyNum() {
        return familyNum;
    }

    public String getFuuid() {
        return fuuid;
    }

    public void setFuuid(String fuuid) {
        this.fuuid = fuuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZunum() {
        return zunum;
    }

    public void setZunum(String zunum) {
        this.zunum = zunum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * id takes part in equals and hashCode, so changing it while the object sits in a HashSet or
     * is a HashMap key leaves the object filed under its old hash.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints all eleven instance fields, including the four that equals ignores, so two equal
        // objects can still print differently.
        return "WisFamily [address=" + address + ", familyNum=" + familyNum
                + ", fuuid=" + fuuid + ", id=" + id + ", note="
                + note + ", opType=" + opType + ", pipPersonId=" + pipPersonId
                + ", pipRecordId=" + pipRecordId + ", type=" + type + ", uuid="
                + uuid + ", zunum=" + zunum + "]";
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only address, fuuid, id, note, type, familyNum and zunum. These are all fields that
        // equals also compares, so equal objects always hash the same.
        final int prime = 31;
        // With all seven fields null, each step multiplies by 31 and adds 0, so the result is 31
        // to the seventh power, which wraps in int arithmetic to 1742810335. The overflow does no
        // harm because only agreement with equals matters.
        int result = 1;
        result = prime * result + ((address == null) ? 0 : address.hashCode());
        result = prime * result + ((fuuid == null) ? 0 : fuuid.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((note == null) ? 0 : note.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((familyNum == null) ? 0 : familyNum.hashCode());
        result = prime * result + ((zunum == null) ? 0 : zunum.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Checks identity, then null, then exact class. Because getClass is used rather than
        // instanceof, a subclass instance never equals a WisFamily.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compares address, fuuid, id, note, familyNum, type and zunum in turn with null-safe
        // checks, returning false at the first mismatch. pipPersonId, pipRecordId, uuid and opType
        // are never compared, so two rows differing only in those are equal.
        WisFamily other = (WisFamily) obj;
        if (address == null) {
            if (other.address != null) {
                return false;
            }
        } else if (!address.equals(other.address)) {
            return false;
        }
        if (fuuid == null) {
            if (other.fuuid != null) {
                return false;
            }
        } else if (!fuuid.equals(other.fuuid)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (note == null) {
            if (other.note != null) {
                return false;
            }
        } else if (!note.equals(other.note)) {
            return false;
        }
        if (familyNum == null) {
            if (other.familyNum != null) {
                return false;
            }
        } else if (!familyNum.equals(other.familyNum)) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        if (zunum == null) {
            if (other.zunum != null) {
                return false;
            }
        } else if (!zunum.equals(other.zunum)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.vo.wis.WisVO#getOpType()
     */
    @Override
    public Integer getOpType() {
        // opType is stored and printed but plays no part in equals or hashCode.
        return opType;
    }

    /* (non-Javadoc)
     * @see com.th.mobile.collection.android.vo.wis.WisVO#setOpType(java.lang.Integer)
     */
    @Override
    public void setOpType(Integer opType) {
        this.opType = opType;
    }
}
