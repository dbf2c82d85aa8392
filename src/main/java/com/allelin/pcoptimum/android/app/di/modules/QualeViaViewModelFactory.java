/*
 * Supplies PcInsidersDetailsViewModel by resolving a PcoiManager and two use cases from providers
 * and passing them to OffersModule.provideQualeViaViewModel. get() delegates to the static
 * provideViewModel, which holds the module call and its null check, so callers that already have
 * the three values can skip the providers. Nothing is cached, so each get() makes a fresh module
 * call.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel;
import qualevia.AcknowledgeSitRepToastUseCase;
import qualevia.InvalidateAndGetQualeViaUseCase;

/**
 * Builds a PcInsidersDetailsViewModel by handing a PcoiManager and two situation report use cases
 * to OffersModule.provideQualeViaViewModel.
 */
public final class QualeViaViewModelFactory implements dagger.internal.Factory<PcInsidersDetailsViewModel> {
  private final OffersModule module;

  /**
   * Resolved first on every get(); its value becomes the module's first argument.
   */
  private final javax.inject.Provider<PcoiManager> managerProvider;

  private final javax.inject.Provider<InvalidateAndGetQualeViaUseCase> sourceProvider;

  /**
   * Carries the AcknowledgeSitRepToastUseCase, while sourceProvider carries the
   * InvalidateAndGetQualeViaUseCase.
   */
  private final javax.inject.Provider<AcknowledgeSitRepToastUseCase> storeProvider;

  public QualeViaViewModelFactory(OffersModule module,
      javax.inject.Provider<PcoiManager> managerProvider,
      javax.inject.Provider<InvalidateAndGetQualeViaUseCase> sourceProvider,
      javax.inject.Provider<AcknowledgeSitRepToastUseCase> storeProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call asks every provider again, left to right. If one throws, the providers after it are
   * never asked.
   */
  @Override
  public PcInsidersDetailsViewModel get() {
    return provideViewModel(module, managerProvider.get(), sourceProvider.get(), storeProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same arguments in the same order.
   */
  public static QualeViaViewModelFactory create(OffersModule module,
      javax.inject.Provider<PcoiManager> managerProvider,
      javax.inject.Provider<InvalidateAndGetQualeViaUseCase> sourceProvider,
      javax.inject.Provider<AcknowledgeSitRepToastUseCase> storeProvider) {
    return new QualeViaViewModelFactory(module, managerProvider, sourceProvider, storeProvider);
  }

  public static PcInsidersDetailsViewModel provideViewModel(OffersModule module,
      PcoiManager manager, InvalidateAndGetQualeViaUseCase source,
      AcknowledgeSitRepToastUseCase store) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view model fails here rather than at its first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideQualeViaViewModel(manager, source, store));
  }
}
