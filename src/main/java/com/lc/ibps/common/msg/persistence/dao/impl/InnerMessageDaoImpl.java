/*
 * One MyBatisDao subclass serves both message DAO interfaces, so the write side and the query side
 * are the same bean. Each query passes its arguments to findByKey under a statement key. Both
 * queryReceiveMsgByUserId overloads use the same key and differ only in whether a page is passed.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.MyBatisDao;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageDao;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class InnerMessageDaoImpl extends MyBatisDao<String, InnerMessagePo> implements InnerMessageDao, InnerMessageQueryDao {

	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter) {
		// Only the filter's params map goes to the statement.
		return findByKey("queryReceiveMsgByUserId", queryFilter.getParams());
	}

	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(Map<String, Object> params, Page page) {
		return findByKey("queryReceiveMsgByUserId", params, page);
	}

	@Override
	public List<InnerMessagePo> queryMsg(QueryFilter queryFilter) {
		return findByKey("queryMsg", queryFilter.getParams());
	}
}
