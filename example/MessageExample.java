/*
 * Runs the message module end to end in the test Spring context. It adds a member to organisation
 * org1, saves a default task-created template and fills in its subject, sends the member a direct
 * message, and sends org1 a notice. It then lists the member's inbox, prints the unread count,
 * marks every listed message read and prints the count again.
 */
import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.api.org.service.InMemoryPartyEntityService;
import com.lc.ibps.common.msg.constant.MsgTelType;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/** Does the caller's part: the module's context over H2, a template, two messages, one member's inbox. Args: [member] [task]. */
public class MessageExample {

	public static void main(String[] args) {
		// Missing arguments fall back to defaults, so the example also runs with no arguments.
		String member = args.length > 0 ? args[0] : "ann";
		String task = args.length > 1 ? args[1] : "报销审批";
		// Try-with-resources closes the context, and its beans with it, when main ends or throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("test-context.xml")) {
			// The member joins org1 first, so the org1 notice sent below reaches their inbox
			// query.
			context.getBean(InMemoryPartyEntityService.class).addOrgMember("org1", member);

			MessageTemplatePo template = new MessageTemplatePo();
			template.setName("任务创建通知");
			template.setKey("taskCreateNotice");
			template.setTypeKey(MsgTelType.TASK_CREATE.getKey());
			// Marking it default lets getDefaultTemplate below find it for this type; saving a new
			// default moves the default away from any earlier template of the same type.
			template.setIsDefault("Y");
			template.setSubject("新任务：${task}");
			context.getBean(MessageTemplateService.class).save(template);
			TemplateService templates = context.getBean(TemplateService.class);
			// ${task} is replaced by the task argument: with the default task, "新任务：${task}"
			// becomes "新任务：报销审批".
			String subject = templates.parseSubject(templates.getDefaultTemplate(MsgTelType.TASK_CREATE.getKey()), Map.of("task", task));
			System.out.println("subject: " + subject);

			User admin = new User("admin", "管理员");
			BaseAPIResult result = context.getBean(InnerMsgService.class).sendMsg(subject, "请处理", "normal", admin,
					List.of(new SysExecutor(member, member)));
			System.out.println("sendMsg: " + result.getStatusCode() + " " + result.getMsg());
			InnerMessageVo notice = new InnerMessageVo();
			notice.setSubject("部门通知");
			notice.setGroupId("org1");
			notice.setGroupName("研发部");
			InnerMessage innerMessage = context.getBean(InnerMessage.class);
			innerMessage.send(notice, admin);

			InnerMessageRepository messages = context.getBean(InnerMessageRepository.class);
			List<InnerMessagePo> inbox = messages.queryMsgByUserId(member, new HashMap<String, Object>(), null);
			inbox.forEach(message -> System.out.println("message: " + message.getSubject() + " (" + message.getOwnerName() + ")"));
			System.out.println("unread: " + messages.getCountMsgByUserId(member));
			// Every listed id is marked read for the member, so the second count drops by one for
			// each message marked.
			innerMessage.markRead(inbox.stream().map(InnerMessagePo::getId).toArray(String[]::new), new User(member, member));
			System.out.println("unread: " + messages.getCountMsgByUserId(member));
		}
	}
}
