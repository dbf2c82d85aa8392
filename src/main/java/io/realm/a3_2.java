/*
 * Accessors for a string, a RealmSectionList and cache properties.
 */
package io.realm;

import app.contentful.RealmSectionList;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;

public interface a3_2 {
    String M();

    RealmSectionList N1();

    CacheProperties c();
}
