/*
 * Lists the workflow notification templates, such as task creation, hand-over, rejection and
 * process end, and pairs each stored key with a Chinese label. Jackson writes each constant as an
 * object holding its key and label. There are no setters, so both values stay fixed once the
 * constant is constructed.
 */
package com.lc.ibps.common.msg.constant;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * 消息类型枚举
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MsgTelType {
	/**
	 * 创建任务模版
	 */
	TASK_CREATE("taskCreate","任务创建通知"),
	/**
	 * 沟通模版
	 */
	BPM_COMMU_SEND("bpmCommuSend","任务沟通"),
	/**
	 * 沟通回信模版
	 */
	BPMC_OMMU_FEEDBACK("bpmCommuFeedBack","通知沟通人"),
	/**
	 * 任务流转默认模板
	 */
	BPMN_TASK_TRANS("bpmnTaskTrans","任务流转默认"),
	/**
	 * 任务转交通知消息
	 */
	BPM_HANDTO("bpmHandTo","任务转交通知"),
	/**
	 * 加签模板
	 */
	ADD_SIGNTASK("addSignTask","加签通知"),
	/**
	 * 任务完成模版
	 */
	TASK_COMPLETE("taskComplete","任务完成通知"),
	/**
	 * 任务驳回通知
	 */
	TASK_BACK("taskBack","任务驳回通知"),
	/**
	 * 流程结束通知
	 */
	PROCESS_END("processEnd","流程结束通知"),
	/**
	 * 审批提醒
	 */
	BPMN_APPROVAL("bpmnApproval","审批提醒"),
	/**
	 * 流程驳回提醒
	 */
	BPMN_BACK("bpmnBack","驳回提醒"),
	/**
	 * 流程撤销提醒
	 */
	BPMN_RECOVER("bpmnRecover","撤销提醒"),
	/**
	 * 代理任务审批
	 */
	BPMN_AGENT("bpmnAgent","代理任务审批"),
	/**
	 * 通知被代理人
	 */
	BPMN_DELEGATE("bpmnDelegate","通知被代理人"),
	/**
	 * 通知终止流程
	 */
	BPM_ENDPROCESS("bpmEndProcess","终止流程");
	
	/**
	 * 消息类型
	 */
	private String key;
	/**
	 * Human-readable name of the template, shown alongside the key.
	 */
	private String label;
	
	private MsgTelType(String key,String label){
		this.key=key;
		this.label=label;
	}
	/**
	 * Keys differ in spelling and case from the constant names (bpmCommuFeedBack belongs to
	 * BPMC_OMMU_FEEDBACK), so finding a constant from a stored key means comparing against getKey,
	 * not calling valueOf.
	 */
	public String getKey(){
		return key;
	}
	public String getLabel(){
		return label;
	}
}
