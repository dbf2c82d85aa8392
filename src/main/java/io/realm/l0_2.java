/*
 * Holds the sole instance of an i_2.a_2 implementation, created eagerly.
 */
package io.realm;

import io.realm.internal.i_2;

public final class l0_2 implements i_2.a_2 {
    public static final l0_2 instance;

    static {
        instance = new l0_2();
    }

    private l0_2() {
        super();
    }
}
