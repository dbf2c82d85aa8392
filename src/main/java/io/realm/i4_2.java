/*
 * Declares two no-argument accessors, a and o, that each return a String.
 */
package io.realm;

public interface i4_2 {
    String a();

    String o();
}
