package util

import app.util2.LocaleHelper
import java.util.Locale

/** Locale helpers: [default] is the locale the app shows its texts in (Canadian French or English). */
object LocaleUtils {
    @JvmStatic
    val default: Locale
        get() = LocaleHelper.locale
}
