/*
 * Declares a final class with no declared fields or methods.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

public final class ConversionPcfSuccessViewConstants {
}
