/*
 * Builds a PcoiSubscriptionAddressViewModel by forwarding a PcoiManager, a
 * PcoiSubscriptionViewModelFactory and a PcoiSubscriptionAnalytics to
 * OffersModule.providePcoiSubscriptionAddressViewModel. The abstract class has no fields. Its
 * static method uses plain Preconditions.checkNotNull, which throws a NullPointerException when
 * the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionAddressViewModel;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public abstract class PcoiSubscriptionAddressViewModelFactory implements Factory<PcoiSubscriptionAddressViewModel> {
  /**
   * Static only: PcoiSubscriptionAddressViewModel is built by the module's providePcoiSubscriptionAddressViewModel
   * from PcoiManager, the subscription view model factory and PcoiSubscriptionAnalytics.
   */
  public static PcoiSubscriptionAddressViewModel providePcoiRouter(OffersModule instance,
      PcoiManager pcoiManager, PcoiSubscriptionViewModelFactory viewModelFactory,
      PcoiSubscriptionAnalytics analytics) {
    return Preconditions.checkNotNull(instance.providePcoiSubscriptionAddressViewModel(pcoiManager, viewModelFactory, analytics));
  }
}
