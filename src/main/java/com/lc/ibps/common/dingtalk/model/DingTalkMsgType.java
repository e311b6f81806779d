/*
 * Defines the three DingTalk message kinds, each with a display label and a lowercase key, and
 * maps a caller's type string onto one of those keys, falling back to text. The JsonFormat OBJECT
 * shape makes Jackson write each constant as an object of its properties rather than as its bare
 * name.
 */
package com.lc.ibps.common.dingtalk.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lc.ibps.base.core.util.string.StringUtil;

/**
 * 钉钉消息的枚举类型。
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DingTalkMsgType {
	/**
	 * 文本消息
	 */
	TEXT("文本消息","text"),
	/**
	 * 图片消息
	 */
	IMAGE("图片消息","image"),
	/**
	 * 链接消息
	 */
	LINK("链接消息","link");
	private String text;
	private String key;
	/**
	 * The three-argument constructor is the only one that sets this, and none of the constants use
	 * it, so it is null unless setDescription is called.
	 */
	private String description;
	private DingTalkMsgType(String text, String key) {
		this.text = text;
		this.key = key;
	}
	private DingTalkMsgType(String text, String key, String description) {
		this.text = text;
		this.key = key;
		this.description = description;
	}
	
	public String getText() {
		return text;
	}
	/**
	 * The setters change the single shared enum constant, so a new value is seen by every caller
	 * that uses that constant afterwards.
	 */
	public void setText(String text) {
		this.text = text;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Compares case-insensitively against each key and returns the canonical lowercase form. For
	 * example, "IMAGE" gives "image", while a blank or unknown value such as "video" gives "text".
	 */
	public static String checkType(String type){
		if(StringUtil.isBlank(type)) return TEXT.key;
		for(DingTalkMsgType dingTalkMsgType:values()){
			if(type.equalsIgnoreCase(dingTalkMsgType.getKey())) return dingTalkMsgType.getKey();
		}
		return TEXT.key;
	}
}
