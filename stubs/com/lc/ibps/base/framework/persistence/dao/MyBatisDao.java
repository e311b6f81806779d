// Stand-in for the platform's own MyBatis DAO base class. Each call runs the mapped statement of its
// name in the namespace named after the entity class, e.g. "com.example.FooPo.create".
package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

public abstract class MyBatisDao<PK, P> implements IDao<PK, P>, IQueryDao<PK, P> {

	private final String namespace = GenericTypeResolver.resolveTypeArguments(getClass(), MyBatisDao.class)[1].getName() + ".";
	private final UniquePropertyValidator uniquePropertyValidator = new UniquePropertyValidator();
	private SqlSession sqlSession;

	@Autowired
	public void setSqlSession(SqlSession sqlSession) {
		this.sqlSession = sqlSession;
	}

	@Override
	public void create(P po) {
		uniquePropertyValidator.checkInsert(po);
		sqlSession.insert(namespace + "create", po);
	}

	@Override
	public void update(P po) {
		uniquePropertyValidator.checkUpdate(po);
		sqlSession.update(namespace + "update", po);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void deleteByIds(PK... ids) {
		deleteByKey("deleteByIds", ids);
	}

	@Override
	public UniquePropertyValidator uniquePropertyValidator() {
		return uniquePropertyValidator;
	}

	@Override
	public P get(PK id) {
		return sqlSession.selectOne(namespace + "get", id);
	}

	@Override
	public P getByKey(String statement, Object params) {
		return sqlSession.selectOne(namespace + statement, params);
	}

	@Override
	public List<P> findByKey(String statement, Object params) {
		return sqlSession.selectList(namespace + statement, params);
	}

	/** As findByKey, but only the page's rows; a null page gives all. */
	protected List<P> findByKey(String statement, Object params, Page page) {
		return page == null ? findByKey(statement, params)
				: sqlSession.selectList(namespace + statement, params, new RowBounds(page.getOffset(), page.getLimit()));
	}

	protected void deleteByKey(String statement, Object params) {
		sqlSession.delete(namespace + statement, params);
	}
}
