/*
 * Read-side DAO for receiver rows, using only the inherited query operations.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

public interface MessageReceiverQueryDao extends IQueryDao<String, MessageReceiverPo> {
}
