/*
 * Holds one notice from the server: its server-side number, title, content, issuing unit and
 * publish time, plus a local read flag. Each instance field has a Column annotation for
 * NOTIFICATION with id as the primary key; id and isRead also carry Excluded.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

import java.util.Date;

/**
 * 通知，serverId为服务端编号，isRead以文本"false"/"true"保存
 */
@Table(name = "NOTIFICATION", pk = "id")
public class NotifyItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = 2250846358785286017L;

	@Column(name = "ID")
	@Excluded
	private Long id;

	/** 服务端编号 */
	@Column(name = "SERVER_ID")
	private Long serverId;

	/** 标题 */
	@Column(name = "TITLE")
	private String title;

	/** 内容 */
	@Column(name = "CONTENT")
	private String content;

	/** 发送单位 */
	@Column(name = "UNIT")
	private String unit;

	/** 发布时间 */
	@Column(name = "PUBLISH_TIME")
	private Date publishTime;

	/** 是否已读，本地状态，不随JSON传递 */
	@Column(name = "IS_READ")
	@Excluded
	private String isRead = "false";

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * serverId is the server's number for the notice and is separate from id, the local row key.
	 */
	public Long getServerId() {
		return serverId;
	}

	public void setServerId(Long serverId) {
		this.serverId = serverId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	/**
	 * The flag is text: a new item holds "false", so a read check compares strings, e.g.
	 * "true".equals(getIsRead()).
	 */
	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
}
