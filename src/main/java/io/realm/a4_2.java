/*
 * Declares two String accessors, L5 and T0.
 */
package io.realm;

public interface a4_2 {
    String L5();

    String T0();
}
