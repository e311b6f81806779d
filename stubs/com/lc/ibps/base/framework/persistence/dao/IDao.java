// Stand-in for the platform's own DAO interface for writes: only the members this module calls.
package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;

public interface IDao<PK, P> {

	void create(P po);

	void update(P po);

	@SuppressWarnings("unchecked")
	void deleteByIds(PK... ids);

	UniquePropertyValidator uniquePropertyValidator();
}
