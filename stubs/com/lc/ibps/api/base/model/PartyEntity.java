// Stand-in for the platform's own PartyEntity: an organisation unit, known here by its id.
package com.lc.ibps.api.base.model;

public class PartyEntity {

	private final String id;

	public PartyEntity(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
