package com.lc.ibps.common.msg.entity;

import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

/**
 * <pre>
 * 描述：站内消息 发送对象
 * </pre>
 */
public class InnerMessageVo extends InnerMessagePo {
}
