/*
 * Getters for an image record's id, alt text, caption and image URL.
 */
package io.realm;

public interface ContentfulImageRealmFields {

  String getId();

  String getAltText();

  String getCaption();

  String getImageUrl();
}
