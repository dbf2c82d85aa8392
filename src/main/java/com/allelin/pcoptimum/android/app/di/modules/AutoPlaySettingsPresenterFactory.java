package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesViewModel;
import fp.a_2;

/**
 * Supplies an AutoPlayPreferencesViewModel, whatever the Presenter in the class name says. It is
 * built by OffersModule.provideAutoPlaySettingsViewModel, not by AppModule.
 */
public final class AutoPlaySettingsPresenterFactory implements c_2<AutoPlayPreferencesViewModel> {
  private final OffersModule module;

  private final a_2<IPcoAnalyticsManager> analyticsManagerProvider;

  private final a_2<AndroidResourceLoader> androidResourceLoaderProvider;

  private final a_2<GetMemberUseCase> getMemberUseCaseProvider;

  private final a_2<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider;

  public AutoPlaySettingsPresenterFactory(OffersModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider,
      a_2<GetMemberUseCase> getMemberUseCaseProvider,
      a_2<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.getMemberUseCaseProvider = getMemberUseCaseProvider;
    this.updateMemberSettingsUseCaseProvider = updateMemberSettingsUseCaseProvider;
  }

  public static AutoPlaySettingsPresenterFactory create(OffersModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider,
      a_2<GetMemberUseCase> getMemberUseCaseProvider,
      a_2<UpdateMemberSettingsUseCase> updateMemberSettingsUseCaseProvider) {
    return new AutoPlaySettingsPresenterFactory(module, analyticsManagerProvider, androidResourceLoaderProvider, getMemberUseCaseProvider, updateMemberSettingsUseCaseProvider);
  }

  /**
   * Arguments go to the module in parameter order, and its result passes through e_2.d. Both
   * use-case parameters have distinct types, so a mismatched order there fails to compile.
   */
  public static AutoPlayPreferencesViewModel provideAutoPlaySettingsPresenter(OffersModule module,
      IPcoAnalyticsManager analyticsManager, AndroidResourceLoader resourceLoader,
      GetMemberUseCase getMemberUseCase, UpdateMemberSettingsUseCase updateMemberSettingsUseCase) {
    return e_2.d(module.provideAutoPlaySettingsViewModel(analyticsManager, resourceLoader, getMemberUseCase, updateMemberSettingsUseCase));
  }

  @Override
  public AutoPlayPreferencesViewModel get() {
    return provideAutoPlaySettingsPresenter(module, analyticsManagerProvider.get(), androidResourceLoaderProvider.get(), getMemberUseCaseProvider.get(), updateMemberSettingsUseCaseProvider.get());
  }
}
