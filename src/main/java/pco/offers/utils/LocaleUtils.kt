package pco.offers.utils

import app.util2.LocaleHelper
import java.util.Locale

/**
 * The app's language as the offer date checks (LocaleUtils.default) and the store model
 * (LocaleUtils.isFrench()) read it: French or English Canada, from LocaleHelper.
 */
object LocaleUtils {

    @JvmStatic
    val default: Locale
        get() = LocaleHelper.locale

    @JvmStatic
    fun isFrench(): Boolean = LocaleHelper.isFrench
}
