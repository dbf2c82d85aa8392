/*
 * Declares two accessors: g4 returns String and W0 returns int.
 */
package io.realm;

public interface i7_2 {

    String g4();

    int W0();
}
