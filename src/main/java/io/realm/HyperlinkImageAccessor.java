/*
 * Read-only view exposing four strings, two AssetImageRealm values and one
 * ContentfulHyperlinkRealm, through getters only.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.ContentfulHyperlinkRealm;

public interface HyperlinkImageAccessor {

    AssetImageRealm getOptionalValueA();

    String getSecondString();

    String getFirstString();

    String getThirdString();

    String getFourthString();

    AssetImageRealm getOptionalValueB();

    ContentfulHyperlinkRealm getKeyPathValueA();

}
