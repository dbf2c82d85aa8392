/*
 * Creates the ButterKnife binding for a TransactionDetailsView by passing target, finder and
 * source to a new TransactionDetailsBinding, returned as its Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionDetailsView_ViewBinder
        implements ViewBinder<TransactionDetailsView> {
    @Override
    public Unbinder bind(Finder finder, TransactionDetailsView target, Object source) {
        return new TransactionDetailsBinding<>(target, finder, source);
    }
}
