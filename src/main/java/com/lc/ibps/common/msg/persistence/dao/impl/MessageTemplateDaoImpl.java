/*
 * MyBatisDao subclass serving both template interfaces; it adds no methods of its own, so every
 * operation is inherited with String ids.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.MyBatisDao;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateDao;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageTemplateDaoImpl extends MyBatisDao<String, MessageTemplatePo> implements MessageTemplateDao, MessageTemplateQueryDao {
}
