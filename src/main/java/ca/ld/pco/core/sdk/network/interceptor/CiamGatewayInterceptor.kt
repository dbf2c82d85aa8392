/*
 * Redirects each request to the host, port and scheme of the configured base URL while keeping its
 * path and query, and adds the gateway API key header.
 */
package ca.ld.pco.core.sdk.network.interceptor

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class CiamGatewayInterceptor(
    private val defaultCiamBaseUrl: String,
    private val ciamClientGatewayKey: String,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // add header
        requestBuilder.addHeader("x-lcl-apikey", ciamClientGatewayKey)

        // modify URL
        val httpUrl = defaultCiamBaseUrl.toHttpUrl()

        val modifiedRequest = requestBuilder.url(request.url.newBuilder()
            .host(httpUrl.host)
            .port(httpUrl.port)
            .scheme(httpUrl.scheme)
            .build())
            .build()
        return chain.proceed(modifiedRequest)
    }
}
