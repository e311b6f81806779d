/*
 * Write-side DAO for message templates, keyed by String id, with only inherited operations.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

public interface MessageTemplateDao extends IDao<String, MessageTemplatePo> {
}
