/*
 * Declares two no-argument accessors, N and f, that each return a String.
 */
package io.realm;

public interface i3_2 {

    String N();

    String f();
}
