/*
 * Declares accessors for a String, a CacheProperties value and a RealmList of HouseholdInvitation.
 */
package io.realm;

import app.household2.HouseholdInvitation;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;

public interface i8_2 {

    String a();

    CacheProperties c();

    RealmList<HouseholdInvitation> e4();

}
