/*
 * Holder class with only a private constructor, so it cannot be instantiated.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

public class PcInsidersDetailsViewDirections {

    private PcInsidersDetailsViewDirections() {
    }
}
