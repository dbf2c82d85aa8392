/*
 * Static long helpers: the maximum of a non-empty argument array, a three-way comparison, and a
 * fold of a long into an int hash.
 */
package com.google.common.primitives;

import checks.Checks;

public final class d_2 {
    public static long c(long... array) {
        // An empty argument list fails the check before array[0] is read.
        Checks.check(array.length > 0);
        long max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i];
            }
        }
        return max;
    }

    public static int a(long a, long b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    public static int b(long value) {
        // XORs the high 32 bits into the low 32 bits, as Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }
}
