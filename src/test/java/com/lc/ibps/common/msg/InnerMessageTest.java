/*
 * Integration tests for sending, receiving, reading, replying to and removing messages in the test
 * Spring context. Messages go out through InnerMsgService.sendMsg or InnerMessage.send and are
 * checked through the repositories and the read-record DAO. InMemoryPartyEntityService supplies
 * the organisation membership that receiver queries use. The send, filter and subjects helpers
 * keep each test to its own scenario.
 */
package com.lc.ibps.common.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.api.org.service.InMemoryPartyEntityService;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;
import com.lc.ibps.common.msg.repository.MessageReceiverRepository;
import com.lc.ibps.common.msg.repository.MessageReplyRepository;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring rolls back each test's transaction, so rows sent in one test never appear in another;
 * lookups such as get(0) on tom's messages rely on that.
 */
@SpringJUnitConfig(locations = "classpath:test-context.xml")
@Transactional
class InnerMessageTest {

	@Autowired
	InnerMsgService innerMsgService;
	@Autowired
	InnerMessage innerMessage;
	@Autowired
	InnerMessageRepository innerMessageRepository;
	@Autowired
	MessageReceiverRepository messageReceiverRepository;
	@Autowired
	MessageReplyRepository messageReplyRepository;
	@Autowired
	MessageReadQueryDao messageReadQueryDao;
	@Autowired
	InMemoryPartyEntityService partyEntityService;

	/**
	 * The sender in every test except where a test passes another user or null.
	 */
	final User tom = new User("tom", "Tom");

	/**
	 * Returns the id that send() wrote back onto the object; a null argument leaves that kind of
	 * receiver out.
	 */
	String send(String subject, String receiverId, String receiver, String groupId, String groupName) {
		InnerMessageVo vo = new InnerMessageVo();
		vo.setSubject(subject);
		vo.setReceiverId(receiverId);
		vo.setReceiver(receiver);
		vo.setGroupId(groupId);
		vo.setGroupName(groupName);
		innerMessage.send(vo, tom);
		return vo.getId();
	}

	/**
	 * Takes keys and values in turn, so it needs an even count; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last key.
	 */
	static QueryFilter filter(String... keysAndValues) {
		QueryFilter filter = new QueryFilter();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			filter.addParamsFilter(keysAndValues[i], keysAndValues[i + 1]);
		}
		return filter;
	}

	/**
	 * Keeps list order, so assertions on the result also check the sort order.
	 */
	static List<String> subjects(List<InnerMessagePo> list) {
		return list.stream().map(InnerMessagePo::getSubject).toList();
	}

	@Test
	void sendMsgStoresAPrivateMessageWithOnePersonRowPerExecutor() {
		BaseAPIResult result = innerMsgService.sendMsg("s", "c", "normal", tom,
				List.of(new SysExecutor("u1", "U1"), new SysExecutor("u2", "U2")));
		// sendMsg reports success with status code "10001" and message "发送成功!".
		assertEquals("10001", result.getStatusCode());
		assertEquals("发送成功!", result.getMsg());
		InnerMessagePo po = innerMessageRepository.queryMsg(filter("ownerId", "tom")).get(0);
		assertEquals(InnerMessagePo.IS_PUBLIC_NO, po.getIsPublic());
		assertEquals(InnerMessagePo.IS_REPLY_NO, po.getCanreply());
		assertEquals("Tom", po.getOwnerName());
		// Each SysExecutor becomes one receiver row of type "employee", in the order given.
		assertEquals(List.of("employee u1 U1", "employee u2 U2"), messageReceiverRepository.findByMsgId(po.getId()).stream()
				.map(r -> r.getReceiverType() + " " + r.getReceiverId() + " " + r.getReceiver()).toList());
	}

	@Test
	void sendMsgWithoutSenderOrReceiversStoresASystemMessageAlone() {
		innerMsgService.sendMsg("s", "c", "normal", null, null);
		// With no sender, the message is owned by id "-1" with the name "系统用户", and null executors
		// store no receiver rows.
		InnerMessagePo po = innerMessageRepository.queryMsg(filter("ownerId", "-1")).get(0);
		assertEquals("系统用户", po.getOwnerName());
		assertTrue(messageReceiverRepository.findByMsgId(po.getId()).isEmpty());
	}

	@Test
	void sentReceiversAreStoredAndFilledBackOnGet() {
		String id = send("s", "a,b", "A,B", "o1", "O1");
		// Two person rows plus one organisation row.
		assertEquals(3, messageReceiverRepository.findByMsgId(id).size());
		InnerMessagePo po = innerMessageRepository.get(id);
		assertEquals("a,b", po.getReceiverId());
		assertEquals("A,B", po.getReceiver());
		assertEquals("o1", po.getGroupId());
		assertEquals("O1", po.getGroupName());
	}

	@Test
	void receiverQueriesListOwnOrganisationAndPublicMessagesNewestFirst() {
		partyEntityService.addOrgMember("org1", "ann");
		send("toAnn", "ann", "Ann", null, null);
		send("toOrg", null, null, "org1", "Org1");
		send("toBob", "bob", "Bob", null, null);
		send("toOtherOrg", null, null, "org2", "Org2");
		InnerMessageVo vo = new InnerMessageVo();
		vo.setSubject("toAll");
		vo.setReceiverId("bob");
		vo.setIsPublic(InnerMessagePo.IS_PUBLIC_YES);
		innerMessage.send(vo, tom);
		// A public message stores no receiver rows, even with receiverId set.
		assertTrue(messageReceiverRepository.findByMsgId(vo.getId()).isEmpty());

		// ann gets her own message, org1's and the public one, but not bob's or org2's. They come
		// newest first: the send order was toAnn, toOrg, toAll.
		assertEquals(List.of("toAll", "toOrg", "toAnn"), subjects(innerMessageRepository.queryReceiveMsgByUserId(filter("receiverId", "ann"))));
		// With a page of two, only the two newest of those three come back.
		assertEquals(List.of("toAll", "toOrg"), subjects(innerMessageRepository.queryMsgByUserId("ann", new HashMap<>(), new Page(0, 2))));
	}

	@Test
	void markReadLowersTheUnreadCountAndKeepsTheFirstRead() {
		partyEntityService.addOrgMember("org3", "cat");
		User cat = new User("cat", "Cat");
		String a = send("a", "cat", "Cat", null, null);
		String b = send("b", null, null, "org3", "Org3");
		// cat's direct message and org3's message both count as unread.
		assertEquals(2, innerMessageRepository.getCountMsgByUserId("cat"));
		innerMessage.markRead(a, cat);
		assertEquals(1, innerMessageRepository.getCountMsgByUserId("cat"));
		// a is already read, so marking it again lowers the count only by b.
		innerMessage.markRead(new String[] { a, b }, cat);
		assertEquals(0, innerMessageRepository.getCountMsgByUserId("cat"));
		// The read row keeps the name from the User passed to markRead.
		assertEquals("Cat", messageReadQueryDao.getByUserId(a, "cat").getReceiver());
	}

	@Test
	void replyIsStoredWithItsReplier() {
		String id = send("s", "tom", "Tom", null, null);
		MessageReplyPo reply = new MessageReplyPo();
		reply.setMsgId(id);
		reply.setContent("ok");
		// Only msgId and content are set; reply() supplies the replier and the time checked below.
		innerMessage.reply(reply, tom);
		MessageReplyPo stored = messageReplyRepository.findByMsgId(id).get(0);
		assertEquals("ok", stored.getContent());
		assertEquals("Tom", stored.getReply());
		assertNotNull(stored.getReplyTime());
	}

	@Test
	void removeByIdsDeletesTheMessagesWithTheirRowsOnly() {
		User dan = new User("dan", "Dan");
		String gone = send("gone", "dan", "Dan", null, null);
		String kept = send("kept", "dan", "Dan", null, null);
		// Both messages get a read row and a reply, so the checks show that removal touches only
		// gone's rows.
		for (String id : new String[] { gone, kept }) {
			innerMessage.markRead(id, dan);
			MessageReplyPo reply = new MessageReplyPo();
			reply.setMsgId(id);
			innerMessage.reply(reply, dan);
		}
		innerMessage.removeByIds(gone);
		assertNull(innerMessageRepository.get(gone));
		assertTrue(messageReceiverRepository.findByMsgId(gone).isEmpty());
		assertTrue(messageReplyRepository.findByMsgId(gone).isEmpty());
		assertNull(messageReadQueryDao.getByUserId(gone, "dan"));
		// kept's receiver fields are still rebuilt from its remaining receiver rows.
		assertEquals("dan", innerMessageRepository.get(kept).getReceiverId());
		assertEquals(1, messageReplyRepository.findByMsgId(kept).size());
		assertNotNull(messageReadQueryDao.getByUserId(kept, "dan"));
	}

	@Test
	void queryMsgNarrowsByOwnerAndType() {
		User eve = new User("eve", "Eve");
		innerMsgService.sendMsg("n1", "", "normal", eve, null);
		innerMsgService.sendMsg("s1", "", "system", eve, null);
		innerMsgService.sendMsg("n2", "", "normal", tom, null);
		// Only eve's messages, newest first; tom's n2 is left out.
		assertEquals(List.of("s1", "n1"), subjects(innerMessageRepository.queryMsg(filter("ownerId", "eve"))));
		// Adding messageType narrows the result to eve's normal messages.
		assertEquals(List.of("n1"), subjects(innerMessageRepository.queryMsg(filter("ownerId", "eve", "messageType", "normal"))));
	}
}
