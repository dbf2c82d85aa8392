/*
 * Exception subclass carrying only a message and no cause.
 */
package ca.ld.pco.core.sdk.network.common

class NetworkRequestInFlightException(
    message: String
) : Exception(message)
