/*
 * Declares getters for an active flag, name, email, phone and postal code strings, plus objects
 * typed StoreHoursRealm and MemberHomeStoreAddressDao.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberHomeStoreAddressDao;
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreHoursRealm;

public interface k5_2 {
    StoreHoursRealm realmGet$memberInfo();

    boolean realmGet$isActive();

    MemberHomeStoreAddressDao realmGet$memberStatus();

    String realmGet$name();

    String realmGet$email();

    String realmGet$phone();

    String realmGet$postalCode();
}
