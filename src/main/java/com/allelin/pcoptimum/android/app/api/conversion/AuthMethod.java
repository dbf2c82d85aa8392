/*
 * Enumerates authentication methods; the lowercase pcf constant's name() is "pcf".
 */
package com.allelin.pcoptimum.android.app.api.conversion;

public enum AuthMethod {
    PASSWORD,
    EMAIL,
    QUESTIONS,
    pcf
}
