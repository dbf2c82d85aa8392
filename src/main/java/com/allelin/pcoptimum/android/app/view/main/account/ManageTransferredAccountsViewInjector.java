/*
 * Assigns dependencies straight into a ManageTransferredAccountsView's fields: one method sets the
 * resource loader, the other the view-model factory.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsViewModel;

public final class ManageTransferredAccountsViewInjector {

  public static void injectUtils(ManageTransferredAccountsView view,
      AndroidResourceLoader utils) {
    view.androidResourceLoader = utils;
  }

  public static void injectViewModelFactory(ManageTransferredAccountsView view,
      ManageTransferredAccountsViewModel.Factory factory) {
    view.factory = factory;
  }
}
