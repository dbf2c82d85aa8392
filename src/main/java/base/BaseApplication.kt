package base

import android.app.Application

/**
 * Base [Application] of the app; the app's own Application class extends it.
 */
open class BaseApplication : Application()
