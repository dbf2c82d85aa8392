/*
 * Declares an empty final class with no members; being final, it cannot be subclassed.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiSpareHolderThree {
}
