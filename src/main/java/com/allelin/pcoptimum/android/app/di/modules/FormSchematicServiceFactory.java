/*
 * Dagger factory that turns a Retrofit into a FormSchematicService. get() takes a Retrofit from
 * retrofitProvider and passes it, with the stored NetworkModule, to the static
 * provideContactService. Callers that already hold a Retrofit can call that method directly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.contact.FormSchematicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies FormSchematicService, which the network module's provideFormSchematicService makes from the
 * Retrofit that retrofitProvider gives.
 */
public final class FormSchematicServiceFactory implements Factory<FormSchematicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FormSchematicServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FormSchematicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FormSchematicServiceFactory(module, retrofitProvider);
  }

  public static FormSchematicService provideContactService(NetworkModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull rejects a null service from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.provideFormSchematicService(retrofit));
  }

  @Override
  public FormSchematicService get() {
    // Nothing is cached: each call asks retrofitProvider and the module again.
    return provideContactService(module, retrofitProvider.get());
  }
}
