/*
 * Adds headers generated by the APIGuard SDK to every outgoing request, then hands the response
 * headers and status code back to the SDK for analysis. Header generation receives the request
 * URL, method, headers and serialized body, and reporting reuses the original URL. Failures in
 * either step are logged and swallowed, so the call still goes ahead, just without guard headers.
 */
package ca.ld.pco.core.sdk.network.interceptor

import app.diagnostics.logFineException
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class ApiGuardInterceptor(private val apiGuardManager: ApiGuardManager) : Interceptor {

    private fun buildGuardHeaders(request: Request): Map<String, String> {
        return runCatching {
            apiGuardManager.apiGuard.generateHeaders(
                request.url.toString(),
                request.method,
                request.headers.toMultimap(),
                request.body?.let { body -> Buffer().also { body.writeTo(it) }.readByteArray() }
            )
        }.onFailure { logFineException(it) }.getOrElse { emptyMap() }
    }

    private fun reportResponse(response: Response, url: String) {
        runCatching {
            val req: MutableMap<String, String> = HashMap()
            for (name in response.headers.names()) {
                req[name] = response.headers[name] ?: continue
            }
            // Only response headers and the status code are passed; the body argument is null, so
            // the response body is never read here.
            apiGuardManager.apiGuard.analyzeResponse(
                url,
                response.headers.toMultimap(),
                null,
                response.code
            )

        }.onFailure { logFineException(it) }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Generate headers
        val headers = request.headers.newBuilder()
            .addAll(buildGuardHeaders(request).toHeaders())
            .build()

        // Proceed with request
        val newRequest = request.newBuilder()
            .headers(headers)
            .build()
        val response = chain.proceed(newRequest)

        // Report response
        reportResponse(response, request.url.toString())
        return response
    }
}
