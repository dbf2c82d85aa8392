/*
 * Builds a Retrofit font service whose downloads go through an OkHttp disk cache that the caller
 * supplies. Building the client puts the cache-header interceptor at network level and body
 * logging at application level. Both timeouts are set from one value. A placeholder base URL is
 * used because each request passes its full address.
 */
package app.ralbenix

import core.BaseHelper
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FontServiceFactory: BaseHelper() {
    fun createFontService(myCache: Cache): IFontService {
        return createRetrofit(myCache).create(IFontService::class.java)
    }

    /**
     * The timeout is in seconds, 30 by default, and applies to both reading and connecting.
     */
    private fun createRetrofit(
        cache: Cache,
        timeout: Long = 30) = run {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val cacheInterceptor = CacheControlInterceptor()

        // As a network interceptor, the cache rewriter runs only on responses that come from the
        // server. It acts before OkHttp's cache stores them, so the rewritten header decides how
        // long they are kept.
        val okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(cacheInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .build()

        Retrofit.Builder()
            //I picked a fake URL as base URL since
            // it does not matter, the URL will be set on the fly
            .baseUrl("https://fake.base.url/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Rewrites the Cache-Control header of every network response so it is cached for five days.
    class CacheControlInterceptor : Interceptor {
        /**
         * The request is sent unchanged. Only the response's Cache-Control header is replaced, and
         * any value the server sent there is overwritten.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse: Response = chain.proceed(chain.request())
            val cacheControl: CacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxAge(5, TimeUnit.DAYS)
                .build()
            return originalResponse.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }
    }
}
