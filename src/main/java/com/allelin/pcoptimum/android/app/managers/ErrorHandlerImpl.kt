/*
 * Turns any throwable into an ApiError, records it, and broadcasts selected errors to observers.
 * mapError and processError wrap non-PcoException throwables with the current navigation route,
 * then send a truncated "backend_error" analytics event. Token, client, token-response, rate-limit
 * and 2FA errors are also sent to the error reporter and emitted on errorSubject. Any other error
 * is emitted only when its handleError flag is set. observeErrors exposes that subject.
 */
package com.allelin.pcoptimum.android.app.managers

import android.text.TextUtils
import app.auth.ErrorMapper
import app.diagnostics.ErrorReporter
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.PcoException
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsErrorEvent
import com.allelin.pcoptimum.android.app.managers.analytics.NetworkErrorException
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import rx.Observable
import rx.subjects.PublishSubject

open class ErrorHandlerImpl(
    private val analyticManager: IPcoAnalyticsManager,
    private val gson: Gson,
    private val errorLogger: ErrorReporter,
    private val navigationManager: NavigationController,
) : ErrorMapper {

    /**
     * A PublishSubject does not replay, so a subscriber sees only errors emitted after it
     * subscribes.
     */
    private val errorSubject: PublishSubject<PcoException> = PublishSubject.create()

    private fun logBackendError(pcoException: PcoException) {
        val pcoError: ApiError = pcoException.error
        val stringObjectHashMap = HashMap<String, String>()
        // Codes are cut to 70 characters, so a 100-character code is sent as its first 70.
        val errorCode = pcoError.errorCode?.take(70)

        // A null or empty code skips the analytics event entirely.
        if (TextUtils.isEmpty(errorCode)) {
            return
        }

        // A missing description is sent as "-".
        val errorDescription = (pcoError.errorDescription?.take(70) ?: "-")
        // The code cannot be null here, because the empty check above returned for null.
        stringObjectHashMap["error_code"] = errorCode!!
        stringObjectHashMap["error_description"] = errorDescription
        stringObjectHashMap["end_point"] = pcoException.endpointName
        analyticManager.trackEvent(
            event = AnalyticsErrorEvent(
                eventName = "backend_error",
                attributes = stringObjectHashMap,
            ),
        )
    }

    /**
     * processError runs right away when mapError is called, not on subscription. Its logging and
     * emission happen even if the returned Observable is never subscribed.
     */
    override fun <T> mapError(throwable: Throwable): Observable<ApiResult<T>> {
        return processError(throwable).let { error ->
            Observable.fromCallable { ApiResult<T>(error) }
        }
    }

    override fun observeErrors(): Observable<PcoException> {
        return errorSubject.asObservable()
    }

    /**
     * The route is read first so it can be attached to a wrapped exception.
     */
    open fun processError(throwable: Throwable): ApiError {
        val currentRoute: String = navigationManager.getCurrentRoute()
        val pcoException = if (throwable is PcoException) {
            throwable
        } else {
            PcoException(throwable, gson, currentRoute, true)
        }
        val pcoError = pcoException.error
        val isHandleError = pcoException.handleError
        // Analytics logging happens for every error, before the error is classified.
        logBackendError(pcoException)

        // Any one of these five flags leads to reporting and emission, whatever handleError says.
        if (pcoError.isTokenError || pcoError.isClientError ||
            pcoError.isTokenResponseError || pcoError.isRateLimited ||
            pcoError.isClient2faRequired
        ) {
            // log the errors
            errorLogger.logPcoError(
                NetworkErrorException(
                    pcoException,
                    gson,
                    currentRoute,
                    true,
                    pcoException.correlationId,
                ),
            )
            errorSubject.onNext(pcoException)
        } else if (isHandleError) {
            // Other errors reach observers only when flagged for handling; otherwise they are just
            // returned.
            errorSubject.onNext(pcoException)
        }

        return pcoError
    }
}
