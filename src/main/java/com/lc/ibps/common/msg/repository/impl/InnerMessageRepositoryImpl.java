/*
 * Builds receiver-side queries for inner messages. Given a user, it looks up the organisations the
 * user belongs to through IPartyEntityService and joins their ids into a comma-separated groupId
 * parameter. That parameter goes to InnerMessageQueryDao together with the receiver id.
 * queryMsgByUserId and getCountMsgByUserId share this path, and the count is the size of the
 * unpaged result list. The remaining methods hand the DAO and PO class to AbstractRepository.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.api.org.service.IPartyEntityService;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.builder.MessageBuilder;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：站内消息实例管理Repository接口实现层
 * </pre>
 */
@Repository
public class InnerMessageRepositoryImpl extends AbstractRepository<String, InnerMessagePo, InnerMessage> implements InnerMessageRepository {
	private InnerMessageQueryDao innerMessageQueryDao;

	private IPartyEntityService partyEntityService;

	@Autowired
	public void setInnerMessageQueryDao(InnerMessageQueryDao innerMessageQueryDao) {
		this.innerMessageQueryDao = innerMessageQueryDao;
	}

	@Autowired
	public void setPartyEntityService(IPartyEntityService partyEntityService) {
		this.partyEntityService = partyEntityService;
	}

	@Override
	public Class<InnerMessagePo> getPoClass() {
		return InnerMessagePo.class;
	}

	@Override
	protected IQueryDao<String, InnerMessagePo> getQueryDao() {
		return this.innerMessageQueryDao;
	}

	/**
	 * Base class hook; each po handed in is passed to MessageBuilder.build.
	 */
	@Override
	public void getInternal(InnerMessagePo po) {
		MessageBuilder.build(po);
	}
	
	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter) {
		// The receiver id must already be in the filter params under "receiverId"; it is read back
		// here only to look up the user's org membership.
		String userId = (String) queryFilter.getParams().get("receiverId");
		// 按组织查询消息（选择组织查询消息时）
		List<PartyEntity> list = partyEntityService.findByUserIdPartyType(userId, PartyType.ORG.getValue());
		StringBuilder groupId = new StringBuilder();
		// When the user has no org entries, no groupId filter is added at all. If every entry is
		// empty, groupId is still added, as an empty string. Two orgs with ids 10 and 11 give
		// "10,11" once the trailing comma is cut.
		if (BeanUtils.isNotEmpty(list)) {
			for (PartyEntity partyEntity : list) {
				if(BeanUtils.isEmpty(partyEntity)){
					continue;
				}
				groupId.append(partyEntity.getId()).append(",");
			}
			if(groupId.length()>0){
				groupId.setLength(groupId.length() - 1); // 去掉最后一个逗号
			}
			queryFilter.addParamsFilter("groupId", groupId.toString());
		}
		return this.innerMessageQueryDao.queryReceiveMsgByUserId(queryFilter);
	}

	@Override
	public List<InnerMessagePo> queryMsgByUserId(String userId, Map<String, Object> params, Page page) {
		// Same org lookup as queryReceiveMsgByUserId, but it works on a plain map and page, and
		// the caller's params map is modified in place.
		params.put("receiverId", userId); // 消息接收者是当前用户
		// 按组织查询消息（选择组织查询消息时）
		List<PartyEntity> list = partyEntityService.findByUserIdPartyType(userId, PartyType.ORG.getValue());
		StringBuilder groupId = new StringBuilder();
		if (BeanUtils.isNotEmpty(list)) {
			for (PartyEntity partyEntity : list) {
				if(BeanUtils.isEmpty(partyEntity)){
					continue;
				}
				groupId.append(partyEntity.getId()).append(",");
			}
			if(groupId.length()>0){
				groupId.setLength(groupId.length() - 1); // 去掉最后一个逗号
			}
			
			params.put("groupId", groupId.toString());
		}
		return this.innerMessageQueryDao.queryReceiveMsgByUserId(params,page);
	}

	@Override
	public int getCountMsgByUserId(String userId) {
		Map<String,Object> params=new HashMap<String, Object>();
		params.put("receiverId", userId); // 消息接收者是当前用户
		params.put("isRead", InnerMessagePo.IS_NOT_READ); // 消息未读
		// Adds the unread flag to the params, passes a null page and returns the size of the
		// resulting list as the count.
		return queryMsgByUserId(userId,params, null).size();
	}

	@Override
	public List<InnerMessagePo> queryMsg(QueryFilter queryFilter) {
		return innerMessageQueryDao.queryMsg(queryFilter);
	}
}
