/*
 * Domain service for message replies. It offers the base AbstractDomain operations and bulk
 * deletion by message id for InnerMessage's cascade. New replies are created by InnerMessage.reply
 * directly through the reply DAO.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：消息回复 领域对象实现类
 * </pre>
 *
 */
@Service
@Transactional
public class MessageReply extends AbstractDomain<String, MessageReplyPo>{

	private static final long serialVersionUID = -9043073035351100718L;
	private MessageReplyDao messageReplyDao;
	private MessageReplyQueryDao messageReplyQueryDao;

	@Autowired
	public void setMessageReplyDao(MessageReplyDao messageReplyDao) {
		this.messageReplyDao = messageReplyDao;
	}
	
	@Autowired
	public void setMessageReplyQueryDao(MessageReplyQueryDao messageReplyQueryDao) {
		this.messageReplyQueryDao = messageReplyQueryDao;
	}


	private MessageReplyDao messageReplyDao(){
		return this.messageReplyDao;
	}

	private MessageReplyQueryDao messageReplyQueryDao(){
		return this.messageReplyQueryDao;
	}
	

	/**
	 * Nothing is set up; replies have no uniqueness rule.
	 */
	@Override
	protected void init() {
		
	}

	@Override
	public Class<MessageReplyPo> getPoClass() {
		return MessageReplyPo.class;
	}

	@Override
	protected IDao<String, MessageReplyPo> getInternalDao() {
		return messageReplyDao();
	}
	
	@Override
	protected IQueryDao<String, MessageReplyPo> getInternalQueryDao() {
		return messageReplyQueryDao();
	}	
	
	/**
	 * Deletes all replies belonging to the given message ids in one DAO call.
	 */
	public void removeByMsgId(String[] ids) {
		messageReplyDao().removeByMsgId(ids);
	}
}
