package com.allelin.pcoptimum.android.app.di.modules;

import app.diagnostics.ErrorReporter;
import co.c_2;
import co.e_2;
import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.api.content.IContentManager;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import fp.a_2;
import feed.InspirationFeedManager;

/**
 * Supplies the InspirationFeedManager from AppModule.provideInspirationFeedRepository. It combines
 * the content manager, error reporter, navigation controller and Gson.
 */
public final class ContentNavigatorFactory implements c_2<InspirationFeedManager> {
  private final AppModule module;
  private final a_2<IContentManager> contentManagerProvider;
  private final a_2<ErrorReporter> errorReporterProvider;
  private final a_2<NavigationController> navigationControllerProvider;
  private final a_2<Gson> gsonProvider;

  public ContentNavigatorFactory(AppModule module,
      a_2<IContentManager> contentManagerProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<NavigationController> navigationControllerProvider,
      a_2<Gson> gsonProvider) {
    this.module = module;
    this.contentManagerProvider = contentManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ContentNavigatorFactory create(AppModule module,
      a_2<IContentManager> contentManagerProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<NavigationController> navigationControllerProvider,
      a_2<Gson> gsonProvider) {
    return new ContentNavigatorFactory(module, contentManagerProvider, errorReporterProvider, navigationControllerProvider, gsonProvider);
  }

  /**
   * Arguments reach the module in this fixed order, and the result passes through e_2.d before it
   * is returned.
   */
  public static InspirationFeedManager provideContentNavigator(AppModule module,
      IContentManager contentManager, ErrorReporter errorReporter,
      NavigationController navigationController, Gson gson) {
    return e_2.d(module.provideInspirationFeedRepository(contentManager, errorReporter, navigationController, gson));
  }

  @Override
  public InspirationFeedManager get() {
    return provideContentNavigator(module, contentManagerProvider.get(), errorReporterProvider.get(), navigationControllerProvider.get(), gsonProvider.get());
  }
}
