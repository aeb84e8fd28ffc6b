/*
 * Holds one item as a Long id and ten String fields, with plain getters and setters that store
 * values as given and no equals override. Time fields such as remaintime, gettime and handletime
 * stay text, so nothing here parses, compares or orders them as times.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

public class AssistItem extends PersistenceVO{

    /**
     * Java serialization compares this number when reading saved instances; changing it makes
     * older streams fail with InvalidClassException.
     */
    @Excluded
    private static final long serialVersionUID = 7852056857767907083L;
    /**
     * Boxed Long, null until setId is called; getId returns it as is, which satisfies
     * PersistenceVO.
     */
    private Long id;
    private String remaintime;
    private String status;
    private String type;
    private String name;
    private String identity;
    private String gettime;
    private String emerg;
    private String send;
    private String handletime;
    private String handlepalace;
    
    @Override
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Plain text: null and an empty string are kept apart, and neither is checked.
     */
    public String getRemaintime() {
        return remaintime;
    }
    public void setRemaintime(String remaintime) {
        this.remaintime = remaintime;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getIdentity() {
        return identity;
    }
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    public String getGettime() {
        return gettime;
    }
    public void setGettime(String gettime) {
        this.gettime = gettime;
    }
    public String getEmerg() {
        return emerg;
    }
    public void setEmerg(String emerg) {
        this.emerg = emerg;
    }
    public String getSend() {
        return send;
    }
    public void setSend(String send) {
        this.send = send;
    }
    public String getHandletime() {
        return handletime;
    }
    public void setHandletime(String handletime) {
        this.handletime = handletime;
    }
    public String getHandlepalace() {
        return handlepalace;
    }
    public void setHandlepalace(String handlepalace) {
        this.handlepalace = handlepalace;
    }
    @Override
    public String toString() {
        return "TodoDetailItem [emerg=" + emerg + ", gettime=" + gettime + ", handlepalace=" + handlepalace + ", handletime=" + handletime + ", id=" + id
                + ", identity=" + identity + ", name=" + name + ", remaintime=" + remaintime + ", send=" + send + ", status=" + status + ", type=" + type + "]";
    }
    
}
