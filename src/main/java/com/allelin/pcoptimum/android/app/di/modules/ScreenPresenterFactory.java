/*
 * Builds a PcoiViewModel by passing a repository, a manager and a SubscriptionUseCase to
 * OffersModule.providePcoiViewModel.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiRepository;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiViewModel;
import subscription.SubscriptionUseCase;

public abstract class ScreenPresenterFactory implements dagger.internal.Factory<PcoiViewModel> {
  /**
   * Returns a PcoiViewModel from OffersModule.providePcoiViewModel, given a
   * repository, a manager and a SubscriptionUseCase.
   */
  public static PcoiViewModel provideScreenPresenter(OffersModule module,
      PcoiRepository repository, PcoiManager manager, SubscriptionUseCase subscriptionUseCase) {
    // A null view model from the module causes a NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiViewModel(repository, manager, subscriptionUseCase));
  }
}
