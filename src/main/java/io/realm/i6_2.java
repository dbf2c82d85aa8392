/*
 * Declares three accessors: U0 and Q5 return int, and y returns String.
 */
package io.realm;

public interface i6_2 {

    int U0();

    String y();

    int Q5();

}
