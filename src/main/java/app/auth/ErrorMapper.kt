package app.auth

import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.PcoException

import rx.Observable

/**
 * Each mapping returns a stream.
 */
public interface ErrorMapper {

    /**
     * Maps the given [throwable] to a stream of [ApiResult] of type [T].
     */
    public fun <T> mapError(throwable: Throwable): Observable<ApiResult<T>>

    /**
     * Takes no input.
     */
    public fun observeErrors(): Observable<PcoException>
}
