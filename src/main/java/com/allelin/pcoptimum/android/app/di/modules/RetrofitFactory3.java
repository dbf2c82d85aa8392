package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from NetworkModule.createRetrofit. Unlike PcidRetrofitFactory, it passes
 * no OkHttpClient, only Gson and the resource loader.
 */
public final class RetrofitFactory3 implements c_2<Retrofit> {
  private final NetworkModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<AndroidResourceLoader> androidResourceLoaderProvider;

  public RetrofitFactory3(NetworkModule module, a_2<Gson> gsonProvider,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  public static RetrofitFactory3 create(NetworkModule module, a_2<Gson> gsonProvider,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new RetrofitFactory3(module, gsonProvider, androidResourceLoaderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Gson gson,
      AndroidResourceLoader androidResourceLoader) {
    return e_2.d(module.createRetrofit(gson, androidResourceLoader));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), androidResourceLoaderProvider.get());
  }
}
