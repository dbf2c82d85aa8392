/*
 * Dagger factory that builds an InspirationFeedManager from four injected inputs: a content
 * manager, an error reporter, a navigation controller and Gson. The constructor or create() stores
 * the AppModule and one provider for each input. get() resolves all four providers and forwards
 * them to the static provideContentNavigator, which calls the module and null-checks the result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.diagnostics.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.api.content.IContentManager;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import javax.inject.Provider;
import inspiration.InspirationFeedManager;

/**
 * Supplies the InspirationFeedManager from AppModule.provideInspirationFeedManager. It combines
 * the content manager, error reporter, navigation controller and Gson.
 */
public final class InspirationFeedManagerFactory implements Factory<InspirationFeedManager> {
  private final AppModule module;
  private final Provider<IContentManager> contentManagerProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<NavigationController> navigationControllerProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Providers are only stored here and none of them is called until get(), so building the factory
   * creates none of the dependencies.
   */
  public InspirationFeedManagerFactory(AppModule module,
      Provider<IContentManager> contentManagerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contentManagerProvider = contentManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static InspirationFeedManagerFactory create(AppModule module,
      Provider<IContentManager> contentManagerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<Gson> gsonProvider) {
    return new InspirationFeedManagerFactory(module, contentManagerProvider, errorReporterProvider, navigationControllerProvider, gsonProvider);
  }

  /**
   * Arguments reach the module in this fixed order, and the result passes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static InspirationFeedManager provideContentNavigator(AppModule module,
      IContentManager contentManager, ErrorReporter errorReporter,
      NavigationController navigationController, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideInspirationFeedManager(contentManager, errorReporter, navigationController, gson));
  }

  @Override
  public InspirationFeedManager get() {
    // Providers are read in the same order as the parameters, content manager first and Gson last.
    // Each call resolves all four again and asks the module again, because this class caches
    // nothing.
    return provideContentNavigator(module, contentManagerProvider.get(), errorReporterProvider.get(), navigationControllerProvider.get(), gsonProvider.get());
  }
}
