/*
 * Holds either a result marked successful or an ApiError marked unsuccessful, set by the two
 * secondary constructors.
 */
package ca.ld.pco.core.sdk.network.common

open class ApiResult<T>(
    val result: T? = null,
    val error: ApiError? = null,
    val isSuccessful: Boolean = false
) {
    constructor(result: T) : this(result = result, isSuccessful = true)
    constructor(error: ApiError) : this(null, error, false)
}
