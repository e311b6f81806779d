/*
 * Records which user has read which message and deletes read records in bulk by message id when
 * InnerMessage removes messages. Its DAOs reach the AbstractDomain base through getInternalDao and
 * getInternalQueryDao.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：消息已读 领域对象实现类
 * </pre>
 */
@Service
@Transactional
public class MessageRead extends AbstractDomain<String, MessageReadPo>{

	private static final long serialVersionUID = 2076480674692864863L;
	private MessageReadDao messageReadDao;
	private MessageReadQueryDao messageReadQueryDao;
	
	@Autowired
	public void setMessageReadDao(MessageReadDao messageReadDao) {
		this.messageReadDao = messageReadDao;
	}
	
	@Autowired
	public void setMessageReadQueryDao(MessageReadQueryDao messageReadQueryDao) {
		this.messageReadQueryDao = messageReadQueryDao;
	}



	private MessageReadDao messageReadDao(){
		return this.messageReadDao;
	}

	private MessageReadQueryDao messageReadQueryDao(){
		return this.messageReadQueryDao;
	}	
	
	@Override
	protected void init() {
		
	}

	@Override
	public Class<MessageReadPo> getPoClass() {
		return MessageReadPo.class;
	}

	@Override
	protected IDao<String, MessageReadPo> getInternalDao() {
		return messageReadDao();
	}
	
	@Override
	protected IQueryDao<String, MessageReadPo> getInternalQueryDao() {
		return messageReadQueryDao();
	}
	
	/**
	 * Looks up an existing read record for this message and user, and inserts one only if none is
	 * found. Marking again therefore keeps the original receiverTime, the first read time. The
	 * receiver fields hold the reader taken from user.
	 */
	public void addMessageRead(String msgId, User user) {
		MessageReadPo  msgRead= messageReadQueryDao().getByUserId(msgId, user.getUserId());
		if (msgRead == null) {
			MessageReadPo messageRead = new MessageReadPo();
			messageRead.setMsgId(msgId);
			messageRead.setReceiverId(user.getUserId());
			messageRead.setReceiver(user.getFullname());
			messageRead.setReceiverTime(new Date());
			messageReadDao().create(messageRead);
		}
	}

	/**
	 * Passes the whole id array to the DAO in a single call rather than deleting one message at a
	 * time.
	 */
	public void removeByMsgId(String[] ids) {
		messageReadDao().removeByMsgId(ids);
	}
	
}
