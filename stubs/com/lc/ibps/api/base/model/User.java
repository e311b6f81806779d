// Stand-in for the platform's own User: the signed-in user that the caller hands in.
package com.lc.ibps.api.base.model;

public class User {

	private final String userId;
	private final String fullname;

	public User(String userId, String fullname) {
		this.userId = userId;
		this.fullname = fullname;
	}

	public String getUserId() {
		return userId;
	}

	public String getFullname() {
		return fullname;
	}
}
