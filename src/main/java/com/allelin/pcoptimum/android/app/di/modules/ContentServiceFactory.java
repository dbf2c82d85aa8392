package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.content.ContentService;

import retrofit2.Retrofit;

/**
 * This factory class creates the ContentService.
 */
public final class ContentServiceFactory implements dagger.internal.Factory<ContentService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ContentServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentServiceFactory create(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ContentServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit instance; the service comes from
   * NetworkModule.provideContentService and passes through Preconditions.checkNotNullFromProvides.
   */
  public static ContentService provideContentService(NetworkModule module, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContentService(retrofit));
  }

  /**
   * Asks retrofitProvider for a Retrofit on every call and goes back to the module each time; this
   * factory keeps nothing.
   */
  @Override
  public ContentService get() {
    return provideContentService(module, retrofitProvider.get());
  }
}
