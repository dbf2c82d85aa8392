package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel;

public abstract class AccountViewModelFactory implements dagger.internal.Factory<PcoiAccountSettingsViewModel> {
  /**
   * Returns a PcoiAccountSettingsViewModel from OffersModule, given a PcoiManager, its delegate
   * and a resource loader.
   */
  public static PcoiAccountSettingsViewModel provideAccountViewModel(OffersModule module,
      PcoiManager manager, AccountViewModel delegate, AndroidResourceLoader resources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountViewModel(manager, delegate, resources));
  }
}
