package com.lc.ibps.common.msg.service;

import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

/**
 * save throws BaseException for a name or key already used in the type, or when the only default
 * is unset.
 */
public interface MessageTemplateService {

	/** Adds a template without id, else updates it; returns the message to show. */
	String save(MessageTemplatePo messageTemplatePo);
}
