/*
 * Declares an empty final class that holds no state and has no behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

public final class OffersViewStubG1 {
}
