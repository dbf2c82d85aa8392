package ca.ld.pco.core.sdk.network.common

import app.auth.ErrorMapper
import app.diagnostics.ErrorReporter
import app.diagnostics.logFineWithThrowable
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rx.Observable

/**
 * This class handles all PCO specific [PcoException] and attempt to format them
 * with [ErrorMapper]
 */
open class NetworkErrorHandler internal constructor(
    private val networkErrorManager: ErrorMapper,
    private val gson: Gson,
    private val errorIdentifier: String,
    private val errorLogger: ErrorReporter
) {

    /**
     * Find the correlation ID on the [HttpException] and parse it into a pco throwable
     */
    private fun createPcoThrowable(
        throwable: Throwable?,
        handleError: Boolean,
        endpointName: String?
    ): PcoException {
        // Only an HttpException carries response headers; any other throwable, or a missing
        // header, gives "N/A".
        val correlationId = (throwable as? HttpException)?.response()?.headers()
            ?.get("X-Correlation-ID")
            ?: "N/A"
        return PcoException(
            throwable,
            gson,
            errorIdentifier,
            handleError,
            correlationId,
            endpointName ?: "N/A"
        )
    }

    private fun <T : Any> Result<T>.unwrapResult(handleError: Boolean, endpointName: String): T {
        return getOrElse { throwable ->
            // Throws the mapped exception, or the failure raised while creating it
            throw runCatching {
                this.logFineWithThrowable("networkChainAsSuspend $endpointName", throwable)
                val pcoException = createPcoThrowable(throwable, handleError, endpointName)
                // The return value of mapError is discarded; the PcoException itself is what gets
                // thrown.
                networkErrorManager.mapError<ApiResult<T>>(pcoException)
                pcoException
            }.onFailure {
                // If building or mapping the exception fails, that failure is logged and thrown in
                // place of the original.
                errorLogger.logMessage("Error from creating pcothrowable")
                errorLogger.logException(it)
            }.getOrThrow()
        }
    }

    /**
     * This will process any raw responses and always return an [ApiResult]
     * Any erroneous network responses are captured by [ErrorMapper]
     */
    fun <T> networkChain(
        handleError: Boolean,
        endpointName: String = "N/A"
    ): Observable.Transformer<T, ApiResult<T>> {
        // Each item is wrapped in ApiResult; an upstream error is replaced by whatever Observable
        // mapError returns.
        return Observable.Transformer { upstream ->
            upstream.map(::wrapResult)
                .onErrorResumeNext { throwable ->
                    networkErrorManager.mapError<T>(
                        createPcoThrowable(
                            throwable,
                            handleError,
                            endpointName
                        )
                    )
                }
        }
    }

    private fun <T> wrapResult(res: T): ApiResult<T> = ApiResult(res)

    /**
     * Emits the result of [networkRequest]; any failure is mapped to a [PcoException]
     * and passed to [ErrorMapper]
     */
    fun <T : Any> networkChainAsFlow(
        handleError: Boolean,
        endpointName: String,
        networkRequest: suspend () -> T
    ): Flow<T> = flow {
        // The request runs only when the flow is collected, and again for each collector.
        emit(networkChainAsSuspend(handleError, endpointName, networkRequest))
    }

    /**
     * Runs [networkRequest]; any failure is mapped to a [PcoException]
     * and passed to [ErrorMapper]
     */
    suspend fun <T : Any> networkChainAsSuspend(
        handleError: Boolean,
        endpointName: String,
        networkRequest: suspend () -> T
    ): T {
        // runCatching also catches CancellationException, so a cancelled request goes through
        // error mapping too.
        return runCatching {
            networkRequest.invoke()
        }.unwrapResult(handleError, endpointName)
    }
}
