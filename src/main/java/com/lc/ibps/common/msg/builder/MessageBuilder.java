package com.lc.ibps.common.msg.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.repository.MessageReceiverRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 描述：站内消息 构建类。Spring hands the static build() the receiver repository it reads.
 * </pre>
 */
@Component
public class MessageBuilder {

	/**
	 * The field is static so that the static build() can reach it. It stays null until Spring
	 * calls the setter, so build() fails if it runs before the context is wired.
	 */
	private static MessageReceiverRepository messageReceiverRepository;

	@Autowired
	public void setMessageReceiverRepository(MessageReceiverRepository messageReceiverRepository) {
		MessageBuilder.messageReceiverRepository = messageReceiverRepository;
	}

	/**
	 * Fills receiverId/receiver from the message's person receivers and groupId/groupName from its
	 * organisation receivers, comma-joined in stored order, as send() took them.
	 */
	public static void build(InnerMessagePo po) {
		List<String> receiverIds = new ArrayList<String>(), receivers = new ArrayList<String>();
		List<String> groupIds = new ArrayList<String>(), groupNames = new ArrayList<String>();
		for (MessageReceiverPo receiver : messageReceiverRepository.findByMsgId(po.getId())) {
			// A row whose type equals the ORG value goes to the group lists. Every other type,
			// such as "employee", goes to the person lists.
			boolean org = PartyType.ORG.getValue().equals(receiver.getReceiverType());
			(org ? groupIds : receiverIds).add(receiver.getReceiverId());
			(org ? groupNames : receivers).add(receiver.getReceiver());
		}
		po.setReceiverId(join(receiverIds));
		po.setReceiver(join(receivers));
		po.setGroupId(join(groupIds));
		po.setGroupName(join(groupNames));
	}

	private static String join(List<String> list) {
		// An empty list gives null rather than "". For example, rows a and b give "a,b", and no
		// organisation rows give a null groupId.
		return list.isEmpty() ? null : String.join(",", list);
	}
}
