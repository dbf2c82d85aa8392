/*
 * Pairs an android.util.Log priority level with a release-build switch; getDefault uses Log.DEBUG
 * and leaves release-build logging off.
 */
package app.push.config

import android.util.Log

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean) {

    companion object {
        fun getDefault(): LogConfig {
            return LogConfig(Log.DEBUG, false)
        }
    }

    override fun toString(): String {
        return "LogConfig(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"
    }
}
