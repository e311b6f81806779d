// Stand-in for the platform's own DAO interface for reads: only the members this module calls.
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;

public interface IQueryDao<PK, P> {

	P get(PK id);

	/** The one record that the named statement finds with these parameters, or null. */
	P getByKey(String statement, Object params);

	List<P> findByKey(String statement, Object params);
}
