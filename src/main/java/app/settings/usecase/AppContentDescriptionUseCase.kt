/*
 * Builds the settings footer label by filling a string resource template with three placeholder
 * values: a fixed version text, a divider, and a date formatted from a fixed timestamp.
 */
package app.settings.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class AppContentDescriptionUseCase(
    private val androidResourceLoader: AndroidResourceLoader
) : UseCase<Unit, String> {
    override fun invoke(parameters: Unit): String {

        // Keys are placeholder names loaded from resources. If two of them resolve to the same
        // text, the later put replaces the earlier value.
        val map = HashMap<String, SpannableProvider>(3).apply {
            put(
                androidResourceLoader.getFormattedString(R.string.key_version),
                PlainTextSpannable("4.9.5")
            )
            put(androidResourceLoader.getFormattedString(R.string.key_divider), PlainTextSpannable("|"))
            // SimpleDateFormat uses the device time zone, so the day shown can differ between
            // zones for the same instant.
            put(
                androidResourceLoader.getFormattedString(R.string.key_date),
                PlainTextSpannable(
                    SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(
                        Date(
                            1678143057443L
                        )
                    )
                )
            )
        }

        return androidResourceLoader.getStringWithReplacements(
            R.string.account_settings_footer_acc_label,
            map
        )
    }

    companion object {
    }
}
