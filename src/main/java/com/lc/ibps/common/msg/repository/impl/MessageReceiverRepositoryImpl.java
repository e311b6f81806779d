/*
 * Repository for message receiver records. It registers MessageReceiverPo and
 * MessageReceiverQueryDao with AbstractRepository and adds one lookup of receivers by message id.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageReceiver;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.repository.MessageReceiverRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
  * <pre> 
  * 描述：消息接收者Repository接口实现
  * </pre>
  */
@Repository
public class MessageReceiverRepositoryImpl extends AbstractRepository<String, MessageReceiverPo,MessageReceiver> implements MessageReceiverRepository{

	private MessageReceiverQueryDao messageReceiverQueryDao;
	
	public MessageReceiverRepositoryImpl(){
		
	}
	
	@Autowired
	public void setMessageReceiverQueryDao(MessageReceiverQueryDao messageReceiverQueryDao) {
		this.messageReceiverQueryDao = messageReceiverQueryDao;
	}
	
	@Override
	public Class<MessageReceiverPo> getPoClass() {
		return MessageReceiverPo.class;
	}
	
	@Override
	protected IQueryDao<String, MessageReceiverPo> getQueryDao() {
		return messageReceiverQueryDao;
	}

	/**
	 * Goes through the base class findByKey with the findByMsgId and findIdsByMsgId statement
	 * names, keyed on msgId. It does not call the DAO directly as MessageReplyRepositoryImpl does.
	 */
	@Override
	public List<MessageReceiverPo> findByMsgId(String msgId) {
		return findByKey("findByMsgId", "findIdsByMsgId", b().a("msgId", msgId).p());
	}
	
}
