/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.view;

public final class StoreViewAnchor {
}
