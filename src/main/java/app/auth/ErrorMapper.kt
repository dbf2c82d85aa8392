package app.auth

import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.PcoException

import xs.f_2

/**
 * Each mapping returns a stream.
 */
public interface ErrorMapper {

    /**
     * Maps the given [throwable] to a stream of [ApiResult] of type [T].
     */
    public fun <T> mapError(throwable: Throwable): f_2<ApiResult<T>>

    /**
     * Takes no input.
     */
    public fun fetchProfile(): f_2<PcoException>
}
