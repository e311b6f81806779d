/*
 * Handles in-site messages from end to end. send stores a message and, unless it is public, one
 * receiver row for each listed user or org id. markRead and reply record per-user read state and
 * replies. removeByIds deletes messages together with their receiver, read and reply rows through
 * the sibling domain services. Spring injects the DAOs and services through setters, and the
 * class-level Transactional annotation wraps each proxied public call in one transaction, so a
 * runtime exception partway through send or removeByIds rolls back the rows already written or
 * deleted.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageDao;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre> 
 * 描述：站内消息表 领域对象实现类
 * </pre>
 */
@Service
@Transactional
public class InnerMessage extends AbstractDomain<String, InnerMessagePo>{

	private static final long serialVersionUID = -5974589285248938447L;
	private InnerMessageDao innerMessageDao;
	private InnerMessageQueryDao innerMessageQueryDao;
	/**
	 * Receiver and reply rows are inserted directly through these DAOs; the sibling services below
	 * are used for read records and for cascading deletes.
	 */
	private MessageReceiverDao messageReceiverDao;
	private MessageReplyDao messageReplyDao;
	private MessageRead messageRead;
	private MessageReceiver messageReceiver;
	private MessageReply messageReply;

	@Autowired
	public void setInnerMessageDao(InnerMessageDao innerMessageDao) {
		this.innerMessageDao = innerMessageDao;
	}
	
	@Autowired
	public void setInnerMessageQueryDao(InnerMessageQueryDao innerMessageQueryDao) {
		this.innerMessageQueryDao = innerMessageQueryDao;
	}

	@Autowired
	public void setMessageReceiverDao(MessageReceiverDao messageReceiverDao) {
		this.messageReceiverDao = messageReceiverDao;
	}

	@Autowired
	public void setMessageReplyDao(MessageReplyDao messageReplyDao) {
		this.messageReplyDao = messageReplyDao;
	}
	
	@Autowired
	public void setMessageRead(MessageRead messageRead){
		this.messageRead=messageRead;
	}
	
	@Autowired
	public void setMessageReceiver(MessageReceiver messageReceiver){
		this.messageReceiver=messageReceiver;
	}
	
	@Autowired
	public void setMessageReply(MessageReply messageReply){
		this.messageReply=messageReply;
	}

	private InnerMessageDao innerMessageDao(){
		return this.innerMessageDao;
	}
	
	private InnerMessageQueryDao innerMessageQueryDao(){
		return this.innerMessageQueryDao;
	}
	
	private MessageReceiverDao messageReceiverDao(){
		return messageReceiverDao;
	}

	private MessageReplyDao messageReplyDao() {
		return messageReplyDao;
	}
	
	private MessageReceiver messageReceiver(){
		return messageReceiver;
	}
	
	private MessageRead messageRead(){
		return messageRead;
	}

	private MessageReply messageReply(){
		return messageReply;
	}
	
	/**
	 * Nothing to set up here; the markRead methods call it anyway.
	 */
	@Override
	protected void init() {
		
	}

	@Override
	public Class<InnerMessagePo> getPoClass() {
		return InnerMessagePo.class;
	}

	@Override
	protected IDao<String, InnerMessagePo> getInternalDao() {
		return innerMessageDao();
	}
	
	@Override
	protected IQueryDao<String, InnerMessagePo> getInternalQueryDao() {
		return innerMessageQueryDao();
	}
	
	/**
	 * Deletes the message rows first, then the dependent rows keyed by the same ids. All of this
	 * runs in one transaction, so a failure in any step leaves no half-deleted message.
	 */
	public void removeByIds(String... ids){
		super.deleteByIds(ids);
		messageReceiver().removeByMsgId(ids);
		messageRead().removeByMsgId(ids);
		messageReply().removeByMsgId(ids);
	}
	


	/**
	 * When no user is given, the message is recorded as owned by id "-1" with the name 系统用户
	 * (system user).
	 */
	public void send(InnerMessageVo vo,User user){
		if(BeanUtils.isEmpty(user)){
			send(vo,"-1","系统用户");
		}else{
			send(vo,user.getUserId(),user.getFullname());
		}
	}

	/**
	 * 创建内部消息
	 * @param vo
	 * @param ownerId
	 * @param ownerName
	 */
	public void send(InnerMessageVo vo,String ownerId,String ownerName){
		
		// The id is generated before the insert so that the receiver rows can point to it, and it
		// is written back onto vo so the caller can read the new message's id.
		String messageId=UniqueIdUtil.getId();
		vo.setId(messageId);
		vo.setOwnerId(ownerId);
		vo.setOwnerName(ownerName);
		vo.setCreateTime(new Date());
		innerMessageDao().create(vo);
		//广播消息，所有人都能看到的消息。
		if( vo.getIsPublic()== InnerMessagePo.IS_PUBLIC_YES){
			return;
		}
		
		String receiverId = vo.getReceiverId();
		String receiver = vo.getReceiver();
		String groupId = vo.getGroupId();
		String groupName = vo.getGroupName();
		
		// A message may name both users and orgs; each produces its own rows, typed "employee" or
		// "org" respectively.
		if(StringUtil.isNotEmpty(receiverId)){
			saveMessageReceiver("employee", receiverId, receiver, messageId);
		}
		
		if(StringUtil.isNotEmpty(groupId)){
			saveMessageReceiver("org", groupId, groupName, messageId);
		}
	}
	
	/**
	 * Pairs comma-separated ids with comma-separated names by position. With ids "u1,,u3" and
	 * names "A,B", it creates u1/A and u3 with an empty name, because the names array has only two
	 * entries, and it skips the empty middle id. When names are blank, every name is null, from a
	 * fresh String array.
	 */
	private void saveMessageReceiver(String receiverType,String receiverId,String receiverName,String messageId){
		String[] idArr = receiverId.split(",");
		String[] nameArr = null;
		if(StringUtil.isBlank(receiverName)){
			nameArr = new String[idArr.length];
		}else{
			nameArr = receiverName.split(",");
		}
		for(int i=0;i<idArr.length;i++){
			String id = idArr[i];
			if(StringUtil.isEmpty(id)){
				continue;
			}
			String name = "";
			if(nameArr.length>i){
				name = nameArr[i];
			}
			MessageReceiverPo receiver=new MessageReceiverPo();
			receiver.setId(UniqueIdUtil.getId());
			receiver.setMsgId(messageId);
			receiver.setReceiverType(receiverType);
			receiver.setReceiverId(id);
			receiver.setReceiver(name);
			messageReceiverDao().create(receiver);
		}
	}
	/**
	 * 标记为已读。
	 * @param id
	 */
	public void markRead(String id,User user){
		init();
		messageRead().addMessageRead(id,user);
	}
	
	/**
	 * 标记为已读。
	 * @param ids
	 * @param user
	 */
	public void markRead(String[] ids,User user) {
		init();
		for(String id:ids){
			messageRead().addMessageRead(id,user);
		}
	}
	
	/**
	 * 	添加回复。 
	 * @param messageReply
	 * @param user
	 */
	public void reply(MessageReplyPo messageReply,User user){
		messageReply.setId(UniqueIdUtil.getId());
		messageReply.setReplyId(user.getUserId());
		messageReply.setReply(user.getFullname());
		messageReply.setReplyTime(new Date());
		messageReplyDao().create(messageReply);
	}
}
