/*
 * Read-only access to a RealmList of LegacyAccountDao entries, a String id and a CacheProperties
 * value.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDao;

public interface LegacyAccountAccessor {

    RealmList<LegacyAccountDao> getLegacyAccountList();

    String getLegacyId();

    CacheProperties getStorageAccount();

}
