/*
 * Getters for one AssetImageRealm object and three strings, with no setters.
 */
package io.realm;

import app.contentful.AssetImageRealm;

public interface OptionalValueAccessor {

    AssetImageRealm getOptionalObject();

    String getFirstStringE();

    String getNamedString();

    String getSecondStringE();

}
