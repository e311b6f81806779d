/*
 * Records that one receiver has read one message. msgId and receiverId pick the row, which is how
 * getByUserId looks it up, and receiver keeps the reader's name, for example "Cat" after cat marks
 * a message read.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

/**
 * <pre>
 * 描述：消息已读 实体对象
 * </pre>
 */
public class MessageReadPo {

	private String msgId;
	private String receiverId;
	private String receiver;
	private Date receiverTime;

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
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

	public Date getReceiverTime() {
		return receiverTime;
	}

	public void setReceiverTime(Date receiverTime) {
		this.receiverTime = receiverTime;
	}
}
