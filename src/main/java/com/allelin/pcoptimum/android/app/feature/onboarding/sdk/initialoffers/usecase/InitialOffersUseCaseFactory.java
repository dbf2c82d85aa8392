/*
 * Creates GetInitialOffersPageUseCase objects for Dagger from providers of an
 * InitialOffersCallback, an ErrorReporter and an InitialOffersRepository. Each get call resolves
 * the three providers and passes the results, in that order, to newInstance, which constructs a
 * fresh use case. Go by the provider types: dispatcherProvider yields the callback and
 * loaderProvider the ErrorReporter.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase;

import app.onboarding.callback.InitialOffersCallback;
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersRepository;
import app.diagnostics.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialOffersUseCaseFactory implements Factory<GetInitialOffersPageUseCase> {
  private final Provider<InitialOffersCallback> dispatcherProvider;

  private final Provider<ErrorReporter> loaderProvider;

  private final Provider<InitialOffersRepository> repositoryProvider;

  public InitialOffersUseCaseFactory(Provider<InitialOffersCallback> dispatcherProvider,
      Provider<ErrorReporter> loaderProvider,
      Provider<InitialOffersRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInitialOffersPageUseCase get() {
    // Providers are resolved on every call, so if the repository provider builds a new repository
    // each time, each use case gets its own.
    return newInstance(dispatcherProvider.get(), loaderProvider.get(), repositoryProvider.get());
  }

  public static InitialOffersUseCaseFactory create(Provider<InitialOffersCallback> dispatcherProvider,
      Provider<ErrorReporter> loaderProvider,
      Provider<InitialOffersRepository> repositoryProvider) {
    return new InitialOffersUseCaseFactory(dispatcherProvider, loaderProvider, repositoryProvider);
  }

  public static GetInitialOffersPageUseCase newInstance(InitialOffersCallback dispatcher,
      ErrorReporter loader, InitialOffersRepository repository) {
    return new GetInitialOffersPageUseCase(dispatcher, loader, repository);
  }
}
