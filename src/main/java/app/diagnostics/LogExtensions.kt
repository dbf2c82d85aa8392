/*
 * Extension functions that let any object log through a java.util.logging Logger named after the
 * simple name of its runtime class. The logger is looked up again on each call, and logDebug logs
 * at FINE just like logFine.
 */
package app.diagnostics

import java.util.logging.Level
import java.util.logging.Logger

private val Any.log:Logger
    get() = Logger.getLogger(this::class.java.simpleName)

fun Any.logFine(message: String?) {
    log.log(Level.FINE, message)
}

fun Any.logDebug(message: String?) {
    log.log(Level.FINE, message)
}

fun Any.logFineWithThrowable(message: String, throwable: Throwable) {
    log.log(Level.FINE, message, throwable)
}

fun Any.logFineException(e: Throwable?) {
    // A null throwable, or one with no message, logs an empty message.
    log.log(
        Level.FINE,
        e?.localizedMessage ?: "",
        e
    )
}

fun Any.logFineLazy(buildString: () -> String) {
    // buildString runs only when BuildInfo.isDebug is true, so other builds skip building
    // the message.
    if(app.util2.BuildInfo.isDebug) log.log(Level.FINE, buildString())
}

fun Any.logSevere(message: String) {
    log.log(Level.SEVERE, message)
}

fun Any.logSevereWithThrowable(message: String, throwable: Throwable) {
    log.log(Level.SEVERE, message, throwable)
}

fun Any.logSevereException(e: Throwable?) {
    log.log(Level.SEVERE, e?.localizedMessage ?: "", e)
}
