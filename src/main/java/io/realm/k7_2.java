/*
 * Declares getters for integer point figures (balance, pending, expiring, tier level, version), a
 * string identifier, cache properties and a list of point event categories.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryRealm;

public interface k7_2 {
    int realmGet$pointsBalance();

    String realmGet$identifier();

    CacheProperties realmGet$storageValue();

    int realmGet$pendingPoints();

    int realmGet$expiringPoints();

    int realmGet$tierLevel();

    RealmList<PointEventCategoryRealm> realmGet$pointsItems();

    int realmGet$version();
}
