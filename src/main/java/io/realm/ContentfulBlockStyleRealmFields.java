/*
 * Getters for a block style record: id and type strings, plus linked style, text style and
 * background image objects.
 */
package io.realm;

import app.contentful.BlockStyleBackgroundImageRealm;
import app.contentful.ContentfulStyleDo;
import app.contentful.TextStyleRealm;

public interface ContentfulBlockStyleRealmFields {

  String getId();
  String getType();
  ContentfulStyleDo getStyle();
  TextStyleRealm getTextStyle();
  BlockStyleBackgroundImageRealm getBackgroundImage();
  
}
