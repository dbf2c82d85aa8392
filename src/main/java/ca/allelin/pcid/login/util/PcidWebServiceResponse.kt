/*
 * Result wrapper: Success holds a non-null value, and Error holds a PcidWebServiceError.
 */
package ca.allelin.pcid.login.util

sealed class PcidWebServiceResponse<out T : Any> {
    class Success<out T : Any>(internal val result: T) : PcidWebServiceResponse<T>()
    class Error(internal val error: PcidWebServiceError) : PcidWebServiceResponse<Nothing>()
}
