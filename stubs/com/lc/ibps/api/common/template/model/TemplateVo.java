// Stand-in for the platform's own TemplateVo: the texts of a message template.
package com.lc.ibps.api.common.template.model;

public interface TemplateVo {

	String getSubject();

	String getPlain();

	String getHtml();
}
