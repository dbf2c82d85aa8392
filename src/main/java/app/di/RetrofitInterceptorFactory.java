/*
 * Offers only a static route to a Retrofit built from Gson, a NetworkConfig and a
 * PcoHeaderInterceptor. The class is abstract, holds no state and declares no get(), so it is
 * reached only through that method.
 */
package app.di;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import retrofit2.Retrofit;

public abstract class RetrofitInterceptorFactory implements Factory<Retrofit> {
  /**
   * Takes Gson first, unlike RetrofitFactory; a null result throws NullPointerException.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, Gson gson,
      NetworkConfig apiClient, PcoHeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitWithInterceptor(gson, apiClient, interceptor));
  }
}
