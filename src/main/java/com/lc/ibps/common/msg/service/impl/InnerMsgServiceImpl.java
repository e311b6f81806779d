/*
 * Lets other modules send an inner message from plain arguments. It fills an InnerMessageVo that
 * is neither public nor open to replies and flattens the receiver list into id and name strings.
 * The vo is then handed to the InnerMessage domain's send. The outcome is reported through a
 * BaseAPIResult status code instead of an exception.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringCollections;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：提供给其他包的内部消息接口实现层
 * </pre>
 */
@Transactional
public class InnerMsgServiceImpl implements InnerMsgService{
	private static final Logger logger = LoggerFactory.getLogger(InnerMsgServiceImpl.class);
	
	private InnerMessage innerMessageDomain;

	@Autowired
	public void setInnerMessageDomain(InnerMessage innerMessageDomain) {
		this.innerMessageDomain = innerMessageDomain;
	}
	
	@Override
	public BaseAPIResult sendMsg(String subject,String content,String messageType,User sender,List<SysExecutor> receivers){
		BaseAPIResult result=new BaseAPIResult();
		InnerMessageVo vo=new InnerMessageVo();
		vo.setSubject(subject);
		vo.setContent(content);
		vo.setIsPublic(InnerMessageVo.IS_PUBLIC_NO);
		vo.setCanreply(InnerMessagePo.IS_REPLY_NO);
		vo.setMessageType(messageType);
		
		// Ids and names are collected in the same loop, so both joined strings list the receivers
		// in the same order. With null or empty receivers, neither field is set.
		if(BeanUtils.isNotEmpty(receivers)){
			List<String> receiverIdList = new ArrayList<String>();
			List<String> receiveNameList = new ArrayList<String>();
			for(SysExecutor executor : receivers){
				receiverIdList.add(executor.getId());
				receiveNameList.add(executor.getName());
			}
			vo.setReceiverId(StringCollections.toString(receiverIdList));
			vo.setReceiver(StringCollections.toString(receiveNameList));
		}
		try {
			innerMessageDomain.send(vo, sender);
			result.setStatusCode("10001");
			result.setMsg("发送成功!");
		} catch (Exception e) {
			logger.warn(e.getMessage(),e);
			result.setStatusCode("10002");
			result.setMsg("发送失败!");
		}
		return result ;
	}
}
