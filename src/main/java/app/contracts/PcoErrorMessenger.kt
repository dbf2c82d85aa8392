package app.contracts

import ca.ld.pco.core.sdk.network.common.ApiError

/**
 * Interface that defines how network error messages should be handled.
 */
interface PcoErrorMessenger {

    /**
     * Converts a network ApiError into a string message.
     *
     * @param pcoError the network error to be converted into a string.
     * @return A string representation of the provided error.
     */
    fun toMessage(pcoError: ApiError): String
}
