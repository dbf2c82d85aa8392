/*
 * Connects OffersModule's auto-play view model method to the dependency graph. get() pulls one
 * instance from each of the four providers and passes them, with the module, to the static
 * provideAutoPlaySettingsPresenter, which calls the module and rejects a null result. The
 * constructor and create only store references, so nothing is built until get() runs. The static
 * method can also be called directly with ready instances.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel;
import javax.inject.Provider;

/**
 * Supplies an AutoPlayPreferencesViewModel, whatever the Presenter in the class name says. It is
 * built by OffersModule.provideAutoPlaySettingsViewModel, not by AppModule.
 */
public final class AutoPlaySettingsViewModelFactory implements Factory<AutoPlayPreferencesViewModel> {
  private final OffersModule module;

  /**
   * Read only inside get(), once per call. This factory keeps no built view model, so every get()
   * reaches the module again.
   */
  private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<GetMemberUseCase> getMemberUseCaseProvider;

  private final Provider<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider;

  public AutoPlaySettingsViewModelFactory(OffersModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<GetMemberUseCase> getMemberUseCaseProvider,
      Provider<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider) {
    // No argument is checked here. A null provider shows up only later, as a NullPointerException
    // when get() dereferences it.
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.getMemberUseCaseProvider = getMemberUseCaseProvider;
    this.updateMemberSettingsUseCaseProvider = updateMemberSettingsUseCaseProvider;
  }

  public static AutoPlaySettingsViewModelFactory create(OffersModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<GetMemberUseCase> getMemberUseCaseProvider,
      Provider<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider) {
    // Equivalent to the constructor; it adds no validation or caching.
    return new AutoPlaySettingsViewModelFactory(module, analyticsManagerProvider, androidResourceLoaderProvider, getMemberUseCaseProvider, updateMemberSettingsUseCaseProvider);
  }

  /**
   * Arguments go to the module in parameter order, and its result passes through Preconditions.checkNotNullFromProvides. Both
   * use-case parameters have distinct types, so a mismatched order there fails to compile.
   */
  public static AutoPlayPreferencesViewModel provideAutoPlaySettingsPresenter(OffersModule module,
      IPcoAnalyticsManager analyticsManager, AndroidResourceLoader resourceLoader,
      GetMemberUseCase getMemberUseCase, UpdateMemberSettingsUseCase updateMemberSettingsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // view model leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideAutoPlaySettingsViewModel$app(analyticsManager, resourceLoader, getMemberUseCase, updateMemberSettingsUseCase));
  }

  @Override
  public AutoPlayPreferencesViewModel get() {
    // Providers are read left to right, analytics first and the update-settings use case last,
    // matching the module's parameter order.
    return provideAutoPlaySettingsPresenter(module, analyticsManagerProvider.get(), androidResourceLoaderProvider.get(), getMemberUseCaseProvider.get(), updateMemberSettingsUseCaseProvider.get());
  }
}
