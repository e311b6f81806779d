// Stand-in for the platform's own UniquePropertyValidator, which a DAO asks before each create and
// update once a validation is set. The functions it is handed look the record up in the database.
package com.lc.ibps.base.framework.validation.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.base.framework.table.model.Column;

import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.util.Pair;

public class UniquePropertyValidator {

	private UniquePropertyValidation validation;
	private Function<Object, Pair<Boolean, Object>> existInDBExecutionForInsert;
	private Function<Object, Pair<Boolean, Object>> existInDBExecutionForUpdate;

	public void setValidation(UniquePropertyValidation validation) {
		this.validation = validation;
	}

	/** The lookups go through the functions below, so this stand-in keeps no repository. */
	public void setRepository(IRepository<?, ?, ?> repository) {
	}

	public void setExistInDBExecutionForInsert(Function<Object, Pair<Boolean, Object>> existInDBExecutionForInsert) {
		this.existInDBExecutionForInsert = existInDBExecutionForInsert;
	}

	public void setExistInDBExecutionForUpdate(Function<Object, Pair<Boolean, Object>> existInDBExecutionForUpdate) {
		this.existInDBExecutionForUpdate = existInDBExecutionForUpdate;
	}

	public void checkInsert(Object po) {
		check(existInDBExecutionForInsert, po);
	}

	public void checkUpdate(Object po) {
		check(existInDBExecutionForUpdate, po);
	}

	private void check(Function<Object, Pair<Boolean, Object>> existInDB, Object po) {
		if (validation == null || !existInDB.apply(Map.of("data", po)).getFirst()) {
			return;
		}
		BeanWrapper bean = new BeanWrapperImpl(po);
		StringBuilder message = new StringBuilder();
		for (Column column : validation.getColumns()) {
			message.append(column.getComment()).append("【").append(bean.getPropertyValue(column.getName())).append("】");
		}
		throw new BaseException(message.append("已存在").toString());
	}
}
