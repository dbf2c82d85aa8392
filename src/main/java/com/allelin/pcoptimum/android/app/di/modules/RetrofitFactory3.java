package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from NetworkModule.createRetrofit. Unlike PcidRetrofitFactory, it passes
 * no OkHttpClient, only Gson and the resource loader.
 */
public final class RetrofitFactory3 implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public RetrofitFactory3(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  public static RetrofitFactory3 create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new RetrofitFactory3(module, gsonProvider, androidResourceLoaderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Gson gson,
      AndroidResourceLoader androidResourceLoader) {
    return Preconditions.checkNotNullFromProvides(module.provideBriveRexRetrofit(gson, androidResourceLoader));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), androidResourceLoaderProvider.get());
  }
}
