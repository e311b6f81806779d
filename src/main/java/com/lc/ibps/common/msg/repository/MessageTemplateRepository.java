package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import java.util.List;

public interface MessageTemplateRepository extends IRepository<String, MessageTemplatePo, MessageTemplate> {

	/**
	 * This returns the single template of the type whose isDefault is "Y".
	 */
	MessageTemplatePo getDefault(String typeKey);

	MessageTemplatePo getByKey(String key);

	/** Templates matching each given value, leaving out the one with this id. */
	List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey, String name, String id, String isDefault);

	/** The default templates among these ids. */
	List<MessageTemplatePo> findDefaultByIds(String[] ids);

	/**
	 * It returns templates with this key and type, leaving out the one with this id.
	 */
	List<MessageTemplatePo> findByKeyAndTypeKey(String id, String key, String typeKey);
}
