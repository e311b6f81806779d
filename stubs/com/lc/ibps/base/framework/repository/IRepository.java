// Stand-in for the platform's own repository interface: only the members this module calls.
package com.lc.ibps.base.framework.repository;

public interface IRepository<PK, P, D> {

	P get(PK id);

	void setSkipCache();

	void removeSkipCache();

	void setForUpdate();

	void removeForUpdate();
}
