/*
 * Integration tests for message templates in the test Spring context. Saving goes through
 * MessageTemplateService, removal and key checks through MessageTemplate, and lookup and
 * placeholder parsing through TemplateService; DingTalkMsgType.checkType is also tested. Tests
 * build templates with the template and saved helpers and check results through the repository,
 * and the class-level transaction rolls back each test's rows.
 */
package com.lc.ibps.common.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.exception.NotRequiredI18nException;
import com.lc.ibps.common.dingtalk.model.DingTalkMsgType;
import com.lc.ibps.common.msg.constant.MsgTelType;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(locations = "classpath:test-context.xml")
@Transactional
class MessageTemplateTest {

	/**
	 * Two different type keys, so tests can show that the name, key and default rules apply per
	 * type.
	 */
	static final String TYPE = MsgTelType.TASK_CREATE.getKey();
	static final String OTHER_TYPE = MsgTelType.TASK_BACK.getKey();

	@Autowired
	MessageTemplateService messageTemplateService;
	@Autowired
	MessageTemplate messageTemplate;
	@Autowired
	MessageTemplateRepository messageTemplateRepository;
	@Autowired
	TemplateService templateService;

	/**
	 * Builds a template without saving it, so a test can pass it to save and check the returned
	 * message.
	 */
	static MessageTemplatePo template(String name, String key, String typeKey, String isDefault) {
		MessageTemplatePo po = new MessageTemplatePo();
		po.setName(name);
		po.setKey(key);
		po.setTypeKey(typeKey);
		po.setIsDefault(isDefault);
		return po;
	}

	/**
	 * save writes the new id back onto po, which later lookups through getId() depend on.
	 */
	MessageTemplatePo saved(String name, String key, String typeKey, String isDefault) {
		MessageTemplatePo po = template(name, key, typeKey, isDefault);
		messageTemplateService.save(po);
		return po;
	}

	@Test
	void saveAddsATemplateAndMovesTheDefault() {
		MessageTemplatePo first = template("a", "k1", TYPE, "Y");
		assertEquals("消息模板添加成功", messageTemplateService.save(first));
		saved("b", "k2", TYPE, "Y");
		// Saving b as the default turned the earlier default to "N".
		assertEquals("N", messageTemplateRepository.get(first.getId()).getIsDefault());
		assertEquals("b", ((MessageTemplatePo) templateService.getDefaultTemplate(TYPE)).getName());
	}

	@Test
	void saveRefusesTheSameNameOrKeyWithinOneTypeOnly() {
		saved("a", "k1", TYPE, "Y");
		// The same name in the same type is refused even with a new key.
		BaseException sameName = assertThrows(BaseException.class, () -> saved("a", "k9", TYPE, "N"));
		assertEquals(StateEnum.ERROR_TEMPLATE_SAME_NAME_ALREADY_EXISTS.getText(), sameName.getMessage());
		BaseException sameKey = assertThrows(BaseException.class, () -> saved("b", "k1", TYPE, "N"));
		assertTrue(sameKey.getMessage().contains("模版业务键【k1】"));
		// Key k1 is accepted under OTHER_TYPE, even as that type's default.
		assertEquals("消息模板添加成功", messageTemplateService.save(template("b", "k1", OTHER_TYPE, "Y")));
	}

	@Test
	void updateKeepsItsOwnKeyRefusesATakenOneAndKeepsADefault() {
		MessageTemplatePo a = saved("a", "k1", TYPE, "Y");
		MessageTemplatePo b = saved("b", "k2", TYPE, "N");
		b.setSubject("new");
		// Saving with an unchanged key works, because a template's own key does not count as a
		// clash.
		assertEquals("消息模板编辑成功", messageTemplateService.save(b));
		assertEquals("new", messageTemplateRepository.get(b.getId()).getSubject());
		b.setKey("k1");
		BaseException takenKey = assertThrows(BaseException.class, () -> messageTemplateService.save(b));
		assertTrue(takenKey.getMessage().contains("模版业务键【k1】"));
		a.setIsDefault("N");
		// a is the type's only default, so unsetting it is refused.
		BaseException noDefault = assertThrows(BaseException.class, () -> messageTemplateService.save(a));
		assertEquals(StateEnum.ERROR_DEFAULT_TEMPLATE_MUST_SAME_TYPE_MESTEM.getText(), noDefault.getMessage());
	}

	@Test
	void removeByIdsRefusesTheWholeRemovalWhenAnyIsADefault() {
		MessageTemplatePo a = saved("a", "k1", TYPE, "Y");
		MessageTemplatePo b = saved("b", "k2", TYPE, "N");
		MessageTemplatePo c = saved("c", "k3", TYPE, "N");
		NotRequiredI18nException refused = assertThrows(NotRequiredI18nException.class,
				() -> messageTemplate.removeByIds(new String[] { a.getId(), b.getId() }));
		// The message quotes the name of the default template, here “a”.
		assertTrue(refused.getMessage().contains("“a”"));
		// Refusal is all or nothing: b, a non-default in the same call, is still stored.
		assertNotNull(messageTemplateRepository.get(b.getId()));
		messageTemplate.removeByIds(new String[] { b.getId(), c.getId() });
		assertNull(messageTemplateRepository.get(b.getId()));
		assertNull(messageTemplateRepository.get(c.getId()));
	}

	@Test
	void isKeyExistsLeavesOutTheTemplateItself() {
		MessageTemplatePo a = saved("a", "k1", TYPE, "Y");
		assertTrue(messageTemplate.isKeyExists(null, "k1", TYPE));
		// Passing a's own id leaves a out, so its key no longer counts as taken.
		assertFalse(messageTemplate.isKeyExists(a.getId(), "k1", TYPE));
	}

	@Test
	void templatesAreFoundByKeyAndAMissingDefaultNamesTheType() {
		saved("a", "k1", TYPE, "Y");
		assertEquals("a", ((MessageTemplatePo) templateService.getTemplate("k1")).getName());
		// An unknown key returns null instead of throwing.
		assertNull(templateService.getTemplate("none"));
		BaseException noDefault = assertThrows(BaseException.class, () -> templateService.getDefaultTemplate(OTHER_TYPE));
		// A type with no default throws, and the message names the type key.
		assertTrue(noDefault.getMessage().contains(OTHER_TYPE));
	}

	@Test
	void parseReplacesEachPlaceholder() {
		MessageTemplatePo po = template("a", "k1", TYPE, "Y");
		po.setSubject("${a}-${b}");
		po.setPlain("Hi ${a}");
		po.setHtml("<b>${b}</b>");
		Map<String, Object> vars = Map.of("a", "x", "b", 2);
		// Non-string values are written in their string form, so 2 becomes "2".
		assertEquals("x-2", templateService.parseSubject(po, vars));
		assertEquals("Hi x", templateService.parsePlainContent(po, vars));
		assertEquals("<b>2</b>", templateService.parseHtmlContent(po, vars));
	}

	@Test
	void dingTalkCheckTypeFallsBackToText() {
		assertEquals("image", DingTalkMsgType.checkType("IMAGE"));
		// Unknown or blank types fall back to "text"; the "IMAGE" case shows that matching ignores
		// case.
		assertEquals("text", DingTalkMsgType.checkType("video"));
		assertEquals("text", DingTalkMsgType.checkType(" "));
	}
}
