/*
 * Binds a TransactionDetailOfferItem by constructing a TransactionDetailOfferItem_ViewBinding from
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionDetailOfferItem_ViewBinder implements ViewBinder<TransactionDetailOfferItem> {
  @Override public Unbinder bind(final Finder finder, final TransactionDetailOfferItem target,
      Object source) {
    return new TransactionDetailOfferItem_ViewBinding<>(target, finder, source);
  }
}
