/*
 * NoSuchElementException subtype carrying a message for database lookups.
 */
package ca.ld.pco.core.sdk.storage.common

import java.util.NoSuchElementException

class NoSuchElementInDatabaseException(message: String) : NoSuchElementException(message)
