// Stand-in for the platform's own SysExecutor: one person a message goes to.
package com.lc.ibps.api.common.msg.model;

public class SysExecutor {

	private final String id;
	private final String name;

	public SysExecutor(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
