// Stand-in for the platform's own Page: the rows a query skips and the most it returns.
package com.lc.ibps.api.base.page;

public class Page {

	private final int offset;
	private final int limit;

	public Page(int offset, int limit) {
		this.offset = offset;
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	public int getLimit() {
		return limit;
	}
}
