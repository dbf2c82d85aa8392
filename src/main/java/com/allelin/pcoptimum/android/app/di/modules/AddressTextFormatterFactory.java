package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressTextFormatterFactory implements Factory<AddressTextFormatter> {
  /**
   * Static only: delegates to the module's provideAddressTextFormatter and null-checks the result.
   */
  public static AddressTextFormatter provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressTextFormatter$app());
  }
}
