/*
 * Produces the settings footer text from the account_settings_footer template. It uses the same
 * three placeholder values as AppContentDescriptionUseCase: fixed version text, a divider, and a
 * date from a fixed timestamp.
 */
package app.settings.usecase

import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class AppVersionNameUseCase(
    private val environmentConstant: NetworkConfig,
    private val androidResourceLoader: AndroidResourceLoader): UseCase<Unit, String> {
    override fun invoke(parameters: Unit): String {

        // An initial capacity of 3 rounds up to a table of 4 with a 0.75 load factor, so all three
        // entries fit without a resize.
        val map  = HashMap<String, SpannableProvider>(3).apply {
            put(androidResourceLoader.getFormattedString(R.string.key_version), PlainTextSpannable("4.9.5"))
            put(androidResourceLoader.getFormattedString(R.string.key_divider), PlainTextSpannable("|"))
            put(androidResourceLoader.getFormattedString(R.string.key_date), PlainTextSpannable(SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(Date(1678143057443L))))
        }

        // The builder holds only the single resolved template, so the returned text equals that
        // lookup.
        val appVersionDetails = StringBuilder().append(androidResourceLoader.getStringWithReplacements(R.string.account_settings_footer, map))

        return appVersionDetails.toString()
    }

    companion object {
    }

}
