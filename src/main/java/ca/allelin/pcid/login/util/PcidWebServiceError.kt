/*
 * Holds a failure's optional cause and message; either may be null.
 */
package ca.allelin.pcid.login.util

data class PcidWebServiceError(val cause: Throwable?, val message: String?)
