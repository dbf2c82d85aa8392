/*
 * Getters for a link's label and URL, both as strings.
 */
package io.realm;

public interface ContentfulLinkRealmFields {

  String getLabel();

  String getUrl();

}
