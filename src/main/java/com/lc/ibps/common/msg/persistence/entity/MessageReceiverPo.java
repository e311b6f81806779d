/*
 * One addressee of one message, linked by msgId. receiverType separates organisations from
 * persons: MessageBuilder puts rows whose type equals PartyType.ORG's value into the group fields
 * and all other rows into the person fields. sendMsg stores the type "employee", giving rows such
 * as "employee u1 U1".
 */
package com.lc.ibps.common.msg.persistence.entity;

/**
 * <pre>
 * 描述：消息接收人 实体对象
 * </pre>
 */
public class MessageReceiverPo {

	private String id;
	private String msgId;
	private String receiverType;
	private String receiverId;
	private String receiver;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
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
}
