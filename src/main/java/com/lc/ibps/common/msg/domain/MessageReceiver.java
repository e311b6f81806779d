/*
 * Domain service for message receiver rows. It exposes the base AbstractDomain operations over its
 * DAOs, plus bulk removal by message id, which InnerMessage.removeByIds calls when messages are
 * deleted. In the code here, InnerMessage inserts receiver rows directly through the receiver DAO
 * rather than through this class.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：消息接收人 领域对象实现类
 * </pre>
 *
 */
@Service
@Transactional
public class MessageReceiver extends AbstractDomain<String, MessageReceiverPo>{

	private static final long serialVersionUID = -8602412548610863993L;
	private MessageReceiverDao messageReceiverDao;
	private MessageReceiverQueryDao messageReceiverQueryDao;

	@Autowired
	public void setMessageReceiverDao(MessageReceiverDao messageReceiverDao) {
		this.messageReceiverDao = messageReceiverDao;
	}
	
	@Autowired
	public void setMessageReceiverQueryDao(MessageReceiverQueryDao messageReceiverQueryDao) {
		this.messageReceiverQueryDao = messageReceiverQueryDao;
	}


	/**
	 * These accessors return the injected DAOs to the base class, so both setters must have run
	 * before any inherited operation is used.
	 */
	private MessageReceiverDao messageReceiverDao(){
		return this.messageReceiverDao;
	}

	private MessageReceiverQueryDao messageReceiverQueryDao(){
		return this.messageReceiverQueryDao;
	}	
	

	/**
	 * Nothing is configured here; unlike MessageTemplate, receiver rows have no unique-property
	 * validation.
	 */
	@Override
	protected void init() {
		
	}

	@Override
	public Class<MessageReceiverPo> getPoClass() {
		return MessageReceiverPo.class;
	}

	@Override
	protected IDao<String, MessageReceiverPo> getInternalDao() {
		return messageReceiverDao();
	}
	
	@Override
	protected IQueryDao<String, MessageReceiverPo> getInternalQueryDao() {
		return messageReceiverQueryDao();
	}
	
	/**
	 * Removes every receiver row of the given messages in one DAO call.
	 */
	public void removeByMsgId(String[] ids) {
		messageReceiverDao().removeByMsgId(ids);
	}
	
}
