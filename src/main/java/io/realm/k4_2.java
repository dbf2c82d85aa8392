/*
 * Declares getters for a household member list, a string id and cache storage properties.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberRealm;

public interface k4_2 {
    RealmList<HouseholdMemberRealm> realmGet$householdMembers();

    String realmGet$id();

    CacheProperties realmGet$storageValue();
}
