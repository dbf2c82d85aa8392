/*
 * Callback contract through which a StartupResult is handed to its implementer.
 */
package app.startup

import app.setup.StartupResult

interface StartupListener {
    fun onResult(startupResult: StartupResult)
}
