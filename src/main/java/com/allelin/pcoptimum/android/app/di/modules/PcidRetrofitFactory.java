package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import fp.a_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit that NetworkModule.createPcidRetrofit builds from the resource loader,
 * Gson and an OkHttpClient. RetrofitFactory3 supplies a different Retrofit, built without an
 * OkHttpClient.
 */
public final class PcidRetrofitFactory implements c_2<Retrofit> {
  private final NetworkModule module;

  private final a_2<AndroidResourceLoader> androidResourceLoaderProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public PcidRetrofitFactory(NetworkModule module,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider,
      a_2<Gson> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static PcidRetrofitFactory create(NetworkModule module,
      a_2<AndroidResourceLoader> androidResourceLoaderProvider,
      a_2<Gson> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new PcidRetrofitFactory(module, androidResourceLoaderProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit providePcidRetrofit(NetworkModule module,
      AndroidResourceLoader androidResourceLoader, Gson gson, OkHttpClient okHttpClient) {
    return e_2.d(module.createPcidRetrofit(androidResourceLoader, gson, okHttpClient));
  }

  @Override
  public Retrofit get() {
    return providePcidRetrofit(module, androidResourceLoaderProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }
}
