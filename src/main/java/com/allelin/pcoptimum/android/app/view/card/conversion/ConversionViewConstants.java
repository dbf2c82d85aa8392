/*
 * Declares an empty final class with no fields or methods.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

public final class ConversionViewConstants {
}
