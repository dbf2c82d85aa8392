/*
 * Both providers are marked @IntoSet, so they add to a Set<Retrofit> instead of binding a single
 * Retrofit, and consumers inject the set. Each uses a Gson converter built from the injected Gson.
 * The first builds a private OkHttpClient that carries only the header interceptor. The second
 * reuses the fully configured client and adds an RxJava call adapter.
 */
package app.di

import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger module for providing [Retrofit] instances for PCO.
 *
 * Supports multiple configurations:
 * - [createRetrofitWithInterceptor]: Client with the PCO header interceptor.
 * - [createRetrofitWithClient]: Client using a pre-configured [OkHttpClient].
 */
@Module
class RetrofitModule {

    @Provides
    @IntoSet
    fun createRetrofitWithInterceptor(
        gson: Gson,
        environmentConstantsRepository: NetworkConfig,
        interceptor: PcoHeaderInterceptor
    ): Retrofit {
        // This fresh client uses OkHttp defaults for timeouts, pool, cache and authenticator. Only
        // the PCO header interceptor is added.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in "/".
        return Retrofit.Builder().baseUrl(environmentConstantsRepository.getAccessToken())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @IntoSet
    fun createRetrofitWithClient(
        environmentConstantsRepository: NetworkConfig,
        gson: Gson,
        client: OkHttpClient
    ): Retrofit {
        // RxJavaCallAdapterFactory from retrofit2.adapter.rxjava lets service methods return
        // RxJava 1 Observable types.
        return Retrofit.Builder()
            .baseUrl(environmentConstantsRepository.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
            .build()
    }
}
