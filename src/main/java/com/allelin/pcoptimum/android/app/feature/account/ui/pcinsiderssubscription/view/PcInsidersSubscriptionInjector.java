/*
 * Writes a BrivoVanViewModel factory into the PcInsidersSubscriptionView's factory field, which is
 * reachable from this package.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.pcinsiderssubscription.view;

import brivovan.BrivoVanViewModel;

public final class PcInsidersSubscriptionInjector {

    public static void setViewState(
            final PcInsidersSubscriptionView view,
            final BrivoVanViewModel.Factory factory) {

        view.factory = factory;
    }
}
