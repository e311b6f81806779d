/*
 * Saves a message template after checking its name and default flag against the other templates of
 * the same typeKey. MessageTemplateRepository runs the checks and the MessageTemplate domain does
 * the writes. A template without an id is created, and one with an id is updated. In both cases,
 * marking it default first clears the default of the others through cancelOtherDefault.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
  * <pre> 
  * 描述：消息模板定义 处理实现类 
  * </pre>
  */
@Transactional
public class MessageTemplateServiceImpl implements MessageTemplateService {
	
	private MessageTemplateRepository messageTemplateRepository;
	
	private MessageTemplate messageTemplate;
	
	@Autowired
	public void setMessageTemplateRepository(MessageTemplateRepository messageTemplateRepository){
		this.messageTemplateRepository = messageTemplateRepository;
	}
	

	@Autowired
	public void setMessageTemplate(MessageTemplate messageTemplate){
		this.messageTemplate = messageTemplate;
	}
		
	@Override
	public String save(MessageTemplatePo messageTemplatePo) {
		String resultMsg = null;
		//检查是否有重名
		List<MessageTemplatePo> theSameTemName = this.messageTemplateRepository.findTemByParamsOutOfMyself(messageTemplatePo.getTypeKey(),
				messageTemplatePo.getName(), messageTemplatePo.getId(),null);
		// The duplicate query receives typeKey, name and the template's own id. Any returned
		// template aborts the save with ERROR_TEMPLATE_SAME_NAME_ALREADY_EXISTS before anything is
		// written.
		if(BeanUtils.isNotEmpty(theSameTemName)){
			throw new BaseException(StateEnum.ERROR_TEMPLATE_SAME_NAME_ALREADY_EXISTS.getCode(),StateEnum.ERROR_TEMPLATE_SAME_NAME_ALREADY_EXISTS.getText());
		}		
		if(StringUtil.isEmpty(messageTemplatePo.getId())){
			// The match on "Y" is exact and case-sensitive, so "y" does not count as default here.
			if("Y".equals(messageTemplatePo.getIsDefault())){
				this.messageTemplate.cancelOtherDefault(messageTemplatePo, messageTemplatePo.getTypeKey());
			}
			this.messageTemplate.create(messageTemplatePo);
			resultMsg = "消息模板添加成功";
		}else{
			if("Y".equals(messageTemplatePo.getIsDefault())){
				this.messageTemplate.cancelOtherDefault(messageTemplatePo, messageTemplatePo.getTypeKey());
			}else{
				// Unsetting the default on an existing template is allowed only when the
				// default-template query for the same typeKey, given this id, returns something.
				// For example, if that query comes back empty while editing to "N",
				// ERROR_DEFAULT_TEMPLATE_MUST_SAME_TYPE_MESTEM is thrown and no update happens.
				List<MessageTemplatePo> temList = this.messageTemplateRepository.findTemByParamsOutOfMyself(messageTemplatePo.getTypeKey(), null, messageTemplatePo.getId(), "Y");
				if(BeanUtils.isEmpty(temList)){
					throw new BaseException(StateEnum.ERROR_DEFAULT_TEMPLATE_MUST_SAME_TYPE_MESTEM.getCode(),StateEnum.ERROR_DEFAULT_TEMPLATE_MUST_SAME_TYPE_MESTEM.getText());					
				}
			}
			this.messageTemplate.update(messageTemplatePo);
			resultMsg = "消息模板编辑成功";
		}	
		return resultMsg;
	}
			
}
