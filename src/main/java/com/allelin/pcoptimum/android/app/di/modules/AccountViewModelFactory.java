package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel2;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModelDelegate;

public final class AccountViewModelFactory implements co.c_2<AccountViewModel2> {
  /**
   * Returns an AccountViewModel2 from OffersViewModelsModule, given a PcoiManager, its delegate
   * and a resource loader.
   */
  public static AccountViewModel2 provideAccountViewModel(OffersViewModelsModule module,
      PcoiManager manager, AccountViewModelDelegate delegate, AndroidResourceLoader resources) {
    return co.e_2.d(module.provideAccountViewModel(manager, delegate, resources));
  }
}
