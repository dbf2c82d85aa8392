/*
 * Declares an empty final class whose body has no fields, methods or constructors.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiSpareHolderTwo {
}
