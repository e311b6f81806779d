/*
 * Holds one message together with four comma-joined receiver fields. send() stores those fields as
 * receiver rows, and MessageBuilder rebuilds them from the rows. For example, sending persons
 * "a,b"/"A,B" and group "o1"/"O1" stores three rows, and get() returns the same four strings.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

/**
 * <pre>
 * 描述：站内消息表 实体对象
 * </pre>
 */
public class InnerMessagePo {

	public static final int IS_PUBLIC_NO = 0;
	/**
	 * A public message reaches every user in receiver queries, and send() stores no receiver rows
	 * for it even when receiverId is set.
	 */
	public static final int IS_PUBLIC_YES = 1;
	/**
	 * sendMsg stores its messages with canreply at this value.
	 */
	public static final int IS_REPLY_NO = 0;
	/** Asks a receiver query for the messages that the user has not read. */
	public static final int IS_NOT_READ = 0;

	private String id;
	private String subject;
	private String content;
	private String messageType;
	private String ownerId;
	private String ownerName;
	private Date createTime;
	/**
	 * Starts at 0, which is IS_PUBLIC_NO, unless it is set.
	 */
	private int isPublic;
	/**
	 * An unset value is 0, which equals IS_REPLY_NO.
	 */
	private int canreply;
	// receiverId, receiver, groupId and groupName are comma-joined lists that send() stores as receiver rows.
	private String receiverId;
	private String receiver;
	/**
	 * When rebuilt, holds the ids of receiver rows typed PartyType.ORG, or null if there are none.
	 */
	private String groupId;
	private String groupName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(int isPublic) {
		this.isPublic = isPublic;
	}

	public int getCanreply() {
		return canreply;
	}

	public void setCanreply(int canreply) {
		this.canreply = canreply;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
