// Stand-in for the platform's own domain base class: writes go through the entity's DAO, each after init().
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.io.Serializable;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public abstract class AbstractDomain<PK, P> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected abstract void init();

	public abstract Class<P> getPoClass();

	protected abstract IDao<PK, P> getInternalDao();

	protected abstract IQueryDao<PK, P> getInternalQueryDao();

	public String getInternalCacheName() {
		return getPoClass().getName();
	}

	protected IDao<PK, P> getDao() {
		return getInternalDao();
	}

	/** A record with an id property that is empty gets a new id first. */
	public void create(P po) {
		init();
		BeanWrapper bean = new BeanWrapperImpl(po);
		if (bean.isWritableProperty("id") && BeanUtils.isEmpty(bean.getPropertyValue("id"))) {
			bean.setPropertyValue("id", UniqueIdUtil.getId());
		}
		getDao().create(po);
	}

	public void update(P po) {
		init();
		getDao().update(po);
	}

	@SuppressWarnings("unchecked")
	public void deleteByIds(PK... ids) {
		init();
		getDao().deleteByIds(ids);
	}
}
