/*
 * Repository for message replies that plugs MessageReplyPo and MessageReplyQueryDao into
 * AbstractRepository and adds a lookup of the replies for one message.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageReply;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.common.msg.repository.MessageReplyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
  * <pre> 
  * 描述：消息回复Repository接口实现
  * </pre>
  */
@Repository
public class MessageReplyRepositoryImpl extends AbstractRepository<String, MessageReplyPo,MessageReply> implements MessageReplyRepository{

	private MessageReplyQueryDao messageReplyQueryDao;
	
	public MessageReplyRepositoryImpl(){
		
	}
	
	@Autowired
	public void setMessageReplyQueryDao(MessageReplyQueryDao messageReplyQueryDao) {
		this.messageReplyQueryDao = messageReplyQueryDao;
	}
	
	@Override
	public Class<MessageReplyPo> getPoClass() {
		return MessageReplyPo.class;
	}
	
	@Override
	protected IQueryDao<String, MessageReplyPo> getQueryDao() {
		return messageReplyQueryDao;
	}

	/**
	 * Calls the DAO's own findByMsgId directly instead of going through the base class findByKey,
	 * as MessageReceiverRepositoryImpl does.
	 */
	@Override
	public List<MessageReplyPo> findByMsgId(String msgId) {
		return this.messageReplyQueryDao.findByMsgId(msgId);
	}
	
}
