/*
 * Supplies ContactFormViewModel from OffersModule's provideContactViewModel, which takes no
 * arguments. Each get() asks the module again and throws NullPointerException if it returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactViewModelFactory implements Factory<ContactFormViewModel> {
  private final OffersModule module;

  public ContactViewModelFactory(OffersModule module) {
    this.module = module;
  }

  public static ContactViewModelFactory create(OffersModule module) {
    return new ContactViewModelFactory(module);
  }

  /**
   * Callable with just the module; no factory instance is needed.
   */
  public static ContactFormViewModel provideContactViewModel(OffersModule instance) {
    return Preconditions.checkNotNull(instance.provideContactViewModel());
  }

  @Override
  public ContactFormViewModel get() {
    return provideContactViewModel(module);
  }
}
