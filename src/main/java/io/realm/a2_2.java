/*
 * Declares two String accessors, a and f.
 */
package io.realm;

public interface a2_2 {
    String a();

    String f();
}
