package app.tracking.model

/**
 * Represents the app version Info
 */
class AppVersionInfo(val versionName:String, val versionCode: Int)
