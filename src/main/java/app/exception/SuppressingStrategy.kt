/*
 * Attaches the given exception to the cause through Throwable.addSuppressed.
 */
package app.exception

import app.platform.PlatformSupport

open class SuppressingStrategy : PlatformSupport() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
