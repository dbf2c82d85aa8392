/*
 * Builds the unbinder for a ManageTransferredAccountsView: each bind call returns a new
 * ManageTransferredAccountsViewUnbinder made from the target, the finder and the source view.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageTransferredAccountsView_ViewBinder implements ViewBinder<ManageTransferredAccountsView> {
  @Override public Unbinder bind(Finder finder, ManageTransferredAccountsView target,
      Object source) {
    return new ManageTransferredAccountsViewUnbinder<>(target, finder, source);
  }
}
