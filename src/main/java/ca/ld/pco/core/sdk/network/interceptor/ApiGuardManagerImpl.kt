/*
 * Initializes the shared APIGuard instance lazily on first access to apiGuard and registers this
 * object as its callback target. The SDK's log, certificate and initialization events are all
 * routed to fine logging.
 */
package ca.ld.pco.core.sdk.network.interceptor

import android.app.Application
import app.config.ApiGuardConfig
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import com.apiguard3.APIGuard
import java.security.cert.Certificate

class ApiGuardManagerImpl(
    app: Application,
    private val errorLogger: ErrorReporter,
) : ApiGuardManager {
    override val apiGuard: APIGuard by lazy {
        APIGuard.getSharedInstance().apply {
            initialize(app, this@ApiGuardManagerImpl, ApiGuardConfig.apiKey, "prodpco")
        }
    }

    override fun checkCertificates(list: List<Certificate>, host: String) {
        logFine("checkCertificates=$host")
    }

    override fun log(s: String) {
        logFine(s)
    }

    override fun onInitializationFailure(s: String?) {
        logFine("onInitializationFailure $s")
        // Initialization failure is the only event that is also sent to the error reporter.
        errorLogger.logMessage("Shape Error - $s")
    }

    override fun onInitializationSuccess() {
        logFine("onInitializationSuccess")
    }
}
