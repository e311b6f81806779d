// Stand-in for the platform's organisation service: keeps users' organisation memberships in memory.
package com.lc.ibps.api.org.service;

import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.api.org.constant.PartyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Service;

@Service
public class InMemoryPartyEntityService implements IPartyEntityService {

	private final Map<String, List<PartyEntity>> orgsByUser = new ConcurrentHashMap<String, List<PartyEntity>>();

	public void addOrgMember(String orgId, String userId) {
		orgsByUser.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<PartyEntity>()).add(new PartyEntity(orgId));
	}

	@Override
	public List<PartyEntity> findByUserIdPartyType(String userId, String partyType) {
		if (!PartyType.ORG.getValue().equals(partyType)) {
			return new ArrayList<PartyEntity>();
		}
		return new ArrayList<PartyEntity>(orgsByUser.getOrDefault(userId, List.of()));
	}
}
