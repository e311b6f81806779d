/*
 * Repository over messages, adding the receiver-side queries that inboxes and unread counts use.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;
import java.util.Map;

public interface InnerMessageRepository extends IRepository<String, InnerMessagePo, InnerMessage> {

	/** The messages addressed to params' receiverId, to one of their organisations, or to all. */
	List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter);

	/**
	 * Filters by userId plus any extra params; the example passes an empty map and a null page.
	 */
	List<InnerMessagePo> queryMsgByUserId(String userId, Map<String, Object> params, Page page);

	/**
	 * Drops by one for each message once markRead records it for that user.
	 */
	int getCountMsgByUserId(String userId);

	List<InnerMessagePo> queryMsg(QueryFilter queryFilter);
}
