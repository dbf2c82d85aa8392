/*
 * Declares an empty final class that has no fields, methods or constructors of its own.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiSpareHolderOne {
}
