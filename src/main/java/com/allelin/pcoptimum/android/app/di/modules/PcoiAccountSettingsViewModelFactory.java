/*
 * Builds a PcoiAccountSettingsViewModel by forwarding a PcoiManager, an AccountViewModel and an
 * AndroidResourceLoader to OffersModule.providePcoiAccountSettingsViewModel. The class is abstract
 * and holds no state, so its static method is the only way to use it. A null from the module ends
 * in a NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel;

public abstract class PcoiAccountSettingsViewModelFactory implements dagger.internal.Factory<PcoiAccountSettingsViewModel> {
  /**
   * Returns a PcoiAccountSettingsViewModel from OffersModule, given a PcoiManager, its delegate
   * and a resource loader.
   */
  public static PcoiAccountSettingsViewModel providePcoiAccountSettingsViewModel(OffersModule module,
      PcoiManager manager, AccountViewModel delegate, AndroidResourceLoader resources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiAccountSettingsViewModel(manager, delegate, resources));
  }
}
