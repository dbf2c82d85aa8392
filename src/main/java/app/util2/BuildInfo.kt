package app.util2

import android.os.Build

/**
 * Gives a fixed false debug flag and the device's SDK level.
 */
object BuildInfo {
    private const val DEBUG = false

    val isDebug : Boolean
        get() = DEBUG

    val sdkVersion : Int
        get() = Build.VERSION.SDK_INT
}
