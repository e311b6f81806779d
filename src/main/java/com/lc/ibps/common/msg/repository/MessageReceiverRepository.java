/*
 * Repository for receiver rows; findByMsgId is what MessageBuilder reads to rebuild a message's
 * comma-joined receiver fields.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageReceiver;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import java.util.List;

public interface MessageReceiverRepository extends IRepository<String, MessageReceiverPo, MessageReceiver> {

	List<MessageReceiverPo> findByMsgId(String msgId);
}
