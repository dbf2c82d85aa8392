/*
 * Accessors for a RealmList of marketing tiles, a string, and cache properties.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm;

public interface a5_2 {
    RealmList<MarketingTileRealm> W5();

    String a();

    CacheProperties c();
}
