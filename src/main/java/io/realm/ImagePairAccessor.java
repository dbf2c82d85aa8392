/*
 * Declares getters only: five strings and two AssetImageRealm values, with no way to change them.
 */
package io.realm;

import app.contentful.AssetImageRealm;

public interface ImagePairAccessor {

    AssetImageRealm getOptionalValueC();

    String getFirstStringB();

    String getSecondStringB();

    String getThirdStringB();

    AssetImageRealm getOptionalValueD();

    String getFourthStringB();

    String getFifthStringB();

}
