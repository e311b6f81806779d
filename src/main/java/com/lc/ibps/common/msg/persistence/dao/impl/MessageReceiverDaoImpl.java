/*
 * MyBatisDao subclass serving both receiver interfaces; its one method of its own deletes rows by
 * message ids.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.MyBatisDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReceiverDaoImpl extends MyBatisDao<String, MessageReceiverPo> implements MessageReceiverDao, MessageReceiverQueryDao {

	@Override
	public void removeByMsgId(String[] msgIds) {
		// The whole id array goes to one statement instead of one call per id.
		deleteByKey("removeByMsgId", msgIds);
	}
}
