// Stand-in for the platform's own organisation service interface: only the member this module calls.
package com.lc.ibps.api.org.service;

import com.lc.ibps.api.base.model.PartyEntity;

import java.util.List;

public interface IPartyEntityService {

	List<PartyEntity> findByUserIdPartyType(String userId, String partyType);
}
