/*
 * Sort direction with two constants, each carrying a boolean that is true for ascending.
 */
package io.realm;

public enum i1_2 {

    /** Sort ascending */
    ASCENDING(true),

    /** Sort descending */
    DESCENDING(false);

    private final boolean value;

    private i1_2(boolean value) {
        this.value = value;
    }
}
