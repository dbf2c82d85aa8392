/*
 * Wraps a single module call so that code holding resolved dependencies can build the address form
 * view model without an instance of this class.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.view.pcoi.AddressFormViewModel;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressFormViewModelFactory implements Factory<AddressFormViewModel> {
  /**
   * Static only: builds AddressFormViewModel through the module's provideAddressFormViewModel from
   * PcoiManager and the subscription view model factory.
   */
  public static AddressFormViewModel providePcoiPresenter(OffersModule instance,
      PcoiManager pcoiManager, PcoiSubscriptionViewModelFactory viewModelFactory) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAddressFormViewModel(pcoiManager, viewModelFactory));
  }
}
