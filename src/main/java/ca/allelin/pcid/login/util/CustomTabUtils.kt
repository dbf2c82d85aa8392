/*
 * Declares an empty class whose only member is an empty companion object.
 */
package ca.allelin.pcid.login.util

class CustomTabUtils {
    companion object
}
