/*
 * Getters for a section: numbered title, section type and description strings, a RealmList of
 * HomeTiles, rich text and a background image.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.HomeTiles;
import app.contentful.RealmRichText;

public interface FormSchematicBinding {
    String getTitle4();
    String getSectionType2();
    RealmList<HomeTiles> getContent2();
    String getDescription3();
    RealmRichText getRichTextDescription2();
    AssetImageRealm getBackgroundImage2();
}
