/*
 * Declares four accessors: two return boolean and two return String.
 */
package io.realm;

public interface i5_2 {

    boolean Q1();

    boolean A0();

    String Z0();

    String E3();
}
