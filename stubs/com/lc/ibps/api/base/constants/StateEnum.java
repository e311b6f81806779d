// Stand-in for the platform's own StateEnum: only the states this module reports.
package com.lc.ibps.api.base.constants;

public enum StateEnum {

	ERROR_TEMPLATE_SAME_NAME_ALREADY_EXISTS(610001, "同一类型下已有同名的消息模板"),
	ERROR_DEFAULT_TEMPLATE_MUST_SAME_TYPE_MESTEM(610002, "同一类型的消息模板必须有一个默认模板"),
	ERROR_FORM_NOT_DEFAULT_MESSAGETEMPLATE_TABLE_TYPEKEY(610003, "类型【%s】没有默认的消息模板"),
	ERROR_MESSAGE_TEMPLATES(610004, "消息模板"),
	ERROR_MESSAGE_SET_DEFAULT_VALUE_UNDELETED(610005, "已设为默认模板，不能删除"),
	ERROR_MESSAGE_TEMPLATES_DELETED(610006, "删除消息模板失败");

	private final int code;
	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
