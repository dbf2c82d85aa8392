/*
 * Declares two Integer accessors, Q0 and n6.
 */
package io.realm;

public interface a7_2 {
    Integer Q0();

    Integer n6();
}
