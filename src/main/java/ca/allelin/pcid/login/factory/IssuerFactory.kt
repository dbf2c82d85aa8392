/*
 * Supplies one fixed issuer string, whose trailing slash is part of the value.
 */
package ca.allelin.pcid.login.factory

internal fun getIssuer(): String = "https://identity.oraclecloud.com/"
