/*
 * Repository for message templates on top of AbstractRepository and MessageTemplateQueryDao. It
 * finds templates as the default of a type, by key, or by filter criteria. Single-template lookups
 * first ask the DAO for a matching record and then reload it through the base get by id. List
 * lookups use the base findByKey with named statements.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
  * <pre> 
  * 描述：消息模板定义Repository接口实现
  * </pre>
  */
@Repository
public class MessageTemplateRepositoryImpl extends AbstractRepository<String, MessageTemplatePo,MessageTemplate> implements MessageTemplateRepository{

	private MessageTemplateQueryDao messageTemplateQueryDao;
	
	public MessageTemplateRepositoryImpl(){
		
	}
	
	@Autowired
	public void setMessageTemplateQueryDao(MessageTemplateQueryDao messageTemplateQueryDao) {
		this.messageTemplateQueryDao = messageTemplateQueryDao;
	}
	
	@Override
	public Class<MessageTemplatePo> getPoClass() {
		return MessageTemplatePo.class;
	}
	
	@Override
	protected IQueryDao<String, MessageTemplatePo> getQueryDao() {
		return messageTemplateQueryDao;
	}
	
	/**
	 * Overrides the base cache name with "ibps.sys".
	 */
	@Override
	public String getInternalCacheName(){
		return "ibps.sys";
	}

	/**
	 * The "getDefaultId" query finds the record for typeKey, whose id is then passed to get for
	 * the returned template; null is returned when nothing matches.
	 */
	@Override
	public MessageTemplatePo getDefault(String typeKey) {
		MessageTemplatePo messageTemplatePo = this.messageTemplateQueryDao.getByKey("getDefaultId", b().a("typeKey", typeKey).p());
		return BeanUtils.isEmpty(messageTemplatePo) ? null : get(messageTemplatePo.getId());
	}

	@Override
	public MessageTemplatePo getByKey(String key) {
		// Same two-step lookup as getDefault, using the "getIdByKey" statement with the key itself
		// as the parameter.
		MessageTemplatePo messageTemplatePo = this.messageTemplateQueryDao.getByKey("getIdByKey", key);
		return BeanUtils.isEmpty(messageTemplatePo) ? null : get(messageTemplatePo.getId());
	}



	@Override
	public List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey, String name, String id,String isDefault) {
		return findByKey("findTemByParamsOutOfMyself", "findTemIdsByParamsOutOfMyself", b().a("typeKey", typeKey).a("name", name).a("id", id).a("isDefault", isDefault).p());
	}
	
	@Override
	public List<MessageTemplatePo> findDefaultByIds(String[] ids){
		List<MessageTemplatePo> list = findByIds(Arrays.asList(ids));
		Iterator<MessageTemplatePo> it = list.iterator();
		while(it.hasNext()){
			MessageTemplatePo po = it.next();
			// The check ignores case and accepts null: isDefault "y" or "Y" keeps a template,
			// while "N" or null removes it from the list returned by findByIds.
			if(!"Y".equalsIgnoreCase(po.getIsDefault())){
				it.remove();
			}
		}
		return list;
	}

		
	/**
	 * Reuses the statements of findTemByParamsOutOfMyself, filtering on key instead of name and
	 * with no isDefault value.
	 */
	@Override
	public List<MessageTemplatePo> findByKeyAndTypeKey(String id, String key, String typeKey) {
		return findByKey("findTemByParamsOutOfMyself", "findTemIdsByParamsOutOfMyself", b().a("typeKey", typeKey).a("key", key).a("id", id).p());
	}
	
}
