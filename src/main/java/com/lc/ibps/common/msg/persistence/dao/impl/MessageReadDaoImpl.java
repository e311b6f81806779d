/*
 * MyBatisDao subclass serving both read-record interfaces, with deletion by message ids and lookup
 * by a message and user pair.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.MyBatisDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReadDaoImpl extends MyBatisDao<String, MessageReadPo> implements MessageReadDao, MessageReadQueryDao {

	@Override
	public void removeByMsgId(String[] msgIds) {
		deleteByKey("removeByMsgId", msgIds);
	}

	@Override
	public MessageReadPo getByUserId(String msgId, String userId) {
		// Map.of rejects null values, so a null msgId or userId throws NullPointerException before
		// any query runs.
		return getByKey("getByUserId", Map.of("msgId", msgId, "userId", userId));
	}
}
