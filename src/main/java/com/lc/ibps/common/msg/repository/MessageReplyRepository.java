/*
 * Repository for replies; findByMsgId lists the replies stored for one message id.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageReply;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.List;

public interface MessageReplyRepository extends IRepository<String, MessageReplyPo, MessageReply> {

	List<MessageReplyPo> findByMsgId(String msgId);
}
