/*
 * Getters for a link record's id, title, href and type strings.
 */
package io.realm;

public interface LinkRealmFields {

  String getId();

  String getTitle();

  String getHref();

  String getType();

}
