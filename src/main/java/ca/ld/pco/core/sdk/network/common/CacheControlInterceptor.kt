/*
 * Rewrites every response, whatever its status, to be cacheable for a day, replacing whatever
 * caching headers the server sent.
 */
package ca.ld.pco.core.sdk.network.common

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        // A max age of 24 hours serializes as max-age=86400.
        val cacheControl: CacheControl = CacheControl.Builder()
            .maxAge(24, TimeUnit.HOURS)
            .build()
        // Both old headers are dropped so the response carries only the single Cache-Control value
        // built above.
        return originalResponse.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}
