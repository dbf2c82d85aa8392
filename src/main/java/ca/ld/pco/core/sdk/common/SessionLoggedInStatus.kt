/*
 * Holds one flag recording whether a session is logged in.
 */
package ca.ld.pco.core.sdk.common

data class SessionLoggedInStatus(val isLoggedIn: Boolean)
