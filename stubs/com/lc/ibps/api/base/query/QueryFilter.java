// Stand-in for the platform's own QueryFilter: the named parameters a query runs with.
package com.lc.ibps.api.base.query;

import java.util.HashMap;
import java.util.Map;

public class QueryFilter {

	private final Map<String, Object> params = new HashMap<String, Object>();

	public Map<String, Object> getParams() {
		return params;
	}

	public void addParamsFilter(String key, Object value) {
		params.put(key, value);
	}
}
