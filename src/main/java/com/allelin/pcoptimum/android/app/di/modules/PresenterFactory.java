/*
 * Builds a PcoiSubscriptionViewModel by forwarding a PcoiManager, a SettingsUseCase, a
 * PcoiRepository and an ActiveNetworkRequestManager to OffersModule, then rejecting a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiRepository;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel;
import settings.SettingsUseCase;

/**
 * Declared abstract with only a static method, so it cannot be instantiated directly, and callers
 * pass resolved instances rather than providers.
 */
public abstract class PresenterFactory implements dagger.internal.Factory<PcoiSubscriptionViewModel> {
  /**
   * Returns a PcoiSubscriptionViewModel built by providePcoiSubscriptionViewModel. Arguments reach
   * the module in the order manager, settings, repository, request manager.
   */
  public static PcoiSubscriptionViewModel providePresenter(OffersModule module,
      PcoiManager manager, SettingsUseCase settingsUseCase, PcoiRepository repository,
      ActiveNetworkRequestManager networkRequestManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiSubscriptionViewModel(manager, settingsUseCase, repository, networkRequestManager));
  }
}
