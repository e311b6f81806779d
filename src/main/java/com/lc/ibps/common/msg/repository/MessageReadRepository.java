/*
 * Repository for read records, with only the inherited operations keyed by String id.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageRead;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

public interface MessageReadRepository extends IRepository<String, MessageReadPo, MessageRead> {
}
