/*
 * Exposes message templates to other modules. Templates are looked up by key, or as the default
 * for a type, through MessageTemplateRepository. Their subject, plain and HTML texts are then
 * filled from a variable map by StringFormater.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.string.StringFormater;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：消息模板服务对外接口
 * </pre>
 */
@Transactional
public class TemplateServiceImpl implements TemplateService {

	private MessageTemplateRepository messageTemplateRepository;
	@Autowired
	public void setMessageTemplateRepository(MessageTemplateRepository messageTemplateRepository){
		this.messageTemplateRepository = messageTemplateRepository;
	}
	@Override
	public TemplateVo getTemplate(String templateKey){
		// Returns null when no template has this key, since the repository returns null in that
		// case.
		return this.messageTemplateRepository.getByKey(templateKey);
	}
	@Override
	public TemplateVo getDefaultTemplate(String typeKey){
		MessageTemplatePo msgTemplate=this.messageTemplateRepository.getDefault(typeKey);
		// A missing default is an error here, unlike in getTemplate; typeKey is formatted into the
		// message text and also passed as an argument.
		if(msgTemplate==null){
			throw new BaseException(StateEnum.ERROR_FORM_NOT_DEFAULT_MESSAGETEMPLATE_TABLE_TYPEKEY.getCode(),
					String.format(StateEnum.ERROR_FORM_NOT_DEFAULT_MESSAGETEMPLATE_TABLE_TYPEKEY.getText(),typeKey),new Object[] { typeKey });
		}
		return msgTemplate;
	}
	@Override
	public String parseSubject(TemplateVo templateVo, Map<String, Object> vars){
		// The pattern matches ${...} placeholders with a lazy group, so "${a}-${b}" yields the
		// names a and b separately rather than one match spanning both.
		return StringFormater.replaceByMapObject(templateVo.getSubject(), vars, "\\$\\{(.*?)\\}");
	}
	@Override
	public String parsePlainContent(TemplateVo templateVo, Map<String, Object> vars){
		return StringFormater.replaceByMapObject(templateVo.getPlain(), vars, "\\$\\{(.*?)\\}");
	}
	@Override
	public String parseHtmlContent(TemplateVo templateVo, Map<String, Object> vars){
		return StringFormater.replaceByMapObject(templateVo.getHtml(), vars, "\\$\\{(.*?)\\}");
	}
}
