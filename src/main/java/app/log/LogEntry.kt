package app.log

/**
 * Pairs a remote message with a log type and time, both strings.
 */
class LogEntry(
    val logType : String,
    val time : String,
    val remoteMessage : RemoteMessage
)
