/*
 * A single getter that returns one String value.
 */
package io.realm;

public interface SingleValueAccessor {
    String getValue();
}
