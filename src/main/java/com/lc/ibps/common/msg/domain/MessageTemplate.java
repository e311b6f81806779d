/*
 * Manages message templates on top of AbstractDomain. Template keys are checked for uniqueness,
 * cancelOtherDefault clears a category's current default, and deleting a default template is
 * refused. init attaches a unique-property validator on the KEY_ column whose database check is
 * the existInDBExecution function, used for both inserts and updates. Around single reads, the
 * repository is switched into skip-cache or for-update mode and then switched back straight away.
 * Cached entries belong to the "ibps.sys" cache.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.NotRequiredI18nException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.table.model.DefaultColumn;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidation;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateDao;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：消息模板 领域对象实现类
 * </pre>
 *
 */
@Service
@Transactional
public class MessageTemplate extends AbstractDomain<String, MessageTemplatePo>{
	
	private static final long serialVersionUID = -7049245007231125393L;
	private MessageTemplateDao messageTemplateDao;
	private MessageTemplateQueryDao messageTemplateQueryDao;
	/**
	 * Used for the key and default lookups and for the cache-mode switches that surround them.
	 */
	private MessageTemplateRepository messageTemplateRepository;

	@Autowired
	public void setMessageTemplateDao(MessageTemplateDao messageTemplateDao) {
		this.messageTemplateDao = messageTemplateDao;
	}
	
	@Autowired
	public void setMessageTemplateQueryDao(MessageTemplateQueryDao messageTemplateQueryDao) {
		this.messageTemplateQueryDao = messageTemplateQueryDao;
	}

	@Autowired
	public void setMessageTemplateRepository(MessageTemplateRepository messageTemplateRepository) {
		this.messageTemplateRepository = messageTemplateRepository;
	}


	private MessageTemplateDao messageTemplateDao(){
		return this.messageTemplateDao;
	}

	private MessageTemplateQueryDao messageTemplateQueryDao(){
		return this.messageTemplateQueryDao;
	}	

	private MessageTemplateRepository messageTemplateRepository() {
		return messageTemplateRepository;
	}

	// 按业务键和分类键查询数据库中是否已存在其他模板（跳过缓存，排除自身）
	private transient Function<Object, Pair<Boolean, Object>> existInDBExecution = tmp ->{
		if(BeanUtils.isEmpty(tmp)){
			return Pair.of(false,"");
		}
		Map<String, Object> realMap=(Map<String, Object>)tmp;
		Object po=realMap.get("data");
		if(BeanUtils.isEmpty(po)){
			return Pair.of(false,"");
		}
		MessageTemplatePo templatePo=(MessageTemplatePo)po;
		messageTemplateRepository().setSkipCache();
		// Runs the same query as isKeyExists, with the template's own id passed alongside its key
		// and typeKey.
		boolean exists=!BeanUtils.isEmpty(messageTemplateRepository().findByKeyAndTypeKey(templatePo.getId(),templatePo.getKey(),templatePo.getTypeKey()));
		messageTemplateRepository().removeSkipCache();
		return Pair.of(exists,po);
	};
	
	/**
	 * Configures the DAO's unique-property validator to check the "key" property (column KEY_).
	 * The same existence function serves both inserts and updates, so an update is checked just
	 * like an insert.
	 */
	@Override
	protected void init() {
		DefaultColumn codeColumn=new DefaultColumn("key","KEY_","模版业务键");
		UniquePropertyValidation validation = new UniquePropertyValidation(this.getClass(), new Column[]{codeColumn});
		getDao().uniquePropertyValidator().setValidation(validation);
		getDao().uniquePropertyValidator().setRepository(messageTemplateRepository());
		((UniquePropertyValidator)getDao().uniquePropertyValidator()).setExistInDBExecutionForInsert(existInDBExecution);
		((UniquePropertyValidator)getDao().uniquePropertyValidator()).setExistInDBExecutionForUpdate( existInDBExecution );
	}

	@Override
	public Class<MessageTemplatePo> getPoClass() {
		return MessageTemplatePo.class;
	}

	@Override
	protected IDao<String, MessageTemplatePo> getInternalDao() {
		return messageTemplateDao();
	}
	
	@Override
	protected IQueryDao<String, MessageTemplatePo> getInternalQueryDao() {
		return messageTemplateQueryDao();
	}
	
	/**
	 * Cache region that holds template entries.
	 */
	@Override
	public String getInternalCacheName(){
		return "ibps.sys";
	}
	
	/**
	 * 将指定消息分类中为默认类型的消息更新为非默认类型
	 */
	public void cancelOtherDefault(MessageTemplatePo templatePo, String typeKey) {
		//将指定消息分类中为默认类型的消息更新为非默认类型
		messageTemplateRepository().setForUpdate();
		MessageTemplatePo po = messageTemplateRepository().getDefault(typeKey);
		messageTemplateRepository().removeForUpdate();
		
		if (BeanUtils.isEmpty(po)) {
			return;
		}
		// 非默认类型
		po.setIsDefault("N");
		update(po);
	}

	/**
	 * If any requested id belongs to a default template, it throws before deleting anything. The
	 * message is built from the error code followed by each default template's name in “ ” quotes,
	 * then the undeletable text. Otherwise all the ids are deleted in a single call.
	 */
	public void removeByIds(String[] ids) {
		List<MessageTemplatePo> defaultMessages = messageTemplateRepository().findDefaultByIds(ids);
		if (BeanUtils.isNotEmpty(defaultMessages)) {
			StringBuffer defaultMessagesContext = new StringBuffer(StateEnum.ERROR_MESSAGE_TEMPLATES.getCode());
			for (MessageTemplatePo messagePo : defaultMessages) {
				defaultMessagesContext.append("“").append(messagePo.getName()).append("”");
			}
			defaultMessagesContext.append(StateEnum.ERROR_MESSAGE_SET_DEFAULT_VALUE_UNDELETED.getText());
			throw new NotRequiredI18nException(StateEnum.ERROR_MESSAGE_TEMPLATES_DELETED.getCode(), defaultMessagesContext.toString());
		}
		super.deleteByIds(ids);
	}

	/**
	 * True when the repository finds any template matching the key and typeKey for this id; this
	 * read goes through the normal cache.
	 */
	public Boolean isKeyExists(String id, String key, String typeKey) {
		List<?> list = messageTemplateRepository().findByKeyAndTypeKey(id, key, typeKey);
		return !BeanUtils.isEmpty(list);
	}
	
}
