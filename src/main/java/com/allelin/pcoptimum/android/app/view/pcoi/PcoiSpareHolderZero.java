/*
 * Declares an empty final class containing no fields, methods or constructors at all.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiSpareHolderZero {
}
