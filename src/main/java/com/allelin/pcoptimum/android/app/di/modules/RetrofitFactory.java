package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * One of two Retrofit factories. This one feeds the module an AndroidResourceLoader, Gson and
 * OkHttpClient.
 */
public final class RetrofitFactory implements co.c_2<Retrofit> {
  private final NetworkModule module;

  private final fp.a_2<AndroidResourceLoader> utilsProvider;

  private final fp.a_2<Gson> gsonProvider;

  private final fp.a_2<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, fp.a_2<AndroidResourceLoader> utilsProvider,
      fp.a_2<Gson> gsonProvider, fp.a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Which OkHttpClient arrives depends on how clientProvider is bound, since both client factories
   * produce that type.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, utilsProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      fp.a_2<AndroidResourceLoader> utilsProvider, fp.a_2<Gson> gsonProvider,
      fp.a_2<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, utilsProvider, gsonProvider, clientProvider);
  }

  /**
   * createRetrofit receives utils, gson and client in that order, matching the provider order in
   * get().
   */
  public static Retrofit provideRetrofit(NetworkModule module, AndroidResourceLoader utils,
      Gson gson, OkHttpClient client) {
    return co.e_2.d(module.createRetrofit(utils, gson, client));
  }
}
