// Stand-in for the platform's own template service interface, which this module implements.
package com.lc.ibps.api.common.template.service;

import com.lc.ibps.api.common.template.model.TemplateVo;

import java.util.Map;

public interface TemplateService {

	TemplateVo getTemplate(String templateKey);

	TemplateVo getDefaultTemplate(String typeKey);

	String parseSubject(TemplateVo templateVo, Map<String, Object> vars);

	String parsePlainContent(TemplateVo templateVo, Map<String, Object> vars);

	String parseHtmlContent(TemplateVo templateVo, Map<String, Object> vars);
}
