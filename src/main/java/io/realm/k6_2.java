/*
 * Declares getters for two strings, a description and a title.
 */
package io.realm;

public interface k6_2 {
    String realmGet$description();

    String realmGet$title();
}
