/*
 * Carries a service failure as a Throwable together with its ApiError, the screen name, a
 * correlation id and the endpoint name. One constructor takes a ready ApiError. The other wraps
 * any Throwable: it reuses the mapping of a nested PcoException, or builds an ApiError from an
 * HTTP error body or from the exception message.
 */
package ca.ld.pco.core.sdk.network.common

import app.diagnostics.logFine
import app.diagnostics.logFineException
import ca.ld.pco.core.sdk.network.internal.ErrorResponse
import com.google.gson.Gson
import retrofit2.HttpException

open class PcoException : Throwable {

    val error: ApiError
    val handleError: Boolean
    val fragmentName: String
    val correlationId: String
    val endpointName: String

    constructor(pcoError: ApiError, fragmentName: String, handleError: Boolean = false, correlationId: String = "", endpointName: String = "N/A") : super() {
        this.error = pcoError
        this.handleError = handleError
        this.fragmentName = fragmentName
        this.correlationId = correlationId
        this.endpointName = endpointName
    }

    constructor(
        throwable: Throwable?,
        gson: Gson,
        fragmentName: String,
        handleError: Boolean = false,
        correlationId: String = "",
        endpointName: String = "N/A"
    ) : super(throwable) {
        // fragmentName and correlationId still come from this call's arguments, so rewrapping
        // replaces them while keeping error, handleError and endpointName.
        if (throwable is PcoException) {
            // a nested PcoException has already been mapped to an ApiError
            this.error = throwable.error
            this.handleError = throwable.handleError
            this.endpointName = throwable.endpointName
        } else {
            this.error = mapToApiError(throwable, gson)
            this.handleError = handleError
            this.endpointName = endpointName
        }
        this.fragmentName = fragmentName
        this.correlationId = correlationId
    }

    private fun mapToApiError(throwable: Throwable?, gson: Gson): ApiError = run {
        logFineException(throwable)

        if (throwable is HttpException) {
            // Any failure while reading or parsing the body falls back to the HTTP status; a null
            // body gives a null parse result, and reading its fields throws. A 429 status
            // therefore yields error code "429", which classifies as S429.
            runCatching {
                val errorBody = throwable.response()?.errorBody()?.string()
                // hope it's an ErrorResponse body
                val error = gson.fromJson(errorBody, ErrorResponse::class.java)
                ApiError(error.errorMessage, error.errorCode, error.errorDetails)
            }.getOrNull() ?: ApiError(throwable.message, throwable.code().toString(), null)
        } else {
            // Failures other than HTTP keep only the message, with an empty error code.
            logFine(throwable?.message)
            ApiError(throwable?.message, "", null)
        }
    }

    companion object
}
