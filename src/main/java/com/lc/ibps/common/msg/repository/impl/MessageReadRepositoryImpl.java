/*
 * Persistence repository for message read-status records. It gives AbstractRepository
 * MessageReadPo as the PO class and the injected MessageReadQueryDao as its query DAO, and adds no
 * queries of its own, so every read goes through the base class.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageRead;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;
import com.lc.ibps.common.msg.repository.MessageReadRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
  * <pre> 
  * 描述：消息读取状态Repository接口实现
  * </pre>
  */
@Repository
public class MessageReadRepositoryImpl extends AbstractRepository<String, MessageReadPo,MessageRead> implements MessageReadRepository{

	private MessageReadQueryDao messageReadQueryDao;
	
	public MessageReadRepositoryImpl(){
		
	}
	
	@Autowired
	public void setMessageReadQueryDao(MessageReadQueryDao messageReadQueryDao) {
		this.messageReadQueryDao = messageReadQueryDao;
	}
	
	@Override
	public Class<MessageReadPo> getPoClass() {
		return MessageReadPo.class;
	}
	
	/**
	 * Returns the setter-injected DAO, which stays null until setMessageReadQueryDao has been
	 * called.
	 */
	@Override
	protected IQueryDao<String, MessageReadPo> getQueryDao() {
		return messageReadQueryDao;
	}
	
}
