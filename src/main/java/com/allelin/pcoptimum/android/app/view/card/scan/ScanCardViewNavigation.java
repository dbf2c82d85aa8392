/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

public final class ScanCardViewNavigation {
}
