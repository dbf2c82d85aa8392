package app.log

/**
 * Holds message text plus an error string that may be null.
 */
class RemoteMessage(
    val message : String,
    val errorString : String?
)
