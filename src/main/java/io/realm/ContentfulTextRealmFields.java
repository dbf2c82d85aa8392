/*
 * Getters for a text record's id, type, value and format strings.
 */
package io.realm;

public interface ContentfulTextRealmFields {

  String getId();

  String getType();

  String getValue();

  String getFormat();
}
