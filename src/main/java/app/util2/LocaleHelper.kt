package app.util2

import ca.allelin.pcid.login.internal.Language
import java.util.Locale

/**
 * Every property depends on one test, whether the default Locale's language is French. Otherwise
 * it returns the English Canadian value. Values are recomputed on each read, so a change to
 * Locale.getDefault() shows at once.
 */
object LocaleHelper
{
    /**
     * The helper itself, for callers written against a singleton accessor.
     */
    val instance: LocaleHelper
        get() = this

    val localeTag : String
        get() = if (isFrench) {
            "fr-CA"
        } else {
            "en-CA"
        }

    val language2 : Language
        get() = if (isFrench) {
            Language.FRENCH
        } else {
            Language.ENGLISH
        }

    val languageName : String
        get() = if (isFrench) {
            "French"
        } else {
            "English"
        }

    val locale : Locale
        get() = if (isFrench) {
            Locale.CANADA_FRENCH
        } else {
            Locale.CANADA
        }

    val languageCode : String
        get() = if (isFrench) {
            "FR"
        } else {
            "EN"
        }

    // The French pattern prints 14:05 as 14h05, and the English one prints 2:05 followed by an
    // am/pm marker.
    val timePattern : String
        get() = if (isFrench) {
            "H'h'mm"
        } else {
            "h:mma"
        }

    // Compares language codes only, so fr-FR, fr-CA and plain fr all count as French.
    val isFrench : Boolean
        get() = Locale.getDefault().language == Locale("fr").language
}
