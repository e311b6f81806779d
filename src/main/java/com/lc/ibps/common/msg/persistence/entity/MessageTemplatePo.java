/*
 * A message template that TemplateService reads through TemplateVo. save() keeps name and key
 * unique within one typeKey and keeps one template per type with isDefault "Y". Saving a new
 * default turns the old one to "N", and a type's only default cannot be set to "N". subject, plain
 * and html hold ${name} placeholders that the parse methods fill in.
 */
package com.lc.ibps.common.msg.persistence.entity;

import com.lc.ibps.api.common.template.model.TemplateVo;

/**
 * <pre>
 * 描述：消息模板 实体对象
 * </pre>
 */
public class MessageTemplatePo implements TemplateVo {

	private String id;
	private String name;
	private String key;
	private String typeKey;
	private String isDefault;
	private String subject;
	private String plain;
	private String html;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getPlain() {
		return plain;
	}

	public void setPlain(String plain) {
		this.plain = plain;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}
}
