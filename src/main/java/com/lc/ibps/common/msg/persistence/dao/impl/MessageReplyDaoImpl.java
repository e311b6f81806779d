/*
 * MyBatisDao subclass serving both reply interfaces; deletion and lookup both go by message id
 * through named statements.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.MyBatisDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReplyDaoImpl extends MyBatisDao<String, MessageReplyPo> implements MessageReplyDao, MessageReplyQueryDao {

	@Override
	public void removeByMsgId(String[] msgIds) {
		// Takes an array, so one call drops the replies of a whole batch of removed messages.
		deleteByKey("removeByMsgId", msgIds);
	}

	@Override
	public List<MessageReplyPo> findByMsgId(String msgId) {
		return findByKey("findByMsgId", msgId);
	}
}
