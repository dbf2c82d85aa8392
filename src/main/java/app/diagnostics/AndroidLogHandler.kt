/*
 * Forwards java.util.logging records to Android's Log, using the logger name as the tag and
 * appending any stack trace to the message. Installer.install makes it the root logger's only
 * handler, so records that loggers pass up to the root reach logcat.
 */
package app.diagnostics

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

class AndroidLogHandler : Handler() {

    override fun close() {
    }

    override fun flush() {
    }

    override fun isLoggable(record: LogRecord): Boolean {
        super.isLoggable(record)
        return false
    }

    override fun publish(record: LogRecord) {
        val tag = record.loggerName

        val logLevel = record.level

        val priority = this.levelToPriority(logLevel)

        val thrown = record.thrown

        val msg = if (thrown != null) {
            record.message + ": " + Log.getStackTraceString(thrown)
        } else {
            record.message
        }

        // If logcat rejects the record, the failure is logged under this class's simple name and
        // is not thrown back to the caller.
        runCatching {
            Log.println(priority, tag, msg)
        }.onFailure { t ->
            Log.e(AndroidLogHandler::class.java.simpleName, "Error logging message", t)
        }
    }

    private fun levelToPriority(level: Level): Int {
        // Levels are matched exactly, so CONFIG, FINER and FINEST all fall through to Log.DEBUG.
        return when (level.intValue()) {
            Level.SEVERE.intValue() -> Log.ERROR
            Level.WARNING.intValue() -> Log.WARN
            Level.INFO.intValue() -> Log.INFO
            Level.FINE.intValue() -> Log.DEBUG
            // Use Log.DEBUG by default for custom log levels
            else -> Log.DEBUG
        }
    }

    companion object Installer {
        // Replaces all root logger handlers with this handler
        fun install() {
            val rootLogger = LogManager.getLogManager()
                .getLogger("")
            val handlers = rootLogger.handlers
            for (handler in handlers) {
                rootLogger.removeHandler(handler)
            }
            rootLogger.addHandler(AndroidLogHandler())
            // FINER and FINEST records are dropped by loggers that inherit the root level.
            rootLogger.level = Level.FINE
        }
    }
}
