/*
 * Declares the five accessor names and types that ha_2 overrides: a double, an int and three
 * strings.
 */
package io.realm;

public interface ia_2 {
    double r2();

    int u1();

    String N0();

    String W6();

    String c2();
}
