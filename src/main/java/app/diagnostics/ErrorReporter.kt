/*
 * Records API failures and other errors to a CloudLogger as custom keys and breadcrumb lines, and
 * mirrors messages to the local Logger. For a PcoException, the error details and keys are written
 * first and the exception is recorded last in logPcoContext, so the recording comes after its
 * context is set.
 */
package app.diagnostics

import app.contracts.PcoErrorMessenger
import app.services.CloudLogger
import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.PcoException

class ErrorReporter constructor(
    private val cloudLogger: CloudLogger,
    private val apiErrorParser: PcoErrorMessenger,
) {

    fun clearSession() = cloudLogger.clearSession()

    fun setUserId(userId: String) {
        cloudLogger.setUserId(userId)
    }

    fun setCustomKey(key: String, value: String?) {
        // A null value is stored as an empty string because the cloud logger takes only non-null
        // values.
        cloudLogger.setCustomKey(key, value ?: "")
    }

    fun logPcoError(pcoThrowable: PcoException) {
        logErrorDetails(pcoThrowable.error, pcoThrowable.fragmentName)
        logPcoContext(pcoThrowable)
    }

    fun logPcoErrorForUser(pcoThrowable: PcoException) {
        // The user variant also stores apiErrorParser's user-facing text under "User Message"
        // before the exception is recorded.
        logUserErrorDetails(pcoThrowable.error, pcoThrowable.fragmentName)
        logPcoContext(pcoThrowable)
    }

    fun logException(ex: Throwable) {
        logSevereWithThrowable("ErrorLogger", ex)
        cloudLogger.logException(ex)
    }

    fun logMessage(message: String) {
        logFine(message)
        cloudLogger.log(message)
    }

    private fun logPcoContext(exception: PcoException) {
        setCustomKey("Fragment", exception.fragmentName)
        setCustomKey("Correlation Id", exception.correlationId)
        setCustomKey("Endpoint", exception.endpointName)
        cloudLogger.logException(exception)
    }

    private fun logUserErrorDetails(error: ApiError, fragmentName: String?) {
        logErrorDetails(error, fragmentName)
        cloudLogger.setCustomKey("User Message", apiErrorParser.toMessage(error))
    }

    private fun logErrorDetails(error: ApiError, fragmentName: String?) {
        // Each errorDetails entry becomes its own cloud breadcrumb, and a null list adds none.
        @Suppress("DEPRECATION")
        error.errorDetails?.forEach { message ->
            cloudLogger.log(message)
        }
        setCustomKey("Message", error.errorDescription)
        setCustomKey("Code", error.errorType.name)
        setCustomKey("Session State", SessionState.LoggedOut::class.java.simpleName)
        // The summary goes to the local Logger at FINE and to the cloud log through logMessage.
        logMessage(
            "Non-fatal | Code: " + error.errorType.name +
                " | Message: " + error.errorDescription +
                " | Fragment: " + fragmentName +
                " | Session state: " + SessionState.LoggedOut::class.java.simpleName
        )
    }
}
