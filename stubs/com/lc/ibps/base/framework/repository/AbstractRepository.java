// Stand-in for the platform's own repository base class. It keeps no cache: the skip-cache and
// for-update flags change nothing, and findByKey reads the rows by its first statement, leaving
// the ids statement that a cache would use.
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {

	public abstract Class<P> getPoClass();

	protected abstract IQueryDao<PK, P> getQueryDao();

	/** Hook that each record loaded by id passes through. */
	public void getInternal(P po) {
	}

	@Override
	public P get(PK id) {
		P po = getQueryDao().get(id);
		if (po != null) {
			getInternal(po);
		}
		return po;
	}

	protected List<P> findByKey(String key, String idsKey, Object params) {
		return getQueryDao().findByKey(key, params);
	}

	protected List<P> findByIds(List<PK> ids) {
		List<P> list = new ArrayList<P>();
		for (PK id : ids) {
			P po = get(id);
			if (po != null) {
				list.add(po);
			}
		}
		return list;
	}

	public String getInternalCacheName() {
		return getPoClass().getName();
	}

	@Override
	public void setSkipCache() {
	}

	@Override
	public void removeSkipCache() {
	}

	@Override
	public void setForUpdate() {
	}

	@Override
	public void removeForUpdate() {
	}

	protected ParamBuilder b() {
		return new ParamBuilder();
	}

	/** Builds a statement's parameter map: b().a("k", v).p(). */
	protected static class ParamBuilder {

		private final Map<String, Object> params = new HashMap<String, Object>();

		public ParamBuilder a(String key, Object value) {
			params.put(key, value);
			return this;
		}

		public Map<String, Object> p() {
			return params;
		}
	}
}
